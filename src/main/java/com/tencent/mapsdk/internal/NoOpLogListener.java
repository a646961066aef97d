/*
 * Listener that ignores all callbacks. onRecord, onDebug, onInfo and onError are final, while
 * subclasses can still override onData and onWarn.
 */
package com.tencent.mapsdk.internal;

/**
 * 空操作监听器.
 *
 */
public class NoOpLogListener implements LogListener {
    @Override
    public final void onRecord(LogRecord record) {
    }

    @Override
    public final void onDebug(String tag) {
    }

    @Override
    public final void onInfo(String tag) {
    }

    @Override
    public void onData(String tag, byte[] data) {

    }


    @Override
    public void onWarn(String tag) {

    }

    @Override
    public final void onError(String tag) {
    }
}
