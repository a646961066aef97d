// Stand-in for the outside networking tools the SDK's net layer calls (an HTTP client library;
// not rebuilt here): the raw result of one request.
package com.tencent.map.tools.net;

/**
 * What came back: the status and body of an answered request, or the exception of a failed one
 * (statusCode then stays 0 unless the server answered with an error status). Transport errors
 * are reported here, not thrown.
 */
public class NetResponse {
    /** HTTP status, 0 when no answer arrived. */
    public int statusCode;
    /** Response body; null when the request failed. */
    public byte[] data;
    /** Body length in bytes, 0 without a body. */
    public int contentLength;
    /** Why the request failed, or null. */
    public Exception exception;

    /**
     * True for an answered request with a 2xx status.
     */
    public boolean available() {
        return exception == null && statusCode >= 200 && statusCode < 300;
    }
}
