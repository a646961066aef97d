/*
 * Keeps one SDK-wide Config in a static field and sets up logging and reporting. init installs the
 * config, passes the logging context to TLog, initialises BeaconHelper and forwards the configured
 * device ID to NaviSupport. getDeviceId and getNavKey read the stored config later. Before init is
 * called, or when a value is empty, getDeviceId falls back to the device IMEI and getNavKey
 * returns null.
 */
package com.tencent.map.navi;

import android.content.Context;

import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.navi.surport.NaviSupport;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.navi.surport.utils.DeviceUtils;

/**
 * 导航SDK初始化类，负责初始化beacon及保存初始化配置
 * 初始化配置参数Config类
 */

public class TencentNavi {

    /**
     * Shared by all callers; each init call replaces it, and passing null clears it.
     */
    private static TencentNavi.Config config;

    /*
     *  初始化beacon
     */
    private static void initBeacon(Context context) {
        BeaconHelper.init(context);
    }

    /*
     *  获取deviceId，如果没有初始化配置，则取系统imei
     */
    public static String getDeviceId(Context context) {
        // Falls back to the IMEI when there is no config or the device ID is null or empty.
        if (config == null || config.deviceId == null || config.deviceId.equals("")) {
            return DeviceUtils.getImei(context);
        }

        return config.deviceId;
    }

    /*
     *  初始化导航sdk，保存配置并初始化beacon
     */
    public static void init(Context context, Config config) {
        TLog.setContext(context);
        TencentNavi.config = config;
        initBeacon(context);
        if (config != null) {
            // Skipped for a null config; a config with no device ID still forwards null.
            NaviSupport.setSupportImei(config.getDeviceId());
        }
    }

    /*
     *  获取配置的navKey，未设置时返回null
     */
    public static String getNavKey() {
        // Both null and "" count as unset.
        if (config == null || config.navKey == null || config.navKey.equals("")) {
            return null;
        }

        return config.navKey;
    }

    public static class Config {

        private String deviceId;

        private String navKey;

        public String getDeviceId() {
            return deviceId;
        }

        /*
         *  设置deviceId
         */
        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        /*
         *  设置导航key
         */
        public Config setNavKey(String navKey) {
            this.navKey = navKey;
            return this;
        }

    }
}
