package com.renvolia.shareguide.net;

/**
 * Result of a request: success carries the request's code and its bean, failure the error.
 */
public interface DataCallBack {
    /**
     * The receiver casts data to the bean that belongs to the request named by code.
     */
    void success(int code, Object data);

    void failure(Throwable e);
}
