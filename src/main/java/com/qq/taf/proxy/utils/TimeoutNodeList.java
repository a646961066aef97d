/*
 * Keeps TimeoutNode objects in a doubly linked list with the newest or most recently moved node at
 * head, so tail holds the one added or moved longest ago. remove and moveToTop expect a node that
 * is currently in this list, and clear drops both ends without unlinking the nodes.
 */
package com.qq.taf.proxy.utils;

final class TimeoutNodeList<K, V>
{

	TimeoutNodeList()
    {
    }

    public void add(TimeoutNode<K, V> node)
    {
        if(head == null)
        {
            head = node;
            tail = node;
        } else
        {
            // The node goes in front of head; its own prev is cleared here, so a node moved from
            // elsewhere starts clean at the front.
            node.next = head;
            head.prev = node;
            head = node;
            head.prev = null;
        }
    }

    public void clear()
    {
        head = tail = null;
    }

    public  boolean isEmpty()
    {
    	return head == null;
    }

    public void moveToTop(TimeoutNode<K, V> node)
    {
        // Covers an empty list and a single node, where there is nothing to reorder.
        if(head == tail)
            return;
        remove(node);
        add(node);
    }

    public void remove(TimeoutNode<K, V> node)
    {
        // Only the neighbours are relinked; the removed node keeps its own next and prev until add
        // overwrites them.
        if(node.next != null)
            node.next.prev = node.prev;
        else
        {
            tail = node.prev;
            if(tail != null)
                tail.next = null;
        }
        if(node.prev != null)
            node.prev.next = node.next;
        else
        {
            head = node.next;
            if(head != null)
                head.prev = null;
        }
    }

    TimeoutNode<K, V> head;
    TimeoutNode<K, V> tail;

}
