/*
 * Holds one key and value with a creation time, an alive time and a handler, plus next and prev
 * links that TimeoutNodeList uses to chain nodes into a doubly linked list.
 */
package com.qq.taf.proxy.utils;

import com.qq.sim.Millis100TimeProvider;

public final class TimeoutNode<K, V>
{

    TimeoutNode(K key, V val, TimeoutHandler<K, V> handler, long createTime, long aliveTime)
    {
    	this.key = key;
        this.value = val;
        this.createTime = createTime;
        this.aliveTime = aliveTime;
        this.handler = handler;
    }

    public long getAliveTime()
    {
        return aliveTime;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public K getKey()
    {
        return key;
    }

    public V getValue()
    {
        return value;
    }

    public void setAliveTime(long aliveTime)
    {
        this.aliveTime = aliveTime;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public void setValue(V val)
    {
        // Replacing the value restamps createTime from Millis100TimeProvider, so the node's age
        // starts again; setAliveTime and setCreateTime do not restamp anything.
        createTime = Millis100TimeProvider.INSTANCE.currentTimeMillis();
        this.value = val;
    }

    /**
     * Links are null at either end of a list and are set by TimeoutNodeList.
     */
    TimeoutNode<K, V> next;
    TimeoutNode<K, V> prev;
    K key;
    V value;
    long createTime;
    long aliveTime;
    TimeoutHandler<K, V> handler;

}
