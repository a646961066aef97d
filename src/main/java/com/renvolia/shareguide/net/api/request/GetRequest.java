/*
 * Sets the inherited OkHttpRequest builder to GET: buildRequestBody builds no body, and
 * buildRequest ignores the body it is passed.
 */
package com.renvolia.shareguide.net.api.request;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends OkHttpRequest {

    public GetRequest(String url, Object tag, Map<String, String> headers, Map<String, String> params) {
        super(url, tag, headers, params);
    }

    @Override
    protected Request buildRequest(RequestBody body) {
        return builder.get().build();
    }

    @Override
    protected RequestBody buildRequestBody() {
        // Null is the expected value here, because a GET request must not carry a body.
        return null;
    }
}
