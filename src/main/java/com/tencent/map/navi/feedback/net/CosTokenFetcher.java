/*
 * Asks the feedback service for an upload token for a file: the request fields are gathered in a
 * sorted map, signed with RequestSigner, and sent as a GET query to FeedbackModel.serviceUrl()
 * plus "/cos/get_token". The JSON reply is parsed by TokenResponse and handed to the TokenCallback
 * given at construction. No callback is made when SearchConfig.enabled is false, when the result
 * is null or unsuccessful, or when parsing throws.
 */
package com.tencent.map.navi.feedback.net;

import android.content.Context;
import android.net.Uri;

import com.tencent.map.navi.feedback.model.TokenResponse;
import com.tencent.map.navi.feedback.util.RequestSigner;
import com.tencent.map.search.SearchConfig;
import com.tencent.navi.surport.net.NetBuilder;
import com.tencent.navi.surport.net.NetManager;
import com.tencent.navi.surport.net.NetResult;
import com.tencent.navi.surport.utils.DeviceUtils;

import java.io.File;
import java.util.TreeMap;

import org.json.JSONException;

public class CosTokenFetcher {

    /**
     * Every instance and call uses this same request code.
     */
    private static int requestCode = 1000000;
    private TokenCallback callback = null;

    public CosTokenFetcher(TokenCallback callback) {
        this.callback = callback;
    }

    public void requestToken(File file, String origin, Context context) {
        if (!SearchConfig.enabled) {
            return;
        }
        // A TreeMap keeps keys sorted, so the signed string and the query list the fields in the
        // same order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("source", "nav_sdk");
        params.put("reqid", DeviceUtils.getUUID());
        params.put("reqtime", DeviceUtils.getTimeStampSecond() + "");
        params.put("file_name", file.getName());

        params.put("method", "1");

        params.put("length", file.length() + "");

        // A null origin is sent as "1".
        params.put("origin", origin == null ? "1" : origin);
        String sign = RequestSigner.sign(params);
        // Added after signing, so the signature does not cover itself.
        params.put("sign", sign);

        final StringBuilder url = new StringBuilder();
        url.append(FeedbackModel.serviceUrl()).append("/cos/get_token");
        url.append("?");
        for (String key : params.keySet()) {
            // Values are Uri-encoded here but signed unencoded; e.g. a file name "a b.log" is
            // signed as "a b.log" and sent as "a%20b.log".
            url.append(key).append("=").append(Uri.encode(params.get(key))).append("&");
        }
        // Drops the trailing "&" that the loop leaves after the last field.
        if (url.toString().endsWith("&")) {
            url.replace(url.length() - 1, url.length(), "");
        }
        NetBuilder builder = new NetBuilder();
        builder.setUrl(url.toString());
        NetManager.getInstance().get(requestCode, builder, new NetManager.OnNetCallback() {
            @Override
            public void onNetResult(int requestcode, NetResult result) {
                if (result == null) {
                    return;
                }
                if (result.success()) {
                    try {
                        TokenResponse response = TokenResponse.parse(result.getData());
                        if (callback != null) {
                            callback.onTokenResult(response);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    public interface TokenCallback {
        void onTokenResult(TokenResponse response);
    }
}
