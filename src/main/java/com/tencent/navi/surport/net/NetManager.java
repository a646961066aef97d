package com.tencent.navi.surport.net;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs requests built with {@link NetBuilder} off the main thread (through {@link NetTools}) and
 * reports each result on the main thread, with the request code the caller passed in.
 */
public class NetManager {

    /**
     * Receives the result of one request on the main thread; the result is never null.
     */
    public interface OnNetCallback {
        void onNetResult(int requestcode, NetResult result);
    }

    private static final NetManager INSTANCE = new NetManager();

    /**
     * Bound to the main looper, so callbacks run on the main thread whatever thread started the
     * request.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NetManager() {
    }

    public static NetManager getInstance() {
        return INSTANCE;
    }

    public void get(final int requestCode, final NetBuilder builder, final OnNetCallback callback) {
        // The shared pool may run several requests at once and finish them in any order. Match
        // results by request code.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String body = NetTools.doHttpGet(builder.getUrl());
                // A null body counts as failure. A result is delivered either way.
                deliver(requestCode, new NetResult(body != null, body), callback);
            }
        });
    }

    public void post(final int requestCode, final NetBuilder builder, final OnNetCallback callback) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String body = NetTools.doHttpPost(builder.getUrl(), builder.getBytes(), builder.getContentType());
                deliver(requestCode, new NetResult(body != null, body), callback);
            }
        });
    }

    private void deliver(final int requestCode, final NetResult result, final OnNetCallback callback) {
        // Without a callback the request still runs and its result is dropped.
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onNetResult(requestCode, result);
            }
        });
    }
}
