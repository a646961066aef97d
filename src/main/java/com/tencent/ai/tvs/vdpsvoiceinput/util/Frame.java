/*
 * Cuts a stream of byte chunks into fixed 2048-byte Task frames. write combines bytes held from
 * earlier calls in mData with the new chunk, emits one Task per full 2048 bytes and keeps the
 * remainder in mData for the next call. Input states 3 and 4 add a VDPS_END_MSG task with any held
 * bytes and end the session. Tasks come from the mPreData pool that addTask refills; the returned
 * list is cleared on the next write, so it must be consumed first.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.util;

import java.util.concurrent.CopyOnWriteArrayList;

public class Frame{
	private static final int SIZE = 2048;
	public static final int VDPS_START_MSG = 10;
	public static final int VDPS_SPEAKER_MSG = 11;
	public static final int VDPS_END_MSG = 12;
	private final CopyOnWriteArrayList<Task> mPreData = new CopyOnWriteArrayList<>();
	private final CopyOnWriteArrayList<Task> mValue = new CopyOnWriteArrayList<>();
	private int mSize = 0;
	private byte[] mData = new byte[SIZE];
	/**
	 * -1 means no session is active.
	 */
	private int mSessionId = -1;

	public Frame() {
	}

	private void arraycopy(byte[] src, int srcpos, byte[] dst, int dstpos, int length) {
		try {
			// Copies only what fits in both arrays and swallows any exception, so bad positions
			// copy less or nothing instead of throwing.
			int d = Math.min(src.length - srcpos, dst.length - dstpos);
			d = length > d ? d : length;
			if (d == 0) {
				return;
			}
			System.arraycopy(src, srcpos, dst, dstpos, d);
		} catch (Throwable ignored) {
		}
	}

	private void checkSessionId(int id) {
		// A different session id discards bytes held from the previous session.
		if (mSessionId != -1 && mSessionId != id) {
			mSize = 0;
		}
		mSessionId = id;
	}

	private void onCyclicBlock(int sessionId, int index, byte[] bytes, int length, int
			inputState) {
		// l is held plus new bytes still to frame; h counts frames emitted.
		int l = mSize + length;
		int h = 0;
		int msg = index;
		while (l >= SIZE) {
			Task task;
			synchronized (mPreData) {
				task = (mPreData.size() > 0) ? mPreData.remove(0) : new Task();
			}
			// Inside frames, states 3 and 4 become 2 and 0; state 1 stays on the first frame and
			// then becomes 2, just as msg 10 becomes 11.
			inputState = (inputState == 3) ? 2 : inputState;
			inputState = (inputState == 4) ? 0 : inputState;
			// Frame h starts at h*SIZE-mSize in the chunk: with mSize 500 and length 5000, frame 0
			// is 500 held bytes plus new 0..1547, and frame 1 is new 1548..3595.
			task.bindData(sessionId, msg, h == 0 ? 0 : h * SIZE - mSize, mData, mSize,
					bytes, inputState);
			mValue.add(task);
			inputState = (inputState == 1) ? 2 : inputState;
			msg = (msg == 10) ? 11 : msg;
			l -= SIZE;
			h++;
		}
		if (h > 0) {
			// In that example, 1404 leftover bytes from index 3596 become the new mData.
			writeCopy(SIZE * h - mSize, bytes, l, false);
		} else {
			if (null != bytes) {
				// With no full frame, the chunk is appended after the held bytes.
				writeCopy(mSize, bytes, length, true);
			}
		}
	}

	private void onResetState(int sessionId, int inputState) {
		// Both end states emit an end task carrying the held bytes, or none, and the unchanged
		// state, then forget the session.
		if (inputState == 3) {
			Task task;
			synchronized (mPreData) {
				task = (mPreData.size() > 0) ? mPreData.remove(0) : new Task();
			}
			task.bindData(sessionId, VDPS_END_MSG, mSize > 0 ? mData : null, mSize,
					inputState);
			mValue.add(task);
			mSessionId = -1;
			mSize = 0;
		}
		else if (inputState == 4) {
			Task task;
			synchronized (mPreData) {
				task = (mPreData.size() > 0) ? mPreData.remove(0) : new Task();
			}
			task.bindData(sessionId, VDPS_END_MSG, mSize > 0 ? mData : null, mSize,
					inputState);
			mValue.add(task);
			mSessionId = -1;
			mSize = 0;
		}
	}

	private void writeCopy(int srcpos, byte[] dst, int length, boolean append) {
		if (append) {
			// mSize grows first, while srcpos still holds the old size as the append position.
			mSize += length;
			arraycopy(dst, 0, mData, srcpos, length);
		}
		else {
			mSize = length;
			arraycopy(dst, srcpos, mData, 0, mSize);
		}
	}

	public void addTask(Task task) {
		task.clearData();
		synchronized (mPreData) {
			mPreData.add(task);
		}
	}


	public CopyOnWriteArrayList<Task> write(int sessionId, int index, byte[] bytes, int length, int
			inputState) {
		checkSessionId(sessionId);
		mValue.clear();
		try {
			onCyclicBlock(sessionId, index, bytes, length, inputState);
			onResetState(sessionId, inputState);
		} catch (Throwable ignored) {
		}
		return mValue;
	}

	public class Task {
		public int sessionId;
		public int msgId;
		public int dataLen = SIZE;
		public byte[] data = new byte[SIZE];
		public int vadFlag;

		public void bindData(int sessionId, int msgId, byte[] bytes, int length, int vadFlag) {
			this.sessionId = sessionId;
			this.msgId = msgId;
			this.dataLen = length;
			this.vadFlag = vadFlag;
			// A 5-argument bind replaces data with an array of exactly dataLen bytes.
			if (bytes != null && dataLen > 0) {
				data = new byte[dataLen];
				arraycopy(bytes, 0, data, 0, dataLen);
			}
		}

		/**
		 * reset to defaults for reuse
		 */
		public void clearData() {
			sessionId = 0;
			msgId = 0;
			dataLen = SIZE;
			vadFlag = 0;
			msgId = 0;
			// Smaller arrays from a 5-argument bind are replaced, so every pooled frame can hold
			// SIZE bytes.
			if (data.length < SIZE) {
				data = new byte[SIZE];
			}
		}

		public void bindData(int sessionId, int index, int pos, byte[] value1, int ln1, byte[]
				value2, int vadFlag) {
			// First frame with some held bytes: held bytes first, then new bytes from index 0 fill
			// the rest of dataLen.
			if (pos == 0 && ln1 > 0 && ln1 < dataLen) {
				arraycopy(value1, pos, data, 0, ln1);
				arraycopy(value2, pos, data, ln1, dataLen-ln1);
			}
			else if (pos == 0) {
				if (ln1 > dataLen) {
					arraycopy(value1, pos, data, 0, dataLen);
				} else {
					arraycopy(value2, pos, data, 0, dataLen);
				}
			} else {
				// Later frames copy dataLen bytes from the new chunk starting at pos.
				arraycopy(value2, pos, data, 0, dataLen);
			}
			this.sessionId = sessionId;
			this.msgId = index;
			this.vadFlag = vadFlag;
		}
	}
}
