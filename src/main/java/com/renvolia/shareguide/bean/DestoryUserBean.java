package com.renvolia.shareguide.bean;

/**
 * Reply of User/destroyAccount. The caller toasts the message and logs out on code 0.
 */
public class DestoryUserBean {

    /**
     * Status of the response; 0 means the account is gone.
     */
    private Integer code;
    /**
     * Server message, shown as a toast.
     */
    private String msg;

    /**
     * Returns null when the reply omits code.
     */
    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
