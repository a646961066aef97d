/*
 * Turns a planned route into its point list plus named sections, each covering a range of point
 * indexes under one road name. A segment without per-road names becomes one section spanning the
 * whole segment. A segment with road names is split at each valid name's start index. Each load
 * call refills both public lists.
 */
package com.tencent.map.ui;

import app.util.StringUtil;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAccessor;
import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.map.navi.data.RoadName;
import com.tencent.map.search.car.CarRouteSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class RouteSectionBuilder {
	
	/**
	 * 路线规划点
	 */
	public ArrayList<LatLng> points;
	
	/**
	 * 可视化路线段
	 */
	public ArrayList<MapRouteSectionWithName> routeSections;
	
	public RouteSectionBuilder() {
		this.points = new ArrayList<LatLng>();
		this.routeSections = new ArrayList<MapRouteSectionWithName>();
	}
	
	/**
	 * 加载路线数据
	 */
	public boolean loadRoute(Route route) {
		return loadRouteInfo(new RouteAccessor(route));
	}
	
	/**
	 * 加载路线数据
	 */
	public boolean loadRouteInfo(RouteAccessor routeInfo) {
		
		// Clearing before the validity check means a rejected route leaves both lists empty rather
		// than holding the previous route.
		points.clear();
		routeSections.clear();
		
		// A route needs at least one segment and at least one point to be loaded.
		if(routeInfo == null || routeInfo.route == null || 
				routeInfo.route.segments  == null || routeInfo.route.segments.size() == 0 ||
				routeInfo.route.points == null || routeInfo.route.points.size() == 0){
			return false;
		}
		
		points.addAll(routeInfo.route.points);
		
		//按路名重新拆分
		for (int i = 0; i < routeInfo.route.segments.size(); i++) {
			CarRouteSegment item = (CarRouteSegment) routeInfo.route.segments.get(i);
			
			if(item == null ){
				continue;
			}
			
			//路线段没有路名分段，使用路段信息
			if(item.segRoadNames == null || item.segRoadNames.size() == 0){
				MapRouteSectionWithName section = new MapRouteSectionWithName();
				section.startNum = item.getStartNum();
				section.endNum = item.getEndNum();
				
				//路名
				if(!StringUtil.isEmpty(item.roadName))
					section.roadName = item.roadName;
				else
					section.roadName = "";
				
				routeSections.add(section);
				
				continue;
			}
			
			MapRouteSectionWithName section = null;
			for(int j= 0; j < item.segRoadNames.size(); j++){
				RoadName roadName = item.segRoadNames.get(j);
				
				// A name is used only if it has a point, a non-empty name and a start index within
				// the segment's range; if every name fails this, the segment adds no section.
				if(roadName == null || roadName.getPoint() == null || StringUtil.isEmpty(roadName.getRoadName()) ||
						roadName.getStartNum() < item.getStartNum() || 
						roadName.getStartNum() > item.getEndNum()){
					continue;
				}
				
				// Each new name closes the previous section at its own start. For a segment 10 to
				// 30 with names A at 10 and B at 18, this yields A 10–18 and B 18–30.
				if(section != null){
					section.endNum = roadName.getStartNum();
				}
				
				section = new MapRouteSectionWithName();
				section.startNum = roadName.getStartNum();
				
				//路名
				if(!StringUtil.isEmpty(roadName.getRoadName()))
					section.roadName = roadName.getRoadName();
				else
					section.roadName = "";
				
				routeSections.add(section);
			}
			
			if(section != null){
				section.endNum = item.getEndNum();
			}
		}
		
		return true;
	}
}
