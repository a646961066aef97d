/*
 * Collects an optional user agent, timeout, retry count and headers for one request and turns them
 * into a NetTask. Instances come from NetRequestFactory because the constructor is
 * package-private. Each setter returns this for chaining.
 */
package com.tencent.map.net;

import java.util.HashMap;

public class HttpRequestBuilder<T> {
    private final byte[] body;

    private final NetCallback<T> callback;

    /**
     * Stays 0 unless set, which gives NetTask exactly one attempt. timeout likewise defaults to 0,
     * and userAgent and headers default to null.
     */
    private int maxRetries;

    private final String method;

    private String userAgent;

    private final String url;

    private int timeout;

    private HashMap<String, String> headers;

    HttpRequestBuilder(String method, String url, byte[] body, NetCallback<T> callback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    public HttpRequestBuilder<T> setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public HttpRequestBuilder<T> setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public HttpRequestBuilder<T> setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public HttpRequestBuilder<T> setHeaders(HashMap<String, String> headers){
        this.headers = headers;
        return this;
    }

    /**
     * Each call creates a new NetTask from the current values, so one builder can produce several
     * tasks that share the same body array and headers map.
     */
    public NetTask<T> build() {
        return new NetTask<>(method, url, body, callback, userAgent, maxRetries, timeout, headers);
    }
}
