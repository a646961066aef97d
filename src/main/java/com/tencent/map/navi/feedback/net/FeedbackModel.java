/*
 * Submits one stored feedback entry: submitFeedback reads the JSON string saved under a key
 * through FeedbackPrefs, posts it to the service's "/feedback/submit" endpoint, and reports the
 * outcome to the FeedbackCallback. serviceUrl is also used by CosTokenFetcher to build its token
 * request.
 */
package com.tencent.map.navi.feedback.net;

import android.content.Context;
import android.util.Log;

import com.tencent.map.navi.feedback.util.FeedbackPrefs;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.navi.surport.net.NetBuilder;
import com.tencent.navi.surport.net.NetManager;
import com.tencent.navi.surport.net.NetResult;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackModel {
	private Context context;
	private FeedbackCallback callback;

	public FeedbackModel(Context context, FeedbackCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	/**
	 * Base URL of the feedback service; the "navi.feedback.url" setting (a system property)
	 * replaces it.
	 */
	static String serviceUrl() {
		return System.getProperty("navi.feedback.url", "https://api.example/lbs_feedback");
	}

	public void submitFeedback(final String key) {
		try {
			String value = FeedbackPrefs.getValue(context, key);
			// Throws JSONException on text that is not a JSON object, which is handled by the
			// catch below.
			JSONObject jsonObject = new JSONObject(value);

			Log.d("FeedbackModle", jsonObject.toString());

			NetBuilder netBuilder = new NetBuilder();
			netBuilder.setUrl(serviceUrl() + "/feedback/submit").setbytes(jsonObject.toString().getBytes()).setContentType("application/json");
			NetManager.getInstance().post(100010, netBuilder, new NetManager.OnNetCallback() {
				@Override
				public void onNetResult(int requestcode, NetResult result) {
					// Success requires the response body to contain "success" anywhere in it.
					if (result != null && result.success() && result.getData().contains("success")) {
						Log.d("FeedbackModle", "FeedbackModle : " + result.getData());
						// callback is called without a null check, so it must be set at
						// construction.
						callback.onSuccess();
					} else {
						callback.onFailure("");
					}
				}
			});

		} catch (JSONException e) {
			TLog.e("FeedbackModle", 1, "feedback key : " + key + " , err : " + e.getMessage());
			// Deletes the unparsable entry from storage; no callback is made in this case.
			FeedbackPrefs.clearValue(context, key);
		}
	}


	public interface FeedbackCallback {
		void onSuccess();

		void onFailure(String errorMassage);
	}
}
