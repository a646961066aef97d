/*
 * Reads and deletes single string values in named SharedPreferences files opened in private mode
 * (0).
 */
package com.tencent.map.navi.feedback.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static String getPref(Context context, String name, String key) {
        // A missing key yields "".
        return context.getSharedPreferences(name, 0).getString(key, "");
    }

    public static void removePref(Context context, String name, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, 0).edit();
        editor.remove(key);
        editor.commit();
    }
}
