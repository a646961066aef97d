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
	/** Destination of a reroute request. */
	public Poi destination;
	/** Route being left (reroute reason "ph") and the route currently followed. */
	public String routeId;
	public String nowRouteId;
	/** Recalculation type of the reroute. */
	public int yawp;
	/** Ride type of the search options (RideRouteSearchOptions.getType, 1 e-bike). */
	public int routeType;
	
	public int errorCode;
	public String message;
}
