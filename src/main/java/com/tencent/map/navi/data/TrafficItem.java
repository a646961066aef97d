/*
 * Traffic level of one stretch of a route between fromIndex and toIndex, with its distance and
 * time. The TRAFFIC_ constants name the values 0 to 4, but setTraffic does not check against them.
 */
package com.tencent.map.navi.data;

public class TrafficItem {
	public static final int TRAFFIC_BLOCK = 2;
	public static final int TRAFFIC_DARK_RED = 4;
	public static final int TRAFFIC_HEAVY = 1;
	public static final int TRAFFIC_LIGHT = 0;
	public static final int TRAFFIC_NONE = 3;
	private int distance = 0;
	/**
	 * fromIndex starts at -1 and toIndex at 0, so a fresh item covers no index. Its distance of 0
	 * also makes estimateTravelTime skip it.
	 */
	private int fromIndex = -1;
	private int time = 0;
	private int toIndex = 0;
	private int traffic = 0;

	public int getDistance() {
		return this.distance;
	}

	public int getFromIndex() {
		return this.fromIndex;
	}

	public int getTime() {
		return this.time;
	}

	public int getToIndex() {
		return this.toIndex;
	}

	public int getTraffic() {
		return this.traffic;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setFromIndex(int fromIndex) {
		this.fromIndex = fromIndex;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setToIndex(int toIndex) {
		this.toIndex = toIndex;
	}

	public void setTraffic(int traffic) {
		this.traffic = traffic;
	}
}
