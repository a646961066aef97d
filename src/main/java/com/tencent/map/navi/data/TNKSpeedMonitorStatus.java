/*
 * Mutable holder of three ints (an average speed, a limit speed and a remaining distance) with
 * plain getters and setters. The field and its accessors use the spelling remainDistace, so
 * callers must use that spelling too.
 */
package com.tencent.map.navi.data;

public class TNKSpeedMonitorStatus {

	private int averageSpeed;

	private int limitSpeed;

	private int remainDistace;

	public int getAverageSpeed() {
		return this.averageSpeed;
	}

	public int getLimitSpeed() {
		return this.limitSpeed;
	}

	public int getRemainDistace() {
		return this.remainDistace;
	}

	public void setAverageSpeed(int averageSpeed) {
		this.averageSpeed = averageSpeed;
	}

	public void setLimitSpeed(int limitSpeed) {
		this.limitSpeed = limitSpeed;
	}

	public void setRemainDistace(int remainDistace) {
		this.remainDistace = remainDistace;
	}
}
