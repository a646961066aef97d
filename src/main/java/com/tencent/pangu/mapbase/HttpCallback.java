/*
 * Passes HTTP results, keyed by request id, to native handlers: an error code on failure, or the
 * status code and body bytes on a response.
 */
package com.tencent.pangu.mapbase;

public class HttpCallback extends NativeClassBase {


    public native boolean onHttpError(int requestId, int errorCode);

    public native boolean onHttpResponse(int requestId, int responseCode, byte[] rspMessage);

    @Override
    protected native void nativeDelete();
}
