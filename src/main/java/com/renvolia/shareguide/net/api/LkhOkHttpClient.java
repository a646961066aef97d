/*
 * Runs a single GET download with one shared OkHttp client. get() returns a builder, url() sets
 * the address, build() wraps it in a GetRequest, and execute() enqueues it. OkHttp calls back on
 * its own thread, where the FileCallBack writes the body to disk. The file or the error is then
 * posted to the main thread through one Handler on the main looper.
 */
package com.renvolia.shareguide.net.api;

import android.os.Handler;
import android.os.Looper;

import com.renvolia.shareguide.net.api.callback.FileCallBack;
import com.renvolia.shareguide.net.api.request.GetRequest;
import com.renvolia.shareguide.net.api.request.OkHttpRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Plain OkHttp downloads outside the API client: LkhOkHttpClient.get().url(url).build()
 * .execute(callback), with the callback run on the main thread.
 */
public class LkhOkHttpClient {
    /**
     * One client serves every download, so calls share its connections and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            // Only the url is passed, and tag, headers and params stay null; the URL is parsed
            // here, so a malformed address throws from build() and never reaches the callback.
            return new RequestCall(new GetRequest(url, null, null, null));
        }
    }

    public static class RequestCall {
        private final OkHttpRequest request;

        RequestCall(OkHttpRequest request) {
            this.request = request;
        }

        public void execute(FileCallBack callback) {
            CLIENT.newCall(request.generateRequest()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> callback.onError(call, e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // A non-2xx status becomes an IOException so it reaches onError like a
                        // network failure; a 404, for example, gives "HTTP 404".
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        // Saving runs on OkHttp's thread, and only the finished file is posted to
                        // the main thread.
                        File file = callback.saveFile(response.body(), MAIN);
                        MAIN.post(() -> callback.onResponse(file));
                    } catch (IOException e) {
                        MAIN.post(() -> callback.onError(call, e));
                    } finally {
                        // Closing in finally releases the response whether saving succeeded or
                        // failed.
                        response.close();
                    }
                }
            });
        }
    }
}
