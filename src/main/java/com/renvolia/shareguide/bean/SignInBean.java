package com.renvolia.shareguide.bean;

/**
 * Reply of User/signIn (the daily points check-in). Code 0 makes the mine tab reload the user info;
 * the message is always toasted.
 */
public class SignInBean {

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
