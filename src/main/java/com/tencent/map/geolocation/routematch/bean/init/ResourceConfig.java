/*
 * Holds the resources and identity used to start location matching: data, model, log and config
 * paths, a log level, a long handle value, a client version and several device identity strings.
 * Members only read or write fields. The two constructors differ in which fields they set and in
 * what the unset String fields hold.
 */
package com.tencent.map.geolocation.routematch.bean.init;

public class ResourceConfig {
    // offline路径
    private String offlineDataPath;
    // online路径
    private String onlineDataPath;

    // 本地log级别
    private int npdLog;

    /**
     * The nine-argument constructor takes this as an int and widens it to long, so only values
     * within int range can come in that way, while setNpdHandler accepts any long.
     */
    private long npdHandler;

    // HMM模型的路径
    private String hmmModelPath;

    // 算法log路径
    private String logPath;

    // Config路径
    private String locConfigPath;

    // 版本号
    private String clientVersion ;

    // Imei号
    private String imei;

    // qimei号
    private String qimei;

    // Yunxi数据库路径
    private String yunxiDbPath;

    // 设备型号
    private String deviceModels;


    /**
     * Every String field starts as an empty string rather than null, so each getter returns a
     * non-null value until a setter stores null; npdLog and npdHandler stay at 0.
     */
    public ResourceConfig() {
        offlineDataPath = "";
        onlineDataPath = "";
        hmmModelPath = "";
        logPath = "";
        locConfigPath = "";
        clientVersion = "";
        imei = "";
        qimei = "";
        yunxiDbPath = "";
        deviceModels = "";
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDeviceModels() {
        return deviceModels;
    }

    public String getHmmModelPath() {
        return hmmModelPath;
    }

    public String getImei() {
        return imei;
    }

    public String getLocConfigPath() {
        return locConfigPath;
    }

    public String getLogPath() {
        return logPath;
    }

    public long getNpdHandler() {
        return npdHandler;
    }

    public int getNpdLog() {
        return npdLog;
    }

    public String getOfflineDataPath() {
        return offlineDataPath;
    }

    public String getOnlineDataPath() {
        return onlineDataPath;
    }

    public String getQimei() {
        return qimei;
    }

    public String getYunxiDbPath() {
        return yunxiDbPath;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceModels(String deviceModels) {
        this.deviceModels = deviceModels;
    }

    public void setHmmModelPath(String hmmModelPath) {
        this.hmmModelPath = hmmModelPath;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLocConfigPath(String locConfigPath) {
        this.locConfigPath = locConfigPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setNpdHandler(long npdHandler) {
        this.npdHandler = npdHandler;
    }

    public void setNpdLog(int npdLog) {
        this.npdLog = npdLog;
    }

    public void setOfflineDataPath(String offlineDataPath) {
        this.offlineDataPath = offlineDataPath;
    }

    public void setOnlineDataPath(String onlineDataPath) {
        this.onlineDataPath = onlineDataPath;
    }

    public void setQimei(String qimei) {
        this.qimei = qimei;
    }

    public void setYunxiDbPath(String yunxiDbPath) {
        this.yunxiDbPath = yunxiDbPath;
    }

    /**
     * Does not call the no-argument constructor, so qimei, yunxiDbPath and deviceModels, which
     * have no parameter here, stay null instead of empty until their setters are called.
     */
    public ResourceConfig(String offlineDataPath, String onlineDataPath, int npdLog, int npdHandler, String hmmModelPath, String logPath, String locConfigPath, String clientVersion, String imei) {
        this.offlineDataPath = offlineDataPath;
        this.onlineDataPath = onlineDataPath;
        this.npdLog = npdLog;
        // The int argument widens to long and keeps its value and sign, so -1 becomes -1L.
        this.npdHandler = npdHandler;
        this.hmmModelPath = hmmModelPath;
        this.logPath = logPath;
        this.locConfigPath = locConfigPath;
        this.clientVersion = clientVersion;
        this.imei = imei;
    }
}
