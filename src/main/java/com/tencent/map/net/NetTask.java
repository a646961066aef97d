/*
 * Runs one HTTP GET or POST through NetManager with its own retry loop, either synchronously
 * through execute or on the BackgroundExecutor through executeAsync. An atomic flag lets only the
 * first of those calls run the RequestWorker; later calls return null or false. Parsing happens on
 * the thread running the request. onSuccess, onError and onCancel are always posted to the main
 * looper.
 */
package com.tencent.map.net;

import app.util.BackgroundExecutor;

import android.os.Handler;
import android.os.Looper;

import com.tencent.map.tools.net.NetManager;
import com.tencent.map.tools.net.NetRequest;
import com.tencent.map.tools.net.NetResponse;
import com.tencent.navi.surport.logutil.TLog;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetTask<T> {
    /**
     * Shared by every task and bound to the main looper when the class loads, so callbacks arrive
     * on the main thread even when execute runs elsewhere.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean cancelled = false;
    private final NetCallback<T> callback;
    private final int timeout;
    private int tryCount = 0;
    private final String userAgent;
    private final NetTask<T>.RequestWorker worker;

    public NetTask(String method, String url, byte[] data, NetCallback<T> netCallback, String userAgent, int maxRetries, int timeout, HashMap<String, String> headers) {
        this.url = url;
        this.callback = netCallback;
        this.userAgent = userAgent;
        this.maxRetries = maxRetries;
        this.timeout = timeout;
        this.headers = headers;

        // Only the exact string "POST" selects a post; "GET", null or any other method name falls
        // through to doGet.
        this.worker = new RequestWorker("POST".equals(method), data);

    }


    /**
     * Blocks the calling thread for all attempts and returns the parsed result. It returns null
     * when the task is cancelled, when every attempt fails, or when this task already ran.
     */
    public T execute() {
        if (this.executed.compareAndSet(false, true)) {
            return this.worker.call();
        }
        return null;
    }

    /**
     * Returns false without submitting anything when either entry point has already started the
     * task.
     */
    public boolean executeAsync() {
        if (!this.executed.compareAndSet(false, true)) {
            return false;
        }
        BackgroundExecutor.getExecutor().submit(this.worker);
        return true;
    }

    /**
     * Keeps the worker from running twice, which also keeps the task-level tryCount from carrying
     * over into a second run.
     */
    private final AtomicBoolean executed = new AtomicBoolean(false);

    class RequestWorker implements Callable<T> {
        private final byte[] body;
        private final boolean isPost;
        public RequestWorker(boolean isPost, byte[] body) {
            this.isPost = isPost;
            this.body = body;
        }

        @Override
        public T call() {
            // A cancelled task posts onCancel and returns null before any network call.
            if (NetTask.this.cancelled) {
                NetTask.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        NetTask.this.callback.onCancel();
                    }
                });
                return null;
            }


            // One initial attempt plus up to maxRetries retries; every failed attempt is reported.
            while (tryCount <= NetTask.this.maxRetries) {
                // With maxRetries 2 the loop runs for tryCount 0, 1 and 2. A negative maxRetries
                // skips the loop and goes straight to the limit error.
                try {
                    // retryNum(0) turns off retries in the lower layer, so this loop alone decides
                    // how many requests are sent.
                    NetRequest.NetRequestBuilder builder = NetManager.getInstance().builder()
                            .url(url)
                            .userAgent(userAgent)
                            .timeOut(timeout)
                            .retryNum(0)
                            .header(headers);

                    final NetResponse response = isPost ? builder.postData(this.body).doPost() : builder.doGet();
                    response.available();
                    // A null parse result is neither success nor error: it is logged, and the loop
                    // moves to the next attempt without posting anything.
                    final T result = callback.parseResponse(response);
                    // Logs the method, URL, attempt index, request body length (0 for no body) and
                    // the response content length.
                    TLog.i("NaviNet", 1, (isPost ? "POST" : "GET") + " " + url + " " + tryCount + " " + (body == null ? 0 : body.length) + " " + response.contentLength);
                    if (result != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(result);
                            }
                        });
                        return result;
                    }
                } catch (final Exception e) {
                    // The failure log uses 0 in place of the response length. Each exception is
                    // posted to onError before the next attempt.
                    TLog.i("NaviNet", 1, (isPost ? "POST" : "GET") + " " + url + " " + tryCount + " " + (body == null ? 0 : body.length) + " " + 0);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
                tryCount++;
            }
            // Reached after every attempt ends without a result. With maxRetries 1 and two
            // exceptions, the callback sees three onError calls: both exceptions, then this limit
            // error.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(new TryTimesLimitExceedException("NaviNetwork exceed try times"));
                }
            });
            return null;
        }
    }

    /**
     * url, maxRetries and headers are set once in the constructor and read by every attempt.
     * headers is passed on as given and may be null.
     */
    private final String url;

    private final int maxRetries;

    private final HashMap<String, String> headers;

}
