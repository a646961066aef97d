/*
 * Serves network requests that come from native code. init registers this object with RmJni, and
 * each request passes its url and body to the shared NetDownloadMgr. The outcome goes back through
 * RmJni.setNetResponse as code 1 with the data, -1 with no data, or -2 with the failure message
 * bytes. A destroyed flag guarded by mLock decides whether answers are still forwarded.
 */
package com.tencent.map.geolocation.routematch.impl;

import c.t.m.ga.hn;

import com.tencent.map.geolocation.routematch.jni.RmJni;
import com.tencent.map.geolocation.routematch.net.NetDownloadMgr;
import com.tencent.map.geolocation.routematch.net.NetResponse;
import com.tencent.map.geolocation.routematch.net.NetResultCallback;

public class PosMatchNetImpl implements RmJni.NativeNetCallback {

    private static final String TAG = "PosMatchNetImpl";

    /**
     * An empty array that serves only as the monitor shared by the lifecycle methods and the
     * download callbacks.
     */
    private final byte[] mLock = new byte[0];

    private volatile boolean mIsDestroy;

    private final int CODE_SUCCESS = 1;

    private final int CODE_SIZE_ZERO = -1;

    private final int CODE_OTHER = -2;


    public PosMatchNetImpl() {

    }

    /**
     * Answers still on their way afterwards are dropped, as after setNpdDestroy(true).
     */
    public void destroy() {
        hn.b(TAG, "destroy");
        // Taking the lock waits for any callback that is already forwarding a response, so no
        // response reaches native code after this block.
        synchronized (mLock) {
            mIsDestroy = true;
            NetDownloadMgr.getInstance().destroy();
        }
    }

    public void init() {
        hn.b(TAG, "init");
        synchronized (mLock) {
            mIsDestroy = false;
            RmJni.setNetCallback(this);
        }
    }


    @Override
    public void request(String url, byte[] body) {
        // A null body throws NullPointerException here, before any download starts.
        hn.b(TAG, "request url =  " + url + " body len = " + body.length);
        NetDownloadMgr.getInstance().downloadRouteData(url, body, new NetResultCallback<NetResponse>() {

            @Override
            public void onFail(String msg) {
                synchronized (mLock) {
                    if (mIsDestroy) {
                        return;
                    }
                    hn.b(TAG, "native request onFail reason " + msg);
                    // Encodes the message with the platform default charset.
                    RmJni.setNetResponse(CODE_OTHER, msg.getBytes());
                }
            }

            @Override
            public void onSuccess(NetResponse netResponse) {
                synchronized (mLock) {
                    if (mIsDestroy) {
                        return;
                    }
                    // A null response, null data or zero-length data all report CODE_SIZE_ZERO
                    // with no bytes.
                    if (netResponse != null && netResponse.responseData != null && netResponse.responseData.length > 0) {
                        hn.b(TAG, "native request onSuccess, data length: " + netResponse.responseData.length);
                        RmJni.setNetResponse(CODE_SUCCESS, netResponse.responseData);
                    } else {
                        hn.b(TAG, "native request onSuccess, data length: zero");
                        RmJni.setNetResponse(CODE_SIZE_ZERO, null);
                    }
                }
            }
        });
    }

    /**
     * Only flips the flag: unlike destroy, it leaves NetDownloadMgr running, and passing false
     * lets later answers reach native code again.
     */
    public void setNpdDestroy(boolean destroy) {
        synchronized (mLock) {
            mIsDestroy = destroy;
        }
    }
}
