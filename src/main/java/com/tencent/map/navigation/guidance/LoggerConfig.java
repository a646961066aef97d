package com.tencent.map.navigation.guidance;

/**
 * Logging switch of the native guidance engine. There is one configuration for the whole engine,
 * so every caller gets the same instance.
 */
public class LoggerConfig {
    /**
     * Created when the class loads, so getLoggerConfig needs no locking.
     */
    private static final LoggerConfig INSTANCE = new LoggerConfig();

    private LoggerConfig() {
    }

    public static LoggerConfig getLoggerConfig() {
        return INSTANCE;
    }

    public native void setLogOn(boolean on);
}
