/*
 * Declares flag codes about limited-access areas on a route. Each non-zero value, 0x01 through
 * 0x10, is its own bit, so start plus destination together read 0x06.
 */
package com.tencent.map.navi.data;

public class RouteLimitInfo {

	/**
	 * 全程无管控路
	 */
	public static final int NO_LIMITED_AREA = 0x00;
	/**
	 * 避开管控路
	 */
	public static final int LIMITED_AREA_AVOIDED = 0x01;
	/**
	 * 起点是管控路
	 */
	public static final int START_AT_LIMITED_AREA = 0x02;
	/**
	 * 终点是管控路
	 */
	public static final int DEST_AT_LIMITED_AREA = 0x04;
	/**
	 * 途中有管控路
	 */
	public static final int THROUGH_LIMITED_AREA = 0x08;
	/**
	 * 需要填入车牌号
	 */
	public static final int NEED_TO_SET_CAR_NUMBER = 0x10;
	
}
