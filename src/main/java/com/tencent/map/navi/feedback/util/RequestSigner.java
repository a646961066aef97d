/*
 * Computes the signature that CosTokenFetcher attaches to its token request.
 */
package com.tencent.map.navi.feedback.util;

import com.tencent.navi.surport.utils.SignUtils;

import java.util.TreeMap;

public class RequestSigner {

	// HMAC-SHA1 over the sorted query string with the key appended, upper-cased
	public static String sign(TreeMap<String, String> params) {
		StringBuilder sb = new StringBuilder();
		// Values are joined unencoded in sorted key order, e.g. {b=2, a=1} becomes "a=1&b=2"
		// before the key is added.
		for (String key : params.keySet()) {
			sb.append(key).append("=").append(params.get(key)).append("&");
		}
		if (sb.toString().endsWith("&")) {
			sb.replace(sb.length() - 1, sb.length(), "");
		}
		sb.append("YOUR_SIGN_KEY");
		return SignUtils.hamcsha1(sb.toString().getBytes(), "YOUR_SIGN_KEY".getBytes()).toUpperCase();
	}


}
