/*
 * Poolable log entry holding the time, thread id, report level, level letter, tag, message and
 * throwable. It extends RecyclablePool.Recyclable. recycle calls the superclass's recycle and then
 * resets every field, so a reused item carries no data from its previous entry. setLogLevel turns
 * a numeric level constant into a one-letter label.
 */
package com.tencent.navi.surport.logutil;

/**
 * 日志内容.
 *
 */

public class LogItem extends RecyclablePool.Recyclable {
    static final int INFO = 0;
    static final int WARN = 1;
    static final int ERROR = 2;
    static final int DEBUG = 3;
    /**
     * Indexed by the level constants, so the order must stay I, W, E, D to match INFO through
     * DEBUG.
     */
    private static final String[] LOG_LEVEL_STR = {"I", "W", "E", "D"};
    private long mLogTime = 0;
    private long mThreadId = 0;
    /**
     * Stored separately from the level letter; nothing in this class links the two.
     */
    private int mReportLevel = 0;
    private String mLogLevel = "";
    private String mTag = "";
    private String mMessage = "";
    private Throwable mTrace = null;

    public long getLogTime() {
        return mLogTime;
    }

    public void setLogTime(long mLogTime) {
        this.mLogTime = mLogTime;
    }

    public long getThreadId() {
        return mThreadId;
    }

    public void setThreadId(long mThreadId) {
        this.mThreadId = mThreadId;
    }

    public int getReportLevel() {
        return mReportLevel;
    }

    public void setReportLevel(int mReportLevel) {
        this.mReportLevel = mReportLevel;
    }

    public String getLogLevel() {
        return mLogLevel;
    }

    public void setLogLevel(int logLevel) {
        // Out-of-range levels are clamped before indexing. For example, -1 becomes INFO ("I") and
        // 7 becomes DEBUG ("D"), so the array is never indexed out of bounds.
        if (logLevel < INFO) {
            logLevel = INFO;
        } else if (logLevel > DEBUG) {
            logLevel = DEBUG;
        }
        this.mLogLevel = LOG_LEVEL_STR[logLevel];
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public Throwable getTrace() {
        return mTrace;
    }

    public void setTrace(Throwable mTrace) {
        this.mTrace = mTrace;
    }

    @Override
    public void recycle() {
        super.recycle();
        mLogTime = 0;
        mThreadId = 0;
        mReportLevel = 0;
        // Reset to "" rather than null, matching the field defaults, so getters never return null
        // strings after recycling.
        mLogLevel = "";
        mTag = "";
        mMessage = "";
        mTrace = null;
    }
}
