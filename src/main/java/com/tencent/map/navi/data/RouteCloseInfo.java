/*
 * Declares bit-flag codes for where road closures fall on a route; each non-zero value is its own
 * bit.
 */
package com.tencent.map.navi.data;

public class RouteCloseInfo {

	/**
	 * 全程无管制路
	 */
	public static final int NO_CLOSED_ROAD = 0x00;
	/**
	 * 起点有管制路
	 */
	public static final int CLOSED_AT_START = 0x01;
	/**
	 * 中间段有管制路
	 */
	public static final int CLOSED_AT_MIDDLE = 0x02;
	/**
	 * 终点有管制路
	 */
	public static final int CLOSED_AT_DEST = 0x04;
	
}
