/*
 * Gives a read-only view of a Route. Most getters return the matching Route field, or null or 0
 * when no route is held. Only getPoints and getPassPoints do real work: each first defers to a
 * CarRouteSource when one is held, and otherwise builds a list from route.points. getPassPoints
 * maps each pass's pointIndex into that point list. The start and destination getters turn the
 * route's from and to places into NaviPoi values.
 */
package com.tencent.map.ama.data.route;

import app.util.GeoPointUtil;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.car.CarRouteSource;
import com.tencent.map.ama.data.route.car.RoutePassPoint;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteExplain;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteAccessor {
	
	/**
	 * Every getter reads this field afresh on each call, so replacing it changes every later
	 * result, and null makes them fall back to null or 0.
	 */
	public Route route = null;
	
	/**
	 * When non-null, this takes over both the point list and the pass points, and route is ignored
	 * for those two.
	 */
	private CarRouteSource carRouteSource = null;

	public RouteAccessor(Route route) {
		this.route = route;
	}
	
	/**
	 * Returns a new list with null entries dropped, for example [A, null, B] gives [A, B]. A null
	 * route, null list or empty list gives null rather than an empty list, but a list holding only
	 * nulls gives an empty list.
	 */
	public List<LatLng> getPoints() {
		if (carRouteSource != null) {
			return carRouteSource.getPoints();
		}
		if (route == null) {
			return null;
		}
		ArrayList<LatLng> points = route.points;
		if (points == null) {
			return null;
		}
		int len = points.size();
		if (len == 0) {
			return null;
		}
		List<LatLng> newPoints = new ArrayList<LatLng>(len);
		for (int i = 0; i < len; i++) {
			LatLng p = points.get(i);
			if (p != null) {
				newPoints.add(p);
			}
		}
		return newPoints;
	}

	public ArrayList<TNKNaviToWayPointInfo> getWayPointInfos() {
		if (route == null) {
			return null;
		}
		return route.toWayPointInfos;
	}

	public ArrayList<RouteExplain> getRouteExplains() {
		if (route == null) {
			return null;
		}
		return route.routeExplains;
	}

	public int getTrafficLightNumber() {
		if (route == null) {
			return 0;
		}
		return route.trafficLightNumber;
	}

	public ArrayList<RouteSegment> getSegments() {
		if (route == null) {
			return null;
		}
		return route.segments;
	}

	public ArrayList<TrafficItem> getTrafficItems() {
		if (route == null) {
			return null;
		}
		return route.trafficItemsList;
	}

	public int getTime() {
		if (route == null) {
			return 0;
		}
		return route.time;
	}

	public ArrayList<Integer> getTrafficIndexList() {
		if (route == null) {
			return null;
		}
		return route.trafficIndexList;
	}

	public String getRouteId() {
		if (route == null) {
			return null;
		}
		return route.getRouteId();
	}

	public String getRecommendMsg() {
		if (route == null) {
			return null;
		}
		return route.recommendMsg;
	}

	public int getFee() {
		if (route == null) {
			return 0;
		}
		return route.fee;
	}
	
	public List<RoutePassPoint> getPassPoints() {
		if (carRouteSource != null) {
			return carRouteSource.getPassPoints();
		}
		// A null result means a missing or empty pass list or point list, while a non-null result
		// may still be empty.
		if (isIncomplete()) {
			return null;
		}
		List<RoutePassPlace> passes = route.passes;
		int len = passes.size();
		ArrayList<LatLng> allPoints = route.points;
		int totalPointsCount = allPoints.size();
		List<RoutePassPoint> passPoints = new ArrayList<RoutePassPoint>();
		for (int i = 0; i < len; i++) {
			RoutePassPlace passPlace = passes.get(i);
			if (passPlace != null) {
				int index = passPlace.pointIndex;
				// A pass is kept only if its index falls inside the point list. For example, with
				// 5 points and passes at indexes 2, -1 and 7, only one pass point, for points[2],
				// comes out.
				if (0 <= index && index < totalPointsCount) {
					RoutePassPoint point = new RoutePassPoint();
					point.point = allPoints.get(index);
					passPoints.add(point);
				}
			}
		}
		return passPoints;
	}
	
	public String getDistanceInfo() {
		if (route == null) {
			return null;
		}
		return route.distanceInfo;
	}

	public int getDistance() {
		if (route == null) {
			return 0;
		}
		return route.distance;
	}
	
	/**
	 * getPassPoints checks this first, so it can call size() and get() on both lists without a
	 * null check.
	 */
	private boolean isIncomplete() {
		return route == null || route.passes == null || route.passes.size() <= 0 || route.points == null || route.points.size() <= 0;
	}
	
	public NaviPoi getDestinationPoi() {
		NaviPoi naviPoi = null;
		if (route != null && route.to != null) {
			// A failed conversion makes the whole result null, the same as a missing route or
			// destination.
			LatLng point = GeoPointUtil.toLatLng(route.to.point);
			if (point == null) {
				return null;
			}
			naviPoi = new NaviPoi(point.latitude, point.longitude, route.to.uid);
		}
		return naviPoi;
	}
	
	public NaviPoi getStartPoi() {
		NaviPoi naviPoi = null;
		if (route != null && route.from != null) {
			LatLng point = GeoPointUtil.toLatLng(route.from.point);
			if (point == null) {
				return null;
			}
			naviPoi = new NaviPoi(point.latitude, point.longitude, route.from.uid);
		}
		return naviPoi;
	}
	
	public ArrayList<RouteMilestone> getMilestones() {
		if (route == null) {
			return null;
		}
		return route.milestones;
	}
}
