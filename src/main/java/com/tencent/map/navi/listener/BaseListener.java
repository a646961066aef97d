package com.tencent.map.navi.listener;

/**
 * 监听器
 */
public abstract class BaseListener {

}
