package com.tencent.map.net;

import com.tencent.tencentmap.net.NetResponse;

/**
 * Callback whose parser wraps the tools NetResponse into the tencentmap NetResponse type, while
 * its cancel, error and success handlers do nothing.
 */
public class NetResponseCallback implements NetCallback<NetResponse> {
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Exception exception) {
    }

    /**
     * Never returns null, so NetTask treats the first attempt that completes without an exception
     * as a success and stops retrying.
     */
    @Override
    public NetResponse parseResponse(com.tencent.map.tools.net.NetResponse netResponse) {
        return new NetResponse(netResponse);
    }

    @Override
    public void onSuccess(NetResponse netResponse) {
    }
}
