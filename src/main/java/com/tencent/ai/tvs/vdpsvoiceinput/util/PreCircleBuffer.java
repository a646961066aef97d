/*
 * Keeps the most recent mCacheSize bytes written, overwriting the oldest once full. readBuffer
 * returns them oldest first and empties the cache; cancel empties it without reading.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.util;

/**
 * a non thread-safe ring buffer cache
 */

public class PreCircleBuffer {
    private boolean isFull=false;
    private byte[] mCacheData;
    private int mIndex = 0;
    private int mCacheSize = 0;
    private boolean isWrite=false;

    public PreCircleBuffer(int cacheSize){
        mCacheData = new byte[cacheSize];
        mCacheSize = cacheSize;
    }

    public void cancel(){
        isFull=false;
        isWrite=false;
        mIndex = 0;
    }

    public boolean isHasData(){
        return isWrite;
    }

    public byte[] readBuffer(){
        byte[] result = null;
        // Once wrapped, mIndex marks the oldest byte: with a cache of 4, writing a..f leaves e f c
        // d with mIndex 2, and the result is c d e f.
        if(isFull){
            result = new byte[mCacheSize];
            System.arraycopy(mCacheData, mIndex, result, 0, mCacheSize-mIndex);
            System.arraycopy(mCacheData, 0, result, mCacheSize-mIndex, mIndex);
        }else{
            result = new byte[mIndex];
            System.arraycopy(mCacheData, 0, result, 0, mIndex);
        }

        mIndex = 0;
        isFull=false;
        isWrite=false;
        return result;
    }

    public void writeBuffer(byte[] inputBuf) {
        if (null == inputBuf || inputBuf.length<=0) {
            return;
        }

        int size = inputBuf.length;
        for (int k = 0; k < size; ++k) {
            if (mIndex < mCacheSize) {
                mCacheData[mIndex] = inputBuf[k];
                mIndex++;
            } else {
                // Wrapping marks the cache full, so the next read starts at mIndex.
                mIndex = 0;
                isFull=true;
                mCacheData[mIndex] = inputBuf[k];
                mIndex++;
            }
        }
        isWrite=true;
    }
}
