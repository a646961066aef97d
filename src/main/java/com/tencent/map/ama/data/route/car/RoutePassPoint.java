/*
 * Wraps one pass point's coordinate, which stays null until assigned.
 */
package com.tencent.map.ama.data.route.car;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class RoutePassPoint {
	public LatLng point = null;
}
