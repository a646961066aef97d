/*
 * Copies endpoint choices from a NavigationServiceProtocol into static SearchConfig fields. It
 * does this for four services: authorization, search, traffic and offline navigation. For each
 * one, the protocol's status selects either the production host or the test host, and the
 * resulting URL is logged. It then sets forceRoute from whether an offline URL ended up set, and
 * forceTraffic from the coordinate type. Finally it clears three SearchConfig feature flags.
 */
package com.tencent.map.navi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.map.search.SearchConfig;
import com.tencent.navi.surport.logutil.TLog;

public class NavigationServiceManager {

	/**
	 * 植入 NavigationServiceProtocol 项目配置信息
	 * @param context context
	 * @param protocol NavigationServiceProtocol
	 */
	public static void setServiceProtocol(Context context, NavigationServiceProtocol protocol) {
		// A null protocol leaves every SearchConfig field untouched and also skips TLog.setContext.
		if (protocol == null) {
			return;
		}

		TLog.setContext(context);

		// A status other than HOST or TEST writes nothing, so SearchConfig keeps the URL it
		// already held, possibly from an earlier call.
		if (protocol.getAuthStatus() == NavigationServiceProtocol.HOST) {
			SearchConfig.API_KEY_CHECK_URL = protocol.getAuthHost();
		} else if (protocol.getAuthStatus() == NavigationServiceProtocol.TEST) {
			SearchConfig.API_KEY_CHECK_URL = protocol.getAuthTestHost();
		}
		TLog.e("navisdk", 1, "AUTHENTICATION_URL:" + SearchConfig.API_KEY_CHECK_URL);

		if (protocol.getSearchStatus() == NavigationServiceProtocol.HOST) {
			SearchConfig.ROUTE_URL = protocol.getSearchHost();
		} else if (protocol.getSearchStatus() == NavigationServiceProtocol.TEST) {
			SearchConfig.ROUTE_URL = protocol.getSearchTestHost();
		}
		TLog.e("navisdk", 1, "CAR_ROUTE_SEARCH_URL:" + SearchConfig.ROUTE_URL);

		if (protocol.getTrafficStatus() == NavigationServiceProtocol.HOST) {
			SearchConfig.TRAFFIC_URL = protocol.getTrafficHost();
		} else if (protocol.getTrafficStatus() == NavigationServiceProtocol.TEST) {
			SearchConfig.TRAFFIC_URL = protocol.getTrafficTestHost();
		}
		TLog.e("navisdk", 1, "CAR_TRAFFIC_SEARCH_URL:" + SearchConfig.TRAFFIC_URL);

		if (protocol.getOfflineNavStatus() == NavigationServiceProtocol.HOST) {
			SearchConfig.OFFLINE_NAV_URL = protocol.getOfflineNavHost();
		} else if (protocol.getOfflineNavStatus() == NavigationServiceProtocol.TEST) {
			SearchConfig.OFFLINE_NAV_URL = protocol.getOfflineNavTestHost();
		}

		TLog.e("navisdk", 1, "OFFLINE_ENGINE_URL:" + SearchConfig.OFFLINE_NAV_URL);

		// The chosen host may be null when the JSON omitted it; TextUtils.isEmpty treats null as
		// empty, so forceRoute becomes false.
		if (TextUtils.isEmpty(SearchConfig.OFFLINE_NAV_URL)) {
			SearchConfig.forceRoute = false;
		} else {
			SearchConfig.forceRoute = true;
		}
		String coordinateType = protocol.getCoordinateType();
		if (!TextUtils.isEmpty(coordinateType)) {
			// The comparison ignores case, so "WGS84" also sets forceTraffic; nothing here ever
			// sets it back to false.
			if (coordinateType.toLowerCase().equals("wgs84")) {
				SearchConfig.forceTraffic = true;
			}
		}

		// These three flags are cleared on every non-null call, whatever the protocol contains.
		SearchConfig.ssoEnabled = false;
		SearchConfig.offlineNavEnabled = false;
		SearchConfig.trafficEnabled = false;
	}
}
