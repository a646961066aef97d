/*
 * Mutable holder for one navigation session's stats: a session id string plus five integer
 * counters and remainders, all starting at zero and read or written through plain getters and
 * setters with no validation.
 */
package com.tencent.map.navi.beacon.stats;

public class BeaconBaseInfo {
	/**
	 * Null until setSessionId is called, unlike the integer fields, which start at zero.
	 */
	private String sessionId;
	/**
	 * Backs getUsedTime and setUsedTime; it holds the used time and is not tied to sessionId in
	 * any way.
	 */
	private int sessionId2 = 0;
	private int timeLeft = 0;
	private int routeDistanceLeft = 0;
	private int beelineDistanceLeft = 0;
	private int yawCount = 0;

	public int getYawCount() {
		return yawCount;
	}

	public int getTimeLeft() {
		return timeLeft;
	}

	public int getBeelineDistanceLeft() {
		return beelineDistanceLeft;
	}

	public int getUsedTime() {
		return sessionId2;
	}

	public int getRouteDistanceLeft() {
		return routeDistanceLeft;
	}

	public void setYawCount(int yawCount) {
		this.yawCount = yawCount;
	}

	public void setTimeLeft(int timeLeft) {
		this.timeLeft = timeLeft;
	}

	public void setBeelineDistanceLeft(int beelineDistanceLeft) {
		this.beelineDistanceLeft = beelineDistanceLeft;
	}

	public void setUsedTime(int usedTime) {
		this.sessionId2 = usedTime;
	}

	public void setRouteDistanceLeft(int routeDistanceLeft) {
		this.routeDistanceLeft = routeDistanceLeft;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	
}
