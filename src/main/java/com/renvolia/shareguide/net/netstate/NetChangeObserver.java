/*
 * Callback pair: a new connection passes a NetUtils.NetType, and a lost connection passes nothing.
 */
package com.renvolia.shareguide.net.netstate;

/**
 * 网络状态变更的观察者
 */
public interface NetChangeObserver {
    void onNetConnected(NetUtils.NetType type);
    void onNetDisConnect();
}
