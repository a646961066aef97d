/*
 * Plain data holder for request metadata: keys, user and device ids, SDK, system and software
 * versions, a timestamp and the network type. The native route and traffic request serializers
 * take it as their second argument.
 */
package com.tencent.map.navi.search.bean;

public class ReqExtraParam {

    public String p;
    public String develop_key;
    public String develop_id;

    public String user_id;
    public String device_id;

    public String sdk_ver;
    public long ts;
    public String networkType;
    /**
     * Defaults to "Android"; the other fields stay null or 0 until set.
     */
    public String platform = "Android";

    public String machine_model;
    public String sys_ver;
    public String soft_ver;
    public String date;
}
