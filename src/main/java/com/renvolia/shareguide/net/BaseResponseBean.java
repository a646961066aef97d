package com.renvolia.shareguide.net;

/**
 * The server's answer: code 0 means success, otherwise msg says why; data is the payload.
 */
public class BaseResponseBean<T> {
    /**
     * Gson fills these from the answer; there are no setters.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
