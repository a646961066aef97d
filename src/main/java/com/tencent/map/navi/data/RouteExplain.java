/*
 * Pairs an explanation type code with text and a list of LatLng points, for one note attached to a
 * route. The type is a plain int; setExplainType stores it without checking it against the
 * seventeen codes declared here.
 */
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class RouteExplain {
	/**
	 * Codes run from 0 to 16 in steps of one, with no gaps; the next unused value is 17.
	 */
	public static final int UNKNOWN_TYPE = 0;
	public static final int FERRY_TYPE = 1;
	public static final int AVOID_JAM_TYPE = 2;
	public static final int AVOID_CLOSING_ROAD_TYPE = 3;
	public static final int CLOSING_ROAD_TYPE = 4;
	public static final int AVOID_NARROW_ROAD_TYPE = 5;
	public static final int NARROW_ROAD_TYPE = 6;
	public static final int AVOID_MOUNTAIN_ROAD_TYPE = 7;
	public static final int MOUNTAIN_ROAD_TYPE = 8;
	public static final int LIMIT_AT_START = 9;
	public static final int LIMIT_AT_END = 10;
	public static final int LIMIT_AT_START_END = 11;
	public static final int CANNOT_AVOID_LIMIT = 12;
	public static final int TRUCK_LIMIT_AT_START = 13;
	public static final int TRUCK_LIMIT_AT_END = 14;
    public static final int TRUCK_LIMIT_AT_START_AND_END = 15;
    public static final int TRUCK_LIMIT_AT_WAYPOINT = 16;

	private int mRouteExplainType;

	/**
	 * Starts as "" but setContent stores null as given. mPoints stays null until setPoints is
	 * called.
	 */
	private String mContent = "";

	private ArrayList<LatLng> mPoints;
	
	
	public String getContent() {
        return mContent;
    }
	
	public int getExplainType() {
        return mRouteExplainType;
    }

	public ArrayList<LatLng> getPoints() {
        return mPoints;
    }

	public void setContent(String mContent) {
        this.mContent = mContent;
    }

	public void setExplainType(int routeExplainType) {
		this.mRouteExplainType = routeExplainType;
	}

	public void setPoints(ArrayList<LatLng> points) {
		this.mPoints = points;
	}


}
