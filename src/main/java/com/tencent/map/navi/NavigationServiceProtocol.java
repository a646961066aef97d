/*
 * Holds endpoint settings for four services, plus a coordinate type, all read from a JSON
 * document. Each service has a host, a test host and a status. buildFromAssets and buildFromRaw
 * open a resource stream and hand it to parseStream. parseStream reads the whole stream as UTF-8
 * text and passes it to buildFromJson, which fills a fresh instance from the "services" array. IO
 * and JSON errors are printed and turned into a null result. The getters only expose the parsed
 * values, and NavigationServiceManager reads them to choose each service's URL.
 */
package com.tencent.map.navi;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NavigationServiceProtocol {

	/**
	 * Status values that select the production host or the test host; callers compare against
	 * these.
	 */
	public static final int HOST = 1;
	public static final int TEST = 2;

	/**
	 * Defaults used when a service is absent from the JSON: empty hosts and HOST status.
	 */
	private String authHost = "";
	private String authTestHost = "";
	private int authStatus = HOST;
	private String searchHost = "";
	private String searchTestHost = "";
	private int searchStatus = HOST;
	private String trafficHost = "";
	private String trafficTestHost = "";
	private int trafficStatus = HOST;
	private String offlineNavHost = "";
	private String offlineNavTestHost = "";
	private int offlineNavStatus = HOST;
	/**
	 * Replaced by the JSON "coordinateType" value, or by an empty string if that key is absent.
	 */
	private String coordinateType = "gcj02";

	/**
	 * 读取Assets目录下指定文件的项目服务配置
	 */
	public static NavigationServiceProtocol buildFromAssets(Context context, String filename) {
		try {
			// A missing asset throws IOException, which yields null.
			InputStream inputStream = context.getResources().getAssets().open(filename);
			return parseStream(context, inputStream);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 读取Json字符串里的项目服务配置
	 */
	public static NavigationServiceProtocol buildFromJson(Context context, String jsonStr) {
		try {
			JSONObject obj = new JSONObject(jsonStr);
			String version = obj.optString("sdk_protocol", "-1");
			obj.optString("_private_partner", "_unknown");
			// A document without "sdk_protocol" is rejected.
			if ("-1".equals(version)) {
				return null;
			}
			// Only version "1.0" is understood; any other version falls through to the final null.
			if ("1.0".equals(version)) {
				NavigationServiceProtocol protocol = new NavigationServiceProtocol();
				JSONArray jsonArray = obj.optJSONArray("services");
				if (jsonArray != null && jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						// An element that is not an object throws JSONException, which discards
						// the whole parse and returns null.
						JSONObject jsonObject = jsonArray.getJSONObject(i);
						// A missing name becomes "_unknown", which is non-empty but matches no
						// service, so the entry is ignored.
						String serviceName = jsonObject.optString("name", "_unknown");
						if (jsonObject != null && !TextUtils.isEmpty(serviceName)) {
							// A missing status defaults to 1, the same as HOST.
							int status = jsonObject.optInt("status", 1);
							// Absent hosts are stored as null and replace the "" defaults; if a
							// service name repeats, its last entry wins.
							String host = jsonObject.optString("host", null);
							String testHost = jsonObject.optString("host_test", null);
							if (serviceName.equals("authorization")) {
								protocol.authHost = host;
								protocol.authTestHost = testHost;
								protocol.authStatus = status;
							} else if (serviceName.equals("search")) {
								protocol.searchHost = host;
								protocol.searchTestHost = testHost;
								protocol.searchStatus = status;
							} else if (serviceName.equals("traffic")) {
								protocol.trafficHost = host;
								protocol.trafficTestHost = testHost;
								protocol.trafficStatus = status;
							} else if (serviceName.equals("offlineNav")) {
								protocol.offlineNavHost = host;
								protocol.offlineNavTestHost = testHost;
								protocol.offlineNavStatus = status;
							}
						}
					}
				}
				protocol.coordinateType = obj.optString("coordinateType");
				return protocol;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 读取Raw目录下指定资源的项目服务配置
	 */
	public static NavigationServiceProtocol buildFromRaw(Context context, int rawId) {
		// A bad resource ID makes openRawResource throw Resources.NotFoundException, which this
		// method does not catch.
		return parseStream(context, context.getResources().openRawResource(rawId));
	}

	public String getAuthTestHost() {
		return authTestHost;
	}

	public int getSearchStatus() {
		return searchStatus;
	}

	public int getTrafficStatus() {
		return trafficStatus;
	}

	public String getOfflineNavTestHost() {
		return offlineNavTestHost;
	}

	public String getSearchHost() {
		return searchHost;
	}

	public String getSearchTestHost() {
		return searchTestHost;
	}

	public String getTrafficHost() {
		return trafficHost;
	}

	public String getTrafficTestHost() {
		return trafficTestHost;
	}

	/**
	 * Reads the stream in 1024-byte chunks until read returns -1, then decodes the bytes as UTF-8.
	 * The finally block closes both streams on success and on failure.
	 */
	private static NavigationServiceProtocol parseStream(Context context, InputStream input) {
		if (input == null) {
			return null;
		}
		ByteArrayOutputStream outputStream = null;
		try {
			byte[] buffer = new byte[1024];
			outputStream = new ByteArrayOutputStream();
			int len = 0;
			while (-1 != (len = input.read(buffer))) {
				outputStream.write(buffer, 0, len);
			}
			return buildFromJson(context, new String(outputStream.toByteArray(), Charset.forName("UTF-8")));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(input);
			closeQuietly(outputStream);
		}
		return null;
	}

	public int getOfflineNavStatus() {
		return offlineNavStatus;
	}

	public String getCoordinateType() {
		return coordinateType;
	}

	public String getOfflineNavHost() {
		return offlineNavHost;
	}

	/**
	 * Close errors are printed and swallowed, so cleanup never throws.
	 */
	private static void closeQuietly(Closeable closable) {
		if (closable != null) {
			try {
				closable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public String getAuthHost() {
		return authHost;
	}

	public int getAuthStatus() {
		return authStatus;
	}
}
