package com.tencent.mapsdk.internal;

/**
 * Receives the map engine's log output: whole records, plain lines per level, and binary dumps.
 */
public interface LogListener {
    void onRecord(LogRecord record);

    void onDebug(String msg);

    void onInfo(String msg);

    void onWarn(String msg);

    void onError(String msg);

    /**
     * Binary dumps come here, labelled by tag, instead of through the text methods.
     */
    void onData(String tag, byte[] data);
}
