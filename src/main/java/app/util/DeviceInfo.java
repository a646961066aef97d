/*
 * Gathers device and app facts as static helpers: a status header, network type, package name and
 * version numbers. The header fields live in static fields that getStatus fills on its first call.
 * buildHeader uses whatever is currently cached. Network helpers return short labels and use "" or
 * "unknown" when no service is available.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navigation.guidance.GuidanceVersion;

public class DeviceInfo {

    /**
     * An empty value means "not loaded"; getStatus reloads all three fields as long as it stays
     * empty.
     */
    private static String deviceIdentifier = "";
    private static String appVersion;
    private static long naviVersionCode;

    public static String buildHeader() {
        String header = "navid=" + deviceIdentifier + "," + naviVersionCode + "," + appVersion + "," + getSdkVersion();
        // substring(0, 99) keeps 99 characters, so a 120-character header becomes 99 characters
        // long.
        if (header.length() > 100) {
            header = header.substring(0, 99);
        }
        return header;
    }

    /**
     * The device part of a route request's status ("accuracy$$status$$speed"): the header
     * "navid=<device id>,<guidance version>,<app version>,<sdk version>". The first call fills
     * the values from the context.
     */
    public static String getStatus(Context context) {
        // The device id is fetched last, so the other two fields are already set once it becomes
        // non-empty.
        if (deviceIdentifier.isEmpty()) {
            appVersion = getAppVersionName(context);
            naviVersionCode = getGuidanceVersionCode();
            deviceIdentifier = getDeviceId(context);
        }
        return buildHeader();
    }

    public static String getDeviceId(Context context) {
        return TencentNavi.getDeviceId(context);
    }

    public static String getNetworkGeneration(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // "unknown" means no telephony service, unlike "other", which means an unlisted network
        // type.
        if (tm == null)
            return "unknown";

        // Radio types map to generation labels; any type not listed, including newer ones, falls
        // to "other".
        switch (tm.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            default:
                return "other";
        }
    }
    /**
     * Returns "" when there is no context, no connectivity service or no active network. Wi-Fi
     * gives "wifi", mobile gives the generation, and anything else gives "other".
     */
    public static String getConnectionType(Context context) {
        if (context == null) {
            return "";
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager == null)
            return "";

        NetworkInfo activeNetwInfo = connectivityManager.getActiveNetworkInfo();
        if(activeNetwInfo == null)
            return "";

        switch (activeNetwInfo.getType()){
            case ConnectivityManager.TYPE_MOBILE:
                return getNetworkGeneration(context);
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            default:
                return "other";
        }

    }

    public static String getPackageName(Context context) {
        if (context == null) {
            return "unknown";
        }
        return context.getPackageName();
    }

    public static long getGuidanceVersionCode() {
        try {
            // UnsatisfiedLinkError occurs when the native library is not loaded, and version 0 is
            // reported then.
            return GuidanceVersion.nativeGetVersionCode();
        } catch (UnsatisfiedLinkError e) {
            return 0;
        }
    }

    public static String getAppVersionName(Context context) {
        String version = null;
        // Returns null when the package lookup fails, which shows as "null" in the header.
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getSdkVersion() {
        return "5.3.8.3";
    }
}
