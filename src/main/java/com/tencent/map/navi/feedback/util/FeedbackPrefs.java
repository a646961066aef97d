package com.tencent.map.navi.feedback.util;

import android.content.Context;

/**
 * The preferences file that holds feedback entries waiting to be submitted, one JSON text per
 * key.
 */
public class FeedbackPrefs {
    /**
     * Changing this name leaves entries already stored under the old file unread.
     */
    private static final String NAME = "navi_feedback";

    /**
     * The entry stored under key, or "" when there is none.
     */
    public static String getValue(Context context, String key) {
        // Entries share one file and differ only by key.
        return PrefsHelper.getPref(context, NAME, key);
    }

    public static void clearValue(Context context, String key) {
        PrefsHelper.removePref(context, NAME, key);
    }
}
