package com.tencent.map.search;

/**
 * 网络查询相关配置
 * 
 */
public class SearchConfig {
	
	/**
	 * Public mutable statics, so any caller can replace endpoints and flags at runtime.
	 */
	public static String ROUTE_URL = "https://sdkgw.maps.example/nav/route";
	/**
	 * forceRoute and forceTraffic start null, not false, so unboxing them unchecked throws
	 * NullPointerException.
	 */
	public static Boolean forceRoute;
	public static Boolean trafficEnabled = true;
	public static String TRAFFIC_URL = "https://sdkgw.maps.example/nav/traffic";
	public static Boolean forceTraffic;

	public static String API_KEY_CHECK_URL = "https://apikey.maps.example/mkey/index.php/mkey/check";

	public static Boolean ssoEnabled = true;

	public static String SSO_URL = "https://newsso.maps.example";

	public static String OFFLINE_NAV_URL = "https://offlinenav.maps.example";

	public static Boolean offlineNavEnabled = true;

	/**
	 * Master switch for the SDK's own network services; the feedback upload token is only fetched
	 * while it is true.
	 */
	public static boolean enabled = true;
}
