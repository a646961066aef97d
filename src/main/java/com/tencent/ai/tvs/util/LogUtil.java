package com.tencent.ai.tvs.util;

import android.util.Log;

/**
 * Debug and error logging of the voice-input buffers, through android.util.Log.
 */
public class LogUtil {

    /**
     * Every buffer log line goes through these two wrappers.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
