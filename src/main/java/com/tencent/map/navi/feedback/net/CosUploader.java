/*
 * Uploads a file to object storage in the background: upload stores the file, key and params in
 * fields, then starts an AsyncTask whose worker passes them to CosNetTools.doPut and whose result
 * step reports to the UploadCallback on the main thread.
 */
package com.tencent.map.navi.feedback.net;

import android.os.AsyncTask;
import android.util.Log;

import com.tencent.navi.surport.net.CosNetTools;

import java.io.File;
import java.util.TreeMap;

public class CosUploader {

	private UploadCallback callback = null;
	private File file = null;
	private String key = "";
	private TreeMap<String, String> params = null;

	public CosUploader(UploadCallback callback) {
		this.callback = callback;
	}

	public void upload(File file, String key, TreeMap<String, String> params) {
		this.file = file;
		this.key = key;
		this.params = params;
		new UploadTask().execute();
	}

	public interface UploadCallback {
		void onSuccess();

		void onFailure();
	}

	public class UploadTask extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {
			if (file == null || key == null) {
				return null;
			}
			return CosNetTools.doPut(file, key, CosUploader.this.params);
		}

		@Override
		protected void onPostExecute(String resultCode) {
			// Only the exact result "200" counts as success; null, returned when the file or key
			// is missing, and any other code lead to onFailure.
			if ("200".equals(resultCode) && callback != null) {
				callback.onSuccess();
			} else if (!"200".equals(resultCode) && callback != null) {
				callback.onFailure();
			}
			Log.d("SignHepler", "CosUploadTask : " + resultCode);
		}
	}

}
