package com.qq.sim;

/**
 * Wall-clock time at 100 ms resolution, for timeouts that need no finer steps.
 */
public enum Millis100TimeProvider {
    INSTANCE;

    /**
     * System time in milliseconds, rounded down to a multiple of 100.
     */
    public long currentTimeMillis() {
        // Integer division drops the last two digits, so 1234 becomes 1200.
        return System.currentTimeMillis() / 100 * 100;
    }
}
