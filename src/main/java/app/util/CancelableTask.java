/*
 * Base for cancellable tasks; subclasses set mCancelled, and isCancelled reads it under mLock.
 */
package app.util;

public abstract class CancelableTask
{
    protected volatile boolean mCancelled = false;
    protected byte[] mLock = new byte[0];
    /**
    * 检查任务是否取消
    */
    public boolean isCancelled() {
        synchronized (mLock) {
            return mCancelled;
        }
    }
}
