/*
 * Holds a route's points and named sections, copied from a RouteData, in two public lists.
 * loadRouteData rebuilds both lists on each call. It turns each non-null RouteSegment into a
 * MapRouteSectionWithName with the same start and end numbers and a non-null road name.
 */
package com.tencent.map.navi.routing;

import app.util.StringUtil;

import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class RouteSectionHolder {
	public ArrayList<LatLng> routePoints = new ArrayList<LatLng>();
	public ArrayList<MapRouteSectionWithName> routeSections = new ArrayList<MapRouteSectionWithName>();

	/**
	 * Clears old data first, so a false return leaves both lists empty. Needs at least 1 segment
	 * and some points. Null segments are skipped and empty road names become "".
	 */
	public boolean loadRouteData(RouteData routeData) {
		routePoints.clear();
		routeSections.clear();
		if ((routeData == null)
				|| (routeData.getSegments() == null)
				|| (routeData.getSegments().size() == 0)
				|| (routeData.getRoutePoints() == null)
				|| (routeData.getRoutePoints().size() == 0))
			return false;
		
		// The list is copied into this holder, but the LatLng objects in it are shared with
		// routeData.
		routePoints.addAll(routeData.getRoutePoints());
		
		// Because null segments are skipped, routeSections can be shorter than the segment list,
		// so its positions need not match segment indices.
		for (int i = 0; i < routeData.getSegments().size(); i++) {
			RouteSegment segment = routeData.getSegments().get(i);
			
			if (segment == null) {
				continue;
			}
			MapRouteSectionWithName section = new MapRouteSectionWithName();
			section.startNum = segment.getStartNum();
			section.endNum = segment.getEndNum();
			if (StringUtil.isEmpty(segment.roadName))
				section.roadName = "";
			else {
				section.roadName = segment.roadName;
			}
			routeSections.add(section);
		}

		return true;
	}
}
