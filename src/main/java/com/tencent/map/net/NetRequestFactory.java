package com.tencent.map.net;

/**
 * Entry points for building requests: newPost carries a body and get passes a null body. NetTask
 * treats only the "POST" method as a post.
 */
public class NetRequestFactory {
    public static <T> HttpRequestBuilder<T> newPost(final String url, final byte[] body, final NetCallback<T> callback) {
        return new HttpRequestBuilder<>("POST", url, body, callback);
    }

    public static <T> HttpRequestBuilder<T> get(String url, NetCallback<T> callback) {
        return new HttpRequestBuilder<>("GET", url, null, callback);
    }
}
