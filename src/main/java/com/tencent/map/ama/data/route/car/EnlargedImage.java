/*
 * Holds data for a junction enlargement image whose pattern is a URI carrying query parameters.
 * The type and t parameters are parsed from it on first use and then cached. EnlargedImageStrategy
 * reads both values to decide whether the image may be shown.
 */
package com.tencent.map.ama.data.route.car;

import android.net.Uri;

import com.tencent.map.navi.beacon.GeoPoint;

/**
 * 路口放大图的数据列
 * 
 *
 */
public class EnlargedImage {
	public int type;
	public String arrow;
	public String pattern;
	public GeoPoint point;
	
	/**
	 * -1 marks a value that has not been parsed yet. Because a failure stores 0, a bad pattern is
	 * parsed at most once per getter.
	 */
	private int tSectionType = -1;
	private int intersectionType = -1;
	
	/**
	 * 从pattern的type参数解析路口类型并缓存，解析失败时为0
	 */
	public int getIntersectionType() {
		if (intersectionType == -1) {
			try
			{
				Uri uri = Uri.parse(this.pattern);
				intersectionType = Integer.parseInt(uri.getQueryParameter("type"));
			}catch(Exception e)
			{
				intersectionType = 0;
			}
		}
		return intersectionType;
	}
	
	/**
	 * 从pattern的t参数解析T型路口类型并缓存，解析失败时为0
	 */
	public int getTSectionType()
	{
		if (tSectionType == -1) {
			try
			{
				Uri uri = Uri.parse(this.pattern);
				tSectionType = Integer.parseInt(uri.getQueryParameter("t"));
			}catch(Exception e)
			{
				tSectionType = 0;
			}
		}
		return tSectionType;
	}
	
	public String getUnionUrl() {
		// Always appends with an ampersand, so the added parameter joins a query string expected
		// to be in pattern already.
		return this.pattern + "&cli_ver=9.15.1.1141";
	}

}
