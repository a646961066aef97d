package com.tencent.map.net;

import com.tencent.map.tools.net.NetResponse;

/**
 * Callbacks that NetTask posts to the main thread, plus the parser it runs on the thread executing
 * the request.
 */
public interface NetCallback<T> {
    void onCancel();

    void onError(Exception exception);

    T parseResponse(NetResponse netResponse);

    void onSuccess(T t);
}
