/*
 * Listener for a route search: status updates, errors with or without an error type, and results
 * with routes, user data and server type.
 */
package com.tencent.map.search;

import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public interface RouteSearchListener
{

	public void onStatus(int status);

	public void onError(int type, int errorNo, String errorMsg);

	public void onErrorWithType(int type, int errorNo, String errorMsg,
			int errorType);

	public void onResult(int type, ArrayList<RouteData> routeList,
			byte userData[], int serverType);
}
