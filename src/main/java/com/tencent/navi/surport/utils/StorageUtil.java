/*
 * Chooses and creates directories for navigation data. On API levels above 28 it uses the
 * app-specific external files folder. Otherwise it uses mounted shared external storage and falls
 * back to internal files storage.
 */
package com.tencent.navi.surport.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.tencent.navi.surport.logutil.TLog;

import java.io.File;

public class StorageUtil {
    private static final String NAVIGATION_DIR = "navigation";
    /**
     * Starts with a separator so it can be appended directly to a root path.
     */
    private static final String NAVIGATION_LOW_DIR = File.separator + "TencentMapSDK" + File.separator + NAVIGATION_DIR;
    private static final String TAG = "StorageUtil";

    public static String getStoragePath(Context context) {
         return getNaviDirPath(context);
    }

    /**
     * The SDK's folder in internal storage (files/navigation), created if missing.
     */
    public static String getSdkDiskPath(Context context) {
        File dir = new File(context.getFilesDir(), NAVIGATION_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    public static String getNaviDirPath(Context context) {
    	String filePath;
    	// API 29 and up: getExternalFilesDir creates the folder itself and returns null when
    	// external storage is unavailable, and this method then returns null to its caller.
    	if (Build.VERSION.SDK_INT > 28) {
    		File dir = context.getExternalFilesDir(NAVIGATION_DIR);
    		if (dir == null) {
    			return null;
    		}
    		filePath = dir.getPath();
    	} else {
    		boolean hasSdcard = false;
            try {
                hasSdcard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            } catch (Exception e) {
                // Logs only once TLog is set up, so this path also works before the logger is
                // initialized.
                if (TLog.isInitialized()) {
                    TLog.e(TAG, 1, "[hasSdcard]:" + e);
                }
            }
            String path;
            if (!hasSdcard) {
                path = context.getFilesDir().getPath();
            } else {
        		path= Environment.getExternalStorageDirectory().getPath();
            }
    		// A root of /sdcard, for example, gives /sdcard followed by the SDK folder and
    		// /navigation.
    		filePath = path + NAVIGATION_LOW_DIR;
    		File dir = new File(filePath);
    		// mkdirs also creates any missing parent folders.
    		if (!dir.exists()) {
    			dir.mkdirs();
    		}
    	}
        return filePath;
    }
}
