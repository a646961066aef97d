package com.renvolia.shareguide.guideservice.bean;

/**
 * Reply of booking/seizeBooking, the guide taking a waiting order. Code 0 opens the guide's order
 * list.
 */
public class DoGetOrderBean {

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
     * Returned boxed, so a reply without a code reaches the caller as null, not 0.
     */
    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
