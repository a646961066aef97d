package com.renvolia.shareguide.bean;

/**
 * Reply of User/setUserInfo, which saves the profile form. Only the status and message are read.
 */
public class SaveUserInfoBean {

    /**
     * Status of the response; 0 means success. Boxed like the other envelopes, so a reply without
     * it leaves null and the callers' == 0 unboxing throws.
     */
    private Integer code;
    /**
     * Server message, shown as a toast.
     */
    private String msg;

    /**
     * Returns null when the reply omits code; check before unboxing.
     */
    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
