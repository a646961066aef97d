package com.tencent.navi.surport.net;

/**
 * Outcome of a {@link NetManager} request: success means the server answered 200, and data is
 * then the response body (otherwise null).
 */
public class NetResult {
    private final boolean success;
    private final String data;

    /**
     * NetManager sets success exactly when data is non-null.
     */
    public NetResult(boolean success, String data) {
        this.success = success;
        this.data = data;
    }

    public boolean success() {
        return success;
    }

    public String getData() {
        return data;
    }
}
