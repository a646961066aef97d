/*
 * Mutable record for a waypoint: current and original latitude and longitude, a string id, a point
 * index, and remaining distance and time. The four coordinate fields are public and also have
 * accessors, so a direct write and a setter call change the same value. The other fields are
 * reachable only through their accessors.
 */
package com.tencent.map.navi.data;

public class TNKNaviToWayPointInfo {
	public double lat;
	public double lng;
	private String mid;

	/**
	 * Kept separately from lat and lng; nothing here copies one pair into the other.
	 */
	public double originalLat;

	public double originalLng;
	private int pointIndex;
	private int remainDistance;
	private int remainTime;

	public double getLat() {
		return this.lat;
	}

	public double getLng() {
		return this.lng;
	}

	public String getMid() {
		return this.mid;
	}

	public double getOriginalLat() {
		return this.originalLat;
	}

	public double getOriginalLng() {
		return this.originalLng;
	}

	public int getPointIndex() {
		return this.pointIndex;
	}

	public int getRemainDistance() {
		return this.remainDistance;
	}

	public int getRemainTime() {
		return this.remainTime;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public void setOriginalLat(double originalLat) {
		this.originalLat = originalLat;
	}

	public void setOriginalLng(double originalLng) {
		this.originalLng = originalLng;
	}

	public void setPointIndex(int pointIndex) {
		this.pointIndex = pointIndex;
	}

	public void setRemainDistance(int remainDistance) {
		this.remainDistance = remainDistance;
	}

	public void setRemainTime(int remainTime) {
		this.remainTime = remainTime;
	}
}
