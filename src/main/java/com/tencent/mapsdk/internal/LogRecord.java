package com.tencent.mapsdk.internal;

/**
 * One log record handed to {@link LogListener#onRecord(LogRecord)}.
 */
public class LogRecord {
}
