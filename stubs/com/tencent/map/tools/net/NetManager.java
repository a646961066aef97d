// Stand-in for the outside networking tools the SDK's net layer calls (an HTTP client library;
// not rebuilt here): sends requests over HttpURLConnection.
package com.tencent.map.tools.net;

import com.tencent.map.tools.net.exception.NetUnavailableException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.URL;
import java.util.Map;

/**
 * Entry point of the networking tools: builder() starts a request; sending blocks the calling
 * thread until the answer or the failure.
 */
public class NetManager {
    private static final NetManager INSTANCE = new NetManager();

    private NetManager() {
    }

    public static NetManager getInstance() {
        return INSTANCE;
    }

    public NetRequest.NetRequestBuilder builder() {
        return new NetRequest.NetRequestBuilder(this);
    }

    /**
     * Sends the request, trying again up to retryNum times while the transport fails. Never
     * throws: failures come back in NetResponse.exception, a NetUnavailableException when no
     * network is reachable, and an IOException naming the status when the server answers with
     * anything other than 2xx.
     */
    NetResponse execute(NetRequest request) {
        NetResponse response = null;
        for (int attempt = 0; attempt <= request.retryNum; attempt++) {
            response = send(request);
            if (response.exception == null || response.statusCode != 0) {
                break;
            }
        }
        return response;
    }

    private NetResponse send(NetRequest request) {
        NetResponse response = new NetResponse();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(request.url).openConnection();
            conn.setRequestMethod(request.method);
            conn.setConnectTimeout(request.timeout);
            conn.setReadTimeout(request.timeout);
            if (request.userAgent != null) {
                conn.setRequestProperty("User-Agent", request.userAgent);
            }
            if (request.headers != null) {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if ("POST".equals(request.method)) {
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                try {
                    if (request.postData != null) {
                        out.write(request.postData);
                    }
                } finally {
                    out.close();
                }
            }
            response.statusCode = conn.getResponseCode();
            if (response.statusCode >= 200 && response.statusCode < 300) {
                response.data = readAll(conn.getInputStream());
                response.contentLength = response.data.length;
            } else {
                response.exception = new IOException("HTTP " + response.statusCode);
            }
        } catch (NoRouteToHostException e) {
            response.exception = new NetUnavailableException("network unreachable", e);
        } catch (SocketException e) {
            // ENETUNREACH: the device has no network at all
            String message = e.getMessage();
            response.exception = message != null && (message.contains("ENETUNREACH") || message.contains("Network is unreachable"))
                    ? new NetUnavailableException("network unreachable", e) : e;
        } catch (Exception e) {
            response.exception = e;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
