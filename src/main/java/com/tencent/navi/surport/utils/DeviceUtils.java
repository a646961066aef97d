/*
 * Supplies app and device identifiers, caching each in a volatile static field and in its own
 * SharedPreferences file through SharePreferencesUtil. A lookup checks memory, then preferences,
 * and only then computes the value and saves it, so the value stays stable across restarts. The
 * identifier from getImei is a random UUID created on first use.
 */
package com.tencent.navi.surport.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {
	private static final String VERSION_NAME = "versionName";
	private static final String IMEI_FILE_NSAME = "imei";
	private static final String BRAND = "brand";
	private static final String MODEL = "model";

	private static final String VERSION_NAME_KEY = "key_versionName";
	private static final String IMEI_KEY = "key_imei";
	private static final String BRAND_KEY = "key_brand";
	private static final String MODEL_KEY = "key_model";
	/**
	 * Empty until first filled; volatile so a value set on one thread is seen by other threads.
	 */
	private static volatile String deviceBrand = "";
	private static volatile String deviceImei = "";
	private static volatile String deviceModel = "";

	public static String getImei(Context context) {
		if (null == context) {
			return "";
		}
		return getImeiFromSharePreferences(context);
	}

	public static String getUUID() {
		String uuid;
		try {
			uuid = UUID.randomUUID().toString();
		} catch (Exception e) {
			// The fallback is the current time in milliseconds, written as decimal text.
			uuid = "" + System.currentTimeMillis();
		}
		return uuid;
	}

	public static String getUUID(Context context) {
		return getUUID();
	}

	public static long getTimeStampSecond() {
		// Integer division truncates, so 12,999 ms gives 12.
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Has no in-memory cache, so each call reads preferences; an empty stored value triggers a
	 * PackageManager lookup and a save. With a null context both helpers return "" and nothing is
	 * saved.
	 */
	public static String getAppVersion(Context context) {
		String ver = SharePreferencesUtil.get(context, VERSION_NAME, VERSION_NAME_KEY);
		if (ver == null || ver.equals("")) {
			ver = getVersion(context);
			SharePreferencesUtil.save(context, VERSION_NAME, VERSION_NAME_KEY, ver);
		}
		return ver;
	}

	private static String getVersion(Context context) {
		if (context == null)
			return "";
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo;
		String versionName = "";
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * Returns "" until getDeviceBrand(Context) has filled the cache.
	 */
	public static String getDeviceBrand() {
		return deviceBrand;
	}

	public static String getDeviceBrand(Context context) {
		if (!TextUtils.isEmpty(deviceBrand)) {
			return deviceBrand;
		}
		// With a null context the preference read gives "", so Build.BRAND is cached in memory but
		// not saved.
		String ver = SharePreferencesUtil.get(context, BRAND, BRAND_KEY);
		if (ver == null || ver.equals("")) {
			ver = Build.BRAND;
			SharePreferencesUtil.save(context, BRAND, BRAND_KEY, ver);
		}
		deviceBrand = ver;
		return ver;
	}

	public static String getDeviceModel(Context context) {
		return "";
	}

	public static String getDeviceModel() {
		return "";
	}

	private static String getImeiFromSharePreferences(Context context) {
		if(!TextUtils.isEmpty(deviceImei)){
			return deviceImei;
		}
		String ver = SharePreferencesUtil.get(context, IMEI_FILE_NSAME, IMEI_KEY);
		if (ver == null || ver.equals("")) {
			// The random UUID becomes the stored identifier and is reused by later calls and later
			// launches.
			ver = getUUID();
			SharePreferencesUtil.save(context, IMEI_FILE_NSAME, IMEI_KEY, ver);
		}
		deviceImei = ver;
		return ver;
	}
}
