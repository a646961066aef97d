/*
 * Process-wide configuration bridge to native code. Callers fill an AppConfig and pass it to init
 * on the single shared instance. getAppConfig, getNet and getAccountConfig return values from
 * native code, and the two observer objects forward account, session and network-type changes into
 * it.
 */
package com.tencent.pangu.mapbase;

import java.util.HashMap;

public class ServiceConfig extends NativeClassBase{
    /**
     * Network state returned by getNet; networkType is public and can also be read through
     * getNetworkType.
     */
    public static class NetworkConfig {
        public int networkType;

        public int getNetworkType() {
            return networkType;
        }
    }

    /**
     * Mutable settings passed to init. Fields with initializers keep those defaults until a setter
     * replaces them. The custom host map, device name, app id, imei, channel, install id, app
     * version, offline data path, SDK version name and test URL stay null until set.
     */
    public static class AppConfig {
        /**
         * Integer-keyed map behind getCustomHost and setCustomHost. The setter stores the caller's
         * map itself rather than a copy, so later changes to that map show through the getter.
         */
        private HashMap<Integer, String> url;
        private String deviceName;
        private String deviceType = "wecar";
        private String appId;
        private String imei;
        private String channel;
        private String installId;
        private String appVer;
        private String osVersion = "android";
        private String language = "zh-cn";
        private String offlineVersion = "0";
        private String offlineDataPath;
        private String sdkVersionName;
        private int sdkVersionCode = 2000;
        private String platform = "pangu";
        private boolean authEnabled = true;
        private String testUrl;
        private int chargePercent = 85;
        private int lowestPowerPercent = 10;
        private int region = 0;

        public String getAppId() {
            return appId;
        }

        public String getAppVer() {
            return appVer;
        }

        public String getChannel() {
            return channel;
        }

        public int getChargePercent() {
            return chargePercent;
        }

        /**
         * Returns the stored map itself, so a caller that edits the result changes this config's
         * map.
         */
        public HashMap<Integer, String> getCustomHost() {
            return url;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getImei() {
            return imei;
        }

        public String getInstallId() {
            return installId;
        }

        public String getLanguage() {
            return language;
        }

        public int getLowestPowerPercent() {
            return lowestPowerPercent;
        }

        public String getOfflineDataPath() {
            return offlineDataPath;
        }

        public String getOfflineVersion() {
            return offlineVersion;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public String getPlatform() {
            return platform;
        }

        public int getRegion() {
            return region;
        }

        public int getSdkVersionCode() {
            return sdkVersionCode;
        }

        public String getSdkVersionName() {
            return sdkVersionName;
        }

        public String getTestUrl() {
            return testUrl;
        }

        public boolean isAuthEnabled() {
            return authEnabled;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppVer(String appVer) {
            this.appVer = appVer;
        }

        public void setAuthEnabled(boolean authEnabled) {
            this.authEnabled = authEnabled;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChargePercent(int chargePercent) {
            this.chargePercent = chargePercent;
        }

        public void setCustomHost(HashMap<Integer, String> url) {
            this.url = url;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setInstallId(String installId) {
            this.installId = installId;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLowestPowerPercent(int lowestPowerPercent) {
            this.lowestPowerPercent = lowestPowerPercent;
        }

        public void setOfflineDataPath(String offlineDataPath) {
            this.offlineDataPath = offlineDataPath;
        }

        public void setOfflineVersion(String offlineVersion) {
            this.offlineVersion = offlineVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setRegion(int region) {
            this.region = region;
        }

        public void setSdkVersionCode(int sdkVersionCode) {
            this.sdkVersionCode = sdkVersionCode;
        }

        public void setSdkVersionName(String sdkVersionName) {
            this.sdkVersionName = sdkVersionName;
        }

        public void setTestUrl(String testUrl) {
            this.testUrl = testUrl;
        }
    }

    /**
     * Account values returned by getAccountConfig. The class has only getters, so Java code cannot
     * change these values through it.
     */
    public static class AccountConfig {
        private String userId;
        private String sessionId;
        private String defaultKey;
        private long clientNonce;
        private long serverNonce;

        public long getClientNonce() {
            return clientNonce;
        }

        public String getDefaultKey() {
            return defaultKey;
        }

        public long getServerNonce() {
            return serverNonce;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Calling these methods sends account and session changes into native code. Each ServiceConfig
     * holds one instance of each observer, and its getter returns that same instance every time.
     */
    public static class AccountObserver {
        public native void onAccountChanged(String userId, String sessionId, long serverNonce);
        public native void onSessionChanged(String sessionId, long serverNonce);
    }

    /**
     * Forwards a new network type into native code.
     */
    public static class NetworkObserver {
        public native void onNetworkTypeChanged(int type);
    }

    /**
     * Created eagerly when the class loads, so getInstance returns this one object and never
     * constructs another.
     */
    private static ServiceConfig instance = new ServiceConfig();

    /**
     * These field initializers run after the NativeClassBase constructor returns, so they are
     * assigned only after nativeNew has run.
     */
    private AccountObserver accountObserver = new AccountObserver();
    private NetworkObserver networkObserver = new NetworkObserver();

    /**
     * Every caller receives the same object and so works on the same native configuration.
     */
    public static ServiceConfig getInstance() {
        return instance;
    }

    public AccountObserver getAccountObserver() {
        return accountObserver;
    }

    public NetworkObserver getNetworkObserver() {
        return networkObserver;
    }

    /**
     * Private so the static instance is the only object; the NativeClassBase constructor runs
     * nativeNew before any native call.
     */
    private ServiceConfig() {
    }

    @Override
    protected native void nativeNew();
    @Override
    protected native void nativeDelete();

    /**
     * Passes the whole AppConfig to native code, including the defaults of any fields never set.
     */
    public native void init(AppConfig appConfig);
    public native AppConfig getAppConfig();
    public native NetworkConfig getNet();
    public native AccountConfig getAccountConfig();
}
