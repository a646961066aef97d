/*
 * Keeps the current navigation progress: step count, road and district names, segment length,
 * accuracy level, total route distance and delay time. Each integer setter writes only when the
 * value differs, which for most of them gives the same result as a plain assignment. The segment
 * length also ignores values that are not positive. The two name setters ignore empty input, so
 * once a name is set it can be replaced but never cleared.
 */
package com.tencent.map.engine.miscellaneous;

import app.util.StringUtil;

public class NavProgress {

	/**
	 * 步骤数.
	 */
	private int stepCount;

	/**
	 * 道路名称.
	 */
	private String roadName = null;

	/**
	 * 行政区域名.
	 */
	private String districtName = null;

	/**
	 * 当前段长度.
	 */
	private int segmentLength;

	/**
	 * 精度等级.
	 */
	private int accuracyLevel;

	/**
	 * 总路程.
	 */
	private int routeDistance;

	/**
	 * delay时间
	 */
	private int delayTime;

	/**
	 * 获取步骤数
	 */
	public int getStepCount() {
		return stepCount;
	}

	/**
	 * 获取delay时间
	 */
	public int getDelayTime() {
		return delayTime;
	}

	/**
	 * 获取精度等级
	 */
	public int getAccuracyLevel() {
		return accuracyLevel;
	}

	/**
	 * 获取全程总长
	 */
	public int getRouteDistance() {
		return routeDistance;
	}

	/**
	 * 获取当前段的长度
	 */
	public int getSegmentLength() {
		return segmentLength;
	}

	/**
	 * 设置步骤数
	 * 
	 * @param count
	 */
	public void setStepCount(final int count) {
		// The inequality test only skips a write that would change nothing; the stored result
		// matches an unconditional assignment.
		if (stepCount != count) {
			stepCount = count;
		}
	}

	/**
	 * 设置delay时间
	 * 
	 * @param time
	 */
	public void setDelayTime(final int time) {
		if (delayTime != time) {
			delayTime = time;
		}
	}

	/**
	 * 设置精度等级
	 * 
	 * @param level
	 */
	public void setAccuracyLevel(final int level) {
		if (accuracyLevel != level) {
			accuracyLevel = level;
		}
	}

	/**
	 * 设置全程总长
	 * 
	 * @param distance
	 */
	public void setRouteDistance(final int distance) {
		if (routeDistance != distance) {
			routeDistance = distance;
		}
	}

	/**
	 * 设置当前段的长度，只接受正值
	 * 
	 * @param distance
	 */
	public void setSegmentLength(final int distance) {
		if (segmentLength != distance) {
			// Non-positive lengths are dropped and the old value stays: with 120 stored,
			// setSegmentLength(0) or setSegmentLength(-5) leaves 120, while 80 replaces it.
			if (distance > 0) {
				segmentLength = distance;
			}
		}
	}

	/**
	 * 获取当前道路名称
	 */
	public String getRoadName() {
		return roadName;
	}

	/**
	 * 获取当前行政区域名
	 */
	public String getDistrictName() {
		return districtName;
	}

	/**
	 * 设置当前道路名
	 * 
	 * @param name
	 */
	public void setRoadName(final String name) {
		// Input that StringUtil.isEmpty treats as empty is ignored, so an existing road name is
		// never overwritten with blank text.
		if (StringUtil.isEmpty(name)) {
			return;
		}
		// Skips the write when the name is unchanged; roadName may still be null here, and
		// equals(null) then returns false.
		if (name.equals(roadName)) {
			return;
		}
		roadName = name;
	}

	/**
	 * 设置当前行政区域名
	 * 
	 * @param district
	 */
	public void setDistrictName(final String district) {
		// Same rule as the road name: empty input keeps the previous district, and an identical
		// name is not rewritten.
		if (StringUtil.isEmpty(district)) {
			return;
		}
		if (district.equals(districtName)) {
			return;
		}
		districtName = district;
	}
}
