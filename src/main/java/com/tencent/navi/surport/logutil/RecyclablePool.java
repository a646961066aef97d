package com.tencent.navi.surport.logutil;

/**
 * A small free list of reusable objects, so frequent short-lived records (such as log items) are
 * not allocated anew each time. Thread-safe.
 */
public abstract class RecyclablePool<T extends RecyclablePool.Recyclable> {

    /**
     * An object the pool can hand out again. recycle() clears its state before it goes back;
     * subclasses reset their own fields and call super.
     */
    public abstract static class Recyclable {
        /**
         * Link to the next kept object. It is set only while the object sits in the free list.
         */
        Recyclable nextFree;

        public void recycle() {
        }
    }

    private final int maxSize;
    private Recyclable freeHead;
    private int freeCount;

    /**
     * @param maxSize how many released objects are kept for reuse; more are dropped
     */
    protected RecyclablePool(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * A released object if one is kept, otherwise a new one from create().
     */
    @SuppressWarnings("unchecked")
    public synchronized T obtain() {
        if (freeHead == null) {
            return create();
        }
        Recyclable item = freeHead;
        freeHead = item.nextFree;
        // Cleared so a handed-out object holds no reference back into the free list.
        item.nextFree = null;
        freeCount--;
        return (T) item;
    }

    /**
     * Clears item and keeps it for a later obtain(). The caller must not use it afterwards.
     */
    public synchronized void release(T item) {
        // recycle() runs even when the item is then dropped.
        item.recycle();
        // Once maxSize objects are kept, further releases are left for the garbage collector. With
        // maxSize 0 nothing is kept.
        if (freeCount < maxSize) {
            item.nextFree = freeHead;
            freeHead = item;
            freeCount++;
        }
    }

    protected abstract T create();
}
