/*
 * Mutable snapshot of one route's traffic state: its id, total and remaining distance, point list,
 * two integer lists for polyline colors and indices, and a list of TrafficItem ranges. The getters
 * hand out the stored lists themselves, so a caller that modifies a returned list changes this
 * object's state.
 */
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class RouteTrafficStatus {

	/**
	 * No check keeps leftDistance at or below totalDistance.
	 */
	private int leftDistance;

	private ArrayList<LatLng> points;

	/**
	 * No check ties the size of this list to polylineIndexs or to points.
	 */
	private ArrayList<Integer> polylineColors;

	private ArrayList<Integer> polylineIndexs;

	private String routeId;

	private ArrayList<RouteTrafficEvent> routeTrafficEvents;
	private int totalDistance;

	private ArrayList<TrafficItem> trafficItems;

	public int getLeftDistance() {
		return this.leftDistance;
	}

	public ArrayList<LatLng> getPoints() {
		return this.points;
	}

	public ArrayList<Integer> getPolylineColors() {
		return this.polylineColors;
	}

	public ArrayList<Integer> getPolylineIndexs() {
		return this.polylineIndexs;
	}

	public String getRouteId() {
		return this.routeId;
	}

	public int getTotalDistance() {
		return this.totalDistance;
	}

	public ArrayList<TrafficItem> getTrafficItems() {
		return this.trafficItems;
	}

	public void setLeftDistance(int leftDistance) {
		this.leftDistance = leftDistance;
	}

	public void setPoints(ArrayList<LatLng> points) {
		this.points = points;
	}

	public void setPolylineColors(ArrayList<Integer> polylineColors) {
		this.polylineColors = polylineColors;
	}

	public void setPolylineIndexs(ArrayList<Integer> polylineIndexs) {
		this.polylineIndexs = polylineIndexs;
	}

	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}

	public void setTotalDistance(int totalDistance) {
		this.totalDistance = totalDistance;
	}

	public void setTrafficItems(ArrayList<TrafficItem> trafficItems) {
		this.trafficItems = trafficItems;
	}
}
