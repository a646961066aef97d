/*
 * Public-field record of a route span's distances, segment bounds and length, with no checks.
 */
package com.tencent.map.engine.miscellaneous;

public class RouteSpan {

	/**
	 * 到路线起点距离.
	 */
	public int startDistance;

	/**
	 * 到路线终点距离.
	 */
	public int endDistance;

	/**
	 * 起始路段.
	 */
	public int start;

	/**
	 * 结束路段.
	 */
	public int end;

	/**
	 * 长度.
	 */
	public int length;
}
