// Stand-in for the outside networking tools the SDK's net layer calls (an HTTP client library;
// not rebuilt here): the response handed to the SDK's searchers.
package com.tencent.tencentmap.net;

/**
 * Status, body and failure of one request, as the route searchers read them. An empty response
 * (no request sent) has status 0 and neither data nor exception.
 */
public class NetResponse {
    public int statusCode;
    public byte[] data;
    public Exception exception;

    public NetResponse() {
    }

    public NetResponse(com.tencent.map.tools.net.NetResponse raw) {
        this.statusCode = raw.statusCode;
        this.data = raw.data;
        this.exception = raw.exception;
    }
}
