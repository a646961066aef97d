package com.renvolia.shareguide.net.api.request;

import com.renvolia.shareguide.net.api.exception.Exceptions;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One plain OkHttp request: the URL with params as its query, the tag and the headers are set on
 * builder; subclasses add the method and body.
 */
public abstract class OkHttpRequest {
    protected Request.Builder builder = new Request.Builder();

    protected OkHttpRequest(String url, Object tag, Map<String, String> headers, Map<String, String> params) {
        if (url == null) {
            Exceptions.illegalArgument("url can not be null.");
        }
        // HttpUrl.get throws IllegalArgumentException for a URL that is not http or https.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // The keys and values are encoded. Parameters already in the URL are kept, even
                // with the same name.
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        // A null tag is allowed and leaves the request without a tag.
        builder.url(urlBuilder.build()).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // addHeader keeps earlier values of the same name rather than replacing them.
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
    }

    protected abstract RequestBody buildRequestBody();

    protected abstract Request buildRequest(RequestBody body);

    public Request generateRequest() {
        // The subclass builds the body first, then the request with its method.
        return buildRequest(buildRequestBody());
    }
}
