package com.renvolia.shareguide.bean;

/**
 * Reply of Opinion/feedback. The caller only toasts the message, whatever the status.
 */
public class FeedBackBean {

    /**
     * Server message, shown as a toast.
     */
    private String msg;

    /**
     * No status field is mapped, so success and failure look the same here.
     */
    public String getMsg() {
        return msg;
    }
}
