/*
 * Turns a JSON token reply into a token and an upload URL.
 */
package com.tencent.map.navi.feedback.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenResponse {
    public TokenInfo info;

    public static TokenResponse parse(String data) throws JSONException {
        JSONObject result = new JSONObject(data);
        TokenResponse response = new TokenResponse();

        // status and message are read, but their values are not kept.
        result.optInt("status");
        result.optString("message");
        // getJSONObject throws if "detail" is absent, while optString yields "" for a missing
        // token or url.
        JSONObject detail = result.getJSONObject("detail");
        TokenInfo info = new TokenInfo();
        info.token = detail.optString("token");
        info.url = detail.optString("url");
        response.info = info;
        return response;
    }

    public static class TokenInfo {
        public String token;
        public String url;
    }
}
