/*
 * Reads and writes single string values in private SharedPreferences files named by the caller. A
 * null context gives "" on read and does nothing on save.
 */
package com.tencent.navi.surport.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferencesUtil {
	public static String get(Context context, String sharePreFileName, String key) {
		if (context == null)
			return "";
		SharedPreferences preferences = context.getSharedPreferences(sharePreFileName, Context.MODE_PRIVATE);
		// Also returns "" when the key was never saved.
		return preferences.getString(key, "");
	}

	public static void save(Context context, String sharePreFileName, String key, String value) {
		if (context == null)
			return;
		SharedPreferences preferences = context.getSharedPreferences(sharePreFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		// apply updates memory at once and writes to disk in the background, so a following get
		// already sees the value.
		editor.apply();
	}
}
