/*
 * Keeps a fixed byte ring that writeBuffer fills under a write lock, wrapping to index 0 at the
 * end, then tells each registered CircleBufferReader how many bytes arrived. Readers keep their
 * own index and pull copies with readBuffer, or look back from a position with readReverseBuffer,
 * both under the read lock. Sizes and indexes are kept even with SIZE_MASK. reset sets the write
 * index to 0 and then resets each reader to it.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.circlebuffer;

import com.tencent.ai.tvs.util.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * simple CircleBuffer but a multi-reader-one-writer buffer. Each reader has own
 * reader index to move inner index. Simply, just init the buffer with max size,
 * define need reader instances, pass byte[] to write
 */
public class CircleBuffer {
    private static final String TAG = "CircleBuffer";
    /**
     * ~1 clears bit 0, rounding down to an even number: 1023 becomes 1022.
     */
    public static final int SIZE_MASK = ~1;
    private boolean  isFull=false;
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * default max buffer size of 640000
     */
    private static int MAX_SIZE = 640000;

    private byte[] mCBData;
    private int mMaxSize;

    // volatile for multi-thread
    private volatile int mWriteIndex;
    /**
     * Running total of bytes written; reset does not clear it.
     */
    private long mWriteCnt;

    private List<CircleBufferReader> circleBufferReaderList = new CopyOnWriteArrayList<CircleBufferReader>();
    public CircleBuffer(int maxSize) {
        // The capacity is made even and capped at MAX_SIZE: 1001 becomes 1000, 640001 becomes
        // 640000.
        maxSize = maxSize & SIZE_MASK;
        if (maxSize > MAX_SIZE) {
            maxSize = MAX_SIZE;
        }
        mCBData = new byte[maxSize];
        mMaxSize = maxSize;
        mWriteCnt = 0;
    }

    protected int getMaxSize() {
        return mMaxSize;
    }

    protected int getWriteIndex() {
        return mWriteIndex & SIZE_MASK;
    }

    /**
     * called by readers; the read size is clamped to the max size
     */
    protected byte[] readBuffer(int rIndex, int rSize, int[] oIndex) {
        if (rSize <= 0) {
            LogUtil.d(TAG, "rSize<= 0");
            return null;
        }

        // A reader's next index can equal mMaxSize after a read that ends exactly at the end of
        // the array, so that value is accepted and treated as 0.
        if (rIndex > mMaxSize) {
            LogUtil.d(TAG, "read index(" + rIndex + ") >= max size " + mMaxSize);
            return null;
        } else if (rIndex == mMaxSize) {
            // wrap around to the start
            rIndex = 0;
        }

        byte[] dst;
        lock.readLock().lock();
        // The write index is read once under the lock, so the copy uses a single end point.
        int writeIndex = mWriteIndex & SIZE_MASK;
        int size = (rSize > mMaxSize) ? mMaxSize : rSize;

        // Reader behind the writer: the read is cut at the write index, e.g. rIndex 100,
        // writeIndex 150, size 80 gives 50 bytes and next index 150.
        if (rIndex < writeIndex) {
            if ((rIndex + size) > writeIndex) {
                LogUtil.e(TAG, "Error: rindex:" + rIndex + ", writeIndex:" + writeIndex + ", size:"
                        + size);
                size = writeIndex - rIndex;
            }
            dst = new byte[size];
            System.arraycopy(mCBData, rIndex, dst, 0, size);
            // oIndex[0] hands the caller its next read index; it may equal mMaxSize.
            oIndex[0] = rIndex + size;
        } else {
            // Reader at or past the write index: data may run to the end of the array and wrap,
            // and no cut at the write index is made.
            dst = new byte[size];
            int left = mMaxSize - rIndex;
            // With mMaxSize 1000, rIndex 900 and size 300, left is 100, so 100 bytes come from
            // 900..999 and 200 from 0..199, and the next index is 200.
            if(left<size){
                System.arraycopy(mCBData, rIndex, dst, 0, left);
                System.arraycopy(mCBData, 0, dst, mMaxSize - rIndex, size - (mMaxSize - rIndex));
                oIndex[0] = size - (mMaxSize - rIndex);
            }else {
                System.arraycopy(mCBData, rIndex, dst, 0, size);
                oIndex[0] = rIndex + size;
            }

        }

        lock.readLock().unlock();
        return dst;
    }

    /**
     * read datas reverse
     *
     * @param rindex :read position
     * @param size :reverse size
     * @return reversed data
     */
    protected byte[] readReverseBuffer(int rindex, int size) {
        if (size <= 0) {
            LogUtil.d(TAG, "rSize<= 0");
            return null;
        }

        if (rindex > mMaxSize) {
            LogUtil.d(TAG, "read index(" + rindex + ") >= max size " + mMaxSize);
            return null;
        } else if (rindex == mMaxSize) {
            // An index at the end is the start again, as in readBuffer.
            rindex = 0;
        }

        // The reverse size is clamped to the max size, as in readBuffer.
        if (size > mMaxSize) {
            size = mMaxSize;
        }
        lock.readLock().lock();
        byte[] dst;
        // Returns the size bytes ending just before rindex in their stored order; the bytes
        // themselves are not reversed.
        if (size <= rindex) {
            dst = new byte[size];
            // rindex backwards
            System.arraycopy(mCBData, rindex - size, dst, 0, size);
        } else {
            // cross border
            dst = new byte[size];
            // With mMaxSize 1000, rindex 100 and size 300, leaf is 200: bytes 800..999 fill
            // dst[0..199] and bytes 0..99 fill dst[200..299].
            int leaf = size - rindex;
            System.arraycopy(mCBData, 0, dst, leaf, rindex);
            System.arraycopy(mCBData, mMaxSize - leaf, dst, 0, leaf);
        }

        lock.readLock().unlock();
        return dst;
    }

    public void registerReaderLister(CircleBufferReader reader) {
        // CopyOnWriteArrayList lets writeBuffer and reset iterate readers while others register or
        // unregister.
        if(reader != null &&  !circleBufferReaderList.contains(reader)){
            circleBufferReaderList.add(reader);
        }
    }

    public void reset() {
        lock.writeLock().lock();
        mWriteIndex = 0;
        lock.writeLock().unlock();
        // Readers are reset after the lock is released; each reads the new index 0 through
        // getWriteIndex.
        for(CircleBufferReader circleBufferReader : circleBufferReaderList) {
            circleBufferReader.reset();
        }
    }

    public void unRegisterReaderLister(CircleBufferReader reader) {
        if(reader != null && circleBufferReaderList.contains(reader)){
            circleBufferReaderList.remove(reader);
        }
    }

    public void writeBuffer(byte[] inputBuf, int size) {
        if (null == inputBuf || size <= 0) {
            return;
        }
        // A write larger than the whole buffer is dropped, not truncated.
        if (size > mMaxSize) {
            return;
        }

        lock.writeLock().lock();
        // An odd size loses its last byte: size 5 copies 4 bytes and reports 4 to readers.
        size = size & SIZE_MASK;
        for (int k = 0; k < size; ++k) {

            // At the end of the array the index wraps to 0, overwriting the oldest bytes.
            if (mWriteIndex < mMaxSize) {
                mCBData[mWriteIndex] = inputBuf[k];
                mWriteIndex++;
            } else {
                isFull=true;
                mWriteIndex = 0;

                mCBData[mWriteIndex] = inputBuf[k];
                mWriteIndex++;
            }

        }
        mWriteCnt += size;

        lock.writeLock().unlock();

        // Readers are told the even size outside the write lock, and each adds it to its pending
        // count.
        for(CircleBufferReader circleBufferReader : circleBufferReaderList) {
            circleBufferReader.onCicreBufferWrite(size);
        }
    }
}
