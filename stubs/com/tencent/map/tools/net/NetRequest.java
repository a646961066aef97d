// Stand-in for the outside networking tools the SDK's net layer calls (an HTTP client library;
// not rebuilt here): one GET or POST request and its builder.
package com.tencent.map.tools.net;

import java.util.HashMap;

/**
 * Settings of one request; built and sent with {@link NetRequestBuilder}.
 */
public class NetRequest {
    final String method;
    final String url;
    final String userAgent;
    final int timeout;
    final int retryNum;
    final HashMap<String, String> headers;
    final byte[] postData;

    NetRequest(String method, NetRequestBuilder b) {
        this.method = method;
        this.url = b.url;
        this.userAgent = b.userAgent;
        this.timeout = b.timeout;
        this.retryNum = b.retryNum;
        this.headers = b.headers;
        this.postData = b.postData;
    }

    /**
     * Chained setters, then doGet() or doPost() sends the request and waits for the answer.
     */
    public static class NetRequestBuilder {
        private final NetManager manager;
        private String url;
        private String userAgent;
        private int timeout;
        private int retryNum;
        private HashMap<String, String> headers;
        private byte[] postData;

        NetRequestBuilder(NetManager manager) {
            this.manager = manager;
        }

        public NetRequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        /** Null keeps the platform's User-Agent. */
        public NetRequestBuilder userAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        /** Connect and read timeout in milliseconds each; 0 waits without limit. */
        public NetRequestBuilder timeOut(int timeout) {
            this.timeout = timeout;
            return this;
        }

        /** Extra attempts after a transport failure; 0 tries once. */
        public NetRequestBuilder retryNum(int retryNum) {
            this.retryNum = retryNum;
            return this;
        }

        /** Extra request headers; may be null. */
        public NetRequestBuilder header(HashMap<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public NetRequestBuilder postData(byte[] postData) {
            this.postData = postData;
            return this;
        }

        public NetResponse doGet() {
            return manager.execute(new NetRequest("GET", this));
        }

        public NetResponse doPost() {
            return manager.execute(new NetRequest("POST", this));
        }
    }
}
