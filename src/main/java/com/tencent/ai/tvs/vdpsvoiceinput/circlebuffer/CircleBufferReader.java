/*
 * Tracks one consumer's position in a CircleBuffer. The buffer calls onCicreBufferWrite after each
 * write, adding to mWriteCnt, a pending-byte count capped at the buffer size, and waking waiters.
 * readBuffer and readBufferBlocking take from that count under mLock, then copy from mIndex and
 * move it to the next index the buffer returns. The constructor registers the reader, starting at
 * the buffer's current write index.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.circlebuffer;

import com.tencent.ai.tvs.util.LogUtil;

/**
 * reads from a CircleBuffer at its own index
 */

public class CircleBufferReader {
	public static final int FRAME_SIZE = 2048;
	private static final String TAG = "CircleBufferReader";
	String mName;
	private CircleBuffer mCircleBuffer;
	private int mIndex;
	private final int[] oIndex = new int[1];
	private volatile int mWriteCnt;
	private int mMaxSize;
	private Object mLock = new Object();

	public CircleBufferReader(CircleBuffer circleBuffer, String name) {
		mIndex = 0;
		mCircleBuffer = circleBuffer;
		mName = name;
		mMaxSize = mCircleBuffer.getMaxSize();
		// The reset happens before registering, so the reader starts at the current write index
		// with nothing pending.
		reset();
		mCircleBuffer.registerReaderLister(this);
	}

	public int getIndex() {
		return mIndex;
	}

	public int getWriteCnt() {
		synchronized (mLock) {
			return mWriteCnt;
		}
	}

	protected void onCicreBufferWrite(int size) {
		synchronized (mLock) {

			mWriteCnt += size;
			// Capping means a reader more than a full buffer behind loses the older bytes; its
			// index is not moved here.
			if (mWriteCnt > mMaxSize) {
				mWriteCnt = mMaxSize;
			}
			mWriteCnt = mWriteCnt & CircleBuffer.SIZE_MASK;
			mLock.notifyAll();
		}
	}

	public byte[] readBuffer() {
		return readBuffer(FRAME_SIZE);

	}

	public byte[] readBufferBlocking(int size) {
		synchronized (mLock) {
			// Waits in slices of size/32+1 ms (65 ms for 2048 bytes), rechecking until enough is
			// pending; an interrupt is printed and the wait goes on.
			int timeout = size / 32 + 1;
			while (size > mWriteCnt) {
				try {
					mLock.wait(timeout);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			if (mWriteCnt >= size) {
				mWriteCnt -= size;
			} else {
				if (mWriteCnt <= 0) {
					return null;
				}
				size = mWriteCnt;
				mWriteCnt = 0;
			}

			LogUtil.d(TAG, mName+" readBuffer mWriteCnt:" + mWriteCnt + ", len:" + size);
		}

		int[] oIndex = new int[1];
		byte[] result = mCircleBuffer.readBuffer(mIndex, size, oIndex);
		mIndex = oIndex[0];
		// A shorter result means the buffer cut the read at its write index, so the reader jumps
		// to the current write index and drops its pending count.
		if (result != null && size > result.length) {
			reset();
		}
		return result;
	}

	/**
	 * read datas reverse
	 *
	 * @param rIndex
	 *            :read position
	 * @param rSize
	 *            :reverse size
	 * @return reversed data
	 */
	public byte[] readReverseBuffer(int rIndex, int rSize) {
		return mCircleBuffer.readReverseBuffer(rIndex, rSize);
	}

	/**
	 * reset reader index as same as circlebuffer
	 */
	public void reset() {

		synchronized (mLock) {
			mWriteCnt = 0;
			mIndex = mCircleBuffer.getWriteIndex();
			mIndex = mIndex & CircleBuffer.SIZE_MASK;
		}
		LogUtil.d(TAG, mName + "|reset: INDEX:" + mIndex);
	}

	/**
	 * read datas from index of circle buffer, maybe empty data
	 *
	 * @param rSize
	 *            read data size
	 * @return datas
	 *
	 */
	public byte[] readBuffer(int rSize) {
		// Odd requests are made even: 2049 reads at most 2048.
		int size = rSize & CircleBuffer.SIZE_MASK;


		synchronized (mLock) {
			// Waits once for (size/1024+1)*32 ms (96 ms for 2048), then takes all of size if
			// pending, else the remainder, or returns null if nothing is pending.
			int timeout = (size / 1024 + 1) * 32;
			if (size > mWriteCnt) {
				try {
					mLock.wait(timeout);
				} catch (InterruptedException e) {
					e.printStackTrace();

				}
			}
			if (mWriteCnt >= size) {
				mWriteCnt -= size;
			} else {
				if (mWriteCnt <= 0) {
					return null;
				}
				size = mWriteCnt;
				mWriteCnt = 0;
			}

		}
		oIndex[0] = 0;
		byte[] result = mCircleBuffer.readBuffer(mIndex, size, oIndex);
		mIndex = oIndex[0];
		if (result != null && size > result.length) {
			reset();
		}
		return result;
	}
}
