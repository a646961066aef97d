package com.renvolia.shareguide.study.bean;

/**
 * Data of Pay/initToursV1 (inside BaseResponseBean): the signed values of a WeChat payment request.
 */
public class SubmitOrderBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Package value, e.g. Sign=WXPay.
     */
    private String package_val;
    private String noncestr;
    /**
     * Seconds; turned into text for the payment request.
     */
    private long timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    /**
     * Gson maps by field name, and package is a Java keyword, so the JSON key read is package_val.
     */
    public String getPackage_val() {
        return package_val;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
