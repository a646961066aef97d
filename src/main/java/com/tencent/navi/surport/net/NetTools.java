/*
 * Wraps HttpURLConnection for one-shot HTTP calls. doHttpGet and doHttpPost return the response
 * body as text. doPost and doPut go through send and return only the status code as text. The POST
 * and send paths open their connection through createConnection, and both body-reading paths drain
 * the stream through toBytes. No state is shared between calls.
 */
package com.tencent.navi.surport.net;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.navi.surport.logutil.TLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeMap;

public class NetTools {
	/**
	 * Chunk size for each read in toBytes: 4096 bytes.
	 */
	private static final int BUF_SIZE = 4 * 1024;

	/**
	 * Returns "" for an empty url, null if the request fails or the response code is not 200.
	 */
	public static String doHttpGet(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		try {
			URL urll; 
			urll = new URL(url);
			HttpURLConnection urlConnection = (HttpURLConnection) urll.openConnection();
			urlConnection.setRequestMethod("GET");
			urlConnection.setRequestProperty("Charset", "UTF-8");
			urlConnection.setConnectTimeout(10 * 1000);
			urlConnection.setReadTimeout(10 * 1000);
			// getResponseCode sends the request. Any code other than 200 falls through to the
			// final return of null.
			if (urlConnection.getResponseCode() == 200) {
				InputStream in = new BufferedInputStream(urlConnection.getInputStream());
				byte[] respons = toBytes(in);
				if (respons != null) {
					// Decodes with the platform default charset, while doHttpPost decodes as
					// UTF-8.
					return new String(respons);
				} else {
					return "";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Sends bytes as the POST body and returns the response text, or null if the request fails or
	 * the response code is not 200. A null contentType sends no Content-Type header.
	 */
	public static String doHttpPost(String url, byte[] bytes, String contentType) {
		HttpURLConnection conn = null;
		try {
			conn = createConnection(url, "POST");
			conn.setDoOutput(true);
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(10 * 1000);
			if (contentType != null) {
				conn.setRequestProperty("Content-Type", contentType);
			}
			OutputStream os = conn.getOutputStream();
			try {
				if (bytes != null) {
					os.write(bytes);
				}
			} finally {
				// Closing in finally releases the body stream even when write throws. A null bytes
				// array sends an empty body.
				os.close();
			}
			if (conn.getResponseCode() == 200) {
				byte[] respons = toBytes(new BufferedInputStream(conn.getInputStream()));
				return respons != null ? new String(respons, "UTF-8") : "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				// Runs on every path, including non-200 responses and exceptions.
				conn.disconnect();
			}
		}
		return null;
	}

	/**
	 * Returns the status code as a string, for example "200", not the response body (see send).
	 */
	public static String doPost(String url, TreeMap<String, String> headers, byte[] bytes) {
		return send(url, "POST", headers, bytes);
	}

	/**
	 * Same as doPost, with PUT.
	 */
	public static String doPut(String url, TreeMap<String, String> headers, byte[] bytes) {
		return send(url, "PUT", headers, bytes);
	}

	/**
	 * Sets defaults for JSON Content-Type, keep-alive and Accept, then applies caller headers in
	 * the TreeMap's sorted key order. Because setRequestProperty replaces an existing value, a
	 * caller's "Content-Type" overrides the default. The result is "" plus the status code, so a
	 * 404 gives "404", and an IOException before that step gives "". Only IOException is caught;
	 * other exceptions propagate after the finally block closes the stream and disconnects.
	 */
	private static String send(String url, String method, TreeMap<String, String> headers, byte[] bytes) {
		HttpURLConnection conn = null;
		DataOutputStream os = null;
		String responseMsg = "";
		try {

			conn = createConnection(url, method);
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.setRequestProperty("Connection", "keep-alive");
			conn.setRequestProperty("Content-Type", "application/json;");
			conn.setRequestProperty("Accept", "*/*");
			if (headers != null) {
				for (String key : headers.keySet()) {
					conn.setRequestProperty(key, headers.get(key));
				}
			}
			// Every header must be set before connect(), because HttpURLConnection rejects
			// setRequestProperty once connected.
			conn.connect();
			os = new DataOutputStream(conn.getOutputStream());
			os.write(bytes);
			os.flush();
			if (conn.getResponseCode() == 200) {
				Log.d("SignHepler", conn.getResponseMessage());
			} else {
				Log.d("SignHepler", "err");
			}
			responseMsg += conn.getResponseCode();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return responseMsg;
	}

	/**
	 * Reads until end of data in chunks of up to BUF_SIZE and returns all the bytes; for example,
	 * 10,000 bytes might arrive as 4096, 4096 and 1808. The passed stream is closed on every path,
	 * so callers cannot reuse it. On IOException the method logs and returns null.
	 */
	public static byte[] toBytes(InputStream inputStream) {
		ByteArrayOutputStream os = null;
		try {
			os = new ByteArrayOutputStream();
			byte[] buffer = new byte[BUF_SIZE];
			int len = 0;
			while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
				os.write(buffer, 0, len);
			}
			byte[] ret = os.toByteArray();
			os.flush();
			return ret;
		} catch (IOException e) {
			TLog.e("StreamUtil", 1, e);
			return null;
		} finally {
			safeClose(inputStream);
			safeClose(os);
		}
	}

	/**
	 * Swallows close failures so they cannot replace the caller's return value or exception.
	 */
	private static void safeClose(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Throws MalformedURLException for an unparseable url. Callers add their own timeouts, flags
	 * and headers after this.
	 */
	private static HttpURLConnection createConnection(String url, String method) throws IOException {
		URL urll;
		urll = new URL(url);
		HttpURLConnection urlConnection = (HttpURLConnection) urll.openConnection();
		urlConnection.setRequestMethod(method);
		urlConnection.setRequestProperty("Charset", "UTF-8");
		return urlConnection;
	}
}
