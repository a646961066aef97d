/*
 * Stores one key-value pair in the BuglySdkInfos shared preferences so that it persists across app
 * launches.
 */
package com.tencent.map.navi.bugly;

import android.content.Context;
import android.content.SharedPreferences;

public class BuglyHelper {

	private static final String BUGLY_SDK_KEY = "YOUR_BUGLY_APP_ID";
	private static final String BUGLY_SDK_VERSION = "5.3.8.3";

	public static void init(Context context) {
		// A null context makes init return without writing anything.
		if (context == null) {
			return;
		}
		// Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
		SharedPreferences sharedPref = context.getSharedPreferences("BuglySdkInfos", 0);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(BUGLY_SDK_KEY, BUGLY_SDK_VERSION);
		// commit writes synchronously and blocks the calling thread until the file is saved.
		editor.commit();
	}

}
