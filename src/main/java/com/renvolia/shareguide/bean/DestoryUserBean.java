package com.renvolia.shareguide.bean;

/**
 * Reply of User/destroyAccount. The caller toasts the message and logs out without looking at the
 * status.
 */
public class DestoryUserBean {

    /**
     * Server message, shown as a toast.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }
}
