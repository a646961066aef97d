// Stand-in for the location SDK (a device positioning service; not rebuilt here): the outcome of
// a download.
package com.tencent.map.geolocation.routematch.net;

/**
 * Told once per download, on the download thread: onSuccess with the result, or onFail with the
 * reason.
 */
public interface NetResultCallback<T> {
    void onSuccess(T result);

    void onFail(String msg);
}
