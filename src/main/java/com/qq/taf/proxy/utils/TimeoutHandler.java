package com.qq.taf.proxy.utils;

/**
 * Handler attached to a {@link TimeoutNode}; the node only stores it for whoever expires it.
 */
public interface TimeoutHandler<K, V> {
}
