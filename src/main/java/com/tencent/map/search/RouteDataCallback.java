/*
 * Receives parsed routes with their raw bytes and mode, or an error code, message and type.
 */
package com.tencent.map.search;

import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public interface RouteDataCallback
{

	void onSuccess(ArrayList<RouteData> routes, byte[] jsonData, int mode);

	void onFailure(int code, String errmsg, int errorType);
}
