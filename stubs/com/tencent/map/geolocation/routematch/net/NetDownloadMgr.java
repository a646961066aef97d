// Stand-in for the location SDK (a device positioning service; not rebuilt here): downloads route
// data for the route matcher.
package com.tencent.map.geolocation.routematch.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts requests one after another on a background thread. HTTP 200 is a success with the reply
 * body (possibly empty); any other status or an I/O error is a failure.
 */
public final class NetDownloadMgr {
    private static final int TIMEOUT_MS = 10000;
    private static final NetDownloadMgr INSTANCE = new NetDownloadMgr();

    private ExecutorService executor;

    private NetDownloadMgr() {
    }

    public static NetDownloadMgr getInstance() {
        return INSTANCE;
    }

    /**
     * POSTs body to url and tells callback the outcome.
     */
    public synchronized void downloadRouteData(final String url, final byte[] body,
            final NetResultCallback<NetResponse> callback) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NetResponse response;
                try {
                    response = post(url, body);
                } catch (IOException e) {
                    callback.onFail(e.toString());
                    return;
                }
                callback.onSuccess(response);
            }
        });
    }

    /**
     * Drops the downloads not yet done (their callbacks are not called); later downloads start a
     * new thread.
     */
    public synchronized void destroy() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The reply of a 200 response; any other status throws. */
    private static NetResponse post(String url, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP status " + status);
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    data.write(buffer, 0, count);
                }
            } finally {
                in.close();
            }
            NetResponse response = new NetResponse();
            response.responseData = data.toByteArray();
            return response;
        } finally {
            connection.disconnect();
        }
    }
}
