package com.tencent.map.search;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.navi.data.GpsLocation;

/**
 * Plain data holder; fields start at Java defaults, zero or null.
 */
public class SearchRequest {

	public String url;
	public Poi poi;
	public GpsLocation location;
	
	public int errorCode;
	public String message;
}
