/*
 * Lets RouteAccessor take its points and pass points from this provider instead of from a Route.
 */
package com.tencent.map.ama.data.route.car;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public interface CarRouteSource {

	public List<LatLng> getPoints();
	
	public List<RoutePassPoint> getPassPoints();
}
