/*
 * Holds one planned route: id, distance, time, fee, close and limit codes, polyline, segments,
 * traffic data, milestones, waypoints, fork points, and real start and end points. Every setter
 * stores its argument by reference and every getter returns the stored object, so lists are
 * shared, not copied. segments, the traffic index list and milestones start as empty lists. The
 * other lists and the two message strings start null until set.
 */
package com.tencent.map.navi.data;

import com.tencent.map.ama.data.route.RouteMilestone;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteData {
    /**
     * Starts as "" rather than null, but setRouteId stores whatever it is given, null included.
     */
    private String routeId = "";
    /**
     * mCloseInfo and mLimitInfo are plain ints; nothing here checks them against any set of
     * constants.
     */
    private int mDistance, mTime, mCloseInfo;
    private int mLimitInfo;
    private int mDataStatus;
    private String mDistanceInfo;
    private String mRecommendMsg;
    private List<LatLng> mRoutePoints;
    private ArrayList<RouteExplain> mRouteExplains;
    private ArrayList<RouteSegment> segments = new ArrayList<RouteSegment>();
    private ArrayList<Integer> mTrafficIndexList = new ArrayList<Integer>();
    private ArrayList<TrafficItem> mTrafficItems;
    private ArrayList<RouteMilestone> mMilestones = new ArrayList<RouteMilestone>();
    private NaviPoi mRealFrom;
    private NaviPoi mRealTo;
    /**
     * Public, so code can replace or read it directly. getTrafficLights then returns whatever was
     * last assigned, by either path.
     */
    public ArrayList<TrafficLight> trafficLights;
    private int fee;
    private ArrayList<TNKNaviToWayPointInfo> toWayPointInfos;
    /**
     * Kept apart from trafficLights; no method keeps this count equal to that list's size.
     */
    private int trafficLightNumber;
    private ArrayList<ForkPoint> forkPoints;
    
    
    public int getCloseInfo() {
        return mCloseInfo;
    }
    public int getDataStatus() {
        return mDataStatus;
    }
    /** 获取距离 */
    public int getDistance() {
        return mDistance;
    }
    public String getDistanceInfo() {
        return mDistanceInfo;
    }
    public int getFee() {
        return fee;
    }
    public ArrayList<ForkPoint> getForkPoints() {
        return forkPoints;
    }
    public int getLimitInfo() {
        return mLimitInfo;
    }
    public ArrayList<RouteMilestone> getMilestones() {
        return mMilestones;
    }
    public String getRecommendMsg() {
        return mRecommendMsg;
    }
    /**
     * The destination maps to mRealTo, and getRouteStartPoint maps to mRealFrom; the accessor
     * names differ from the field names.
     */
    public NaviPoi getRouteDestPoint() {
        return mRealTo;
    }
    public ArrayList<RouteExplain> getRouteExplains() {
        return mRouteExplains;
    }
    public String getRouteId() {
        return routeId;
    }
    public List<LatLng> getRoutePoints() {
        return mRoutePoints;
    }
    public NaviPoi getRouteStartPoint() {
        return mRealFrom;
    }
    public ArrayList<RouteSegment> getSegments() {
        return segments;
    }
    public int getTime() {
        return mTime;
    }
    public ArrayList<TNKNaviToWayPointInfo> getToWayPointInfos() {
        return toWayPointInfos;
    }
    public ArrayList<Integer> getTrafficIndexList() {
        return mTrafficIndexList;
    }
    public ArrayList<TrafficItem> getTrafficItems() {
        return mTrafficItems;
    }
    public int getTrafficLightNumber() {
        return trafficLightNumber;
    }
    public ArrayList<TrafficLight> getTrafficLights() {
        return trafficLights;
    }
    public void setCloseInfo(int closeInfo) {
        this.mCloseInfo = closeInfo;
    }
    public void setDataStatus(int dataStatus) {
        this.mDataStatus = dataStatus;
    }
    public void setDistance(int distance) {
        this.mDistance = distance;
    }
    public void setDistanceInfo(String distanceInfo) {
        this.mDistanceInfo = distanceInfo;
    }
    public void setFee(int fee) {
        this.fee = fee;
    }
    public void setForkPoints(ArrayList<ForkPoint> forkPoints) {
        this.forkPoints = forkPoints;
    }

    public void setLimitInfo(int limitInfo) {
        this.mLimitInfo = limitInfo;
    }

    /**
     * Replaces the initial empty list, so passing null here makes getMilestones return null.
     * setSegments and setTrafficIndexList behave the same for their lists.
     */
    public void setMilestones(ArrayList<RouteMilestone> milestones) {
        this.mMilestones = milestones;
    }
    public void setRecommendMsg(String recommendMsg) {
        this.mRecommendMsg = recommendMsg;
    }
    public void setRouteDestPoint(NaviPoi routeDestPoint) {
        this.mRealTo = routeDestPoint;
    }
    public void setRouteExplains(ArrayList<RouteExplain> routeExplains) {
        this.mRouteExplains = routeExplains;
    }
    public void setRouteId(String id) {
        this.routeId = id;
    }
    public void setRoutePoints(List<LatLng> routePoints) {
        this.mRoutePoints = routePoints;
    }
    public void setRouteStartPoint(NaviPoi routeStartPoint) {
        this.mRealFrom = routeStartPoint;
    }
    public void setSegments(ArrayList<RouteSegment> segments) {
        this.segments = segments;
    }
    public void setTime(int time) {
        this.mTime = time;
    }
    public void setToWayPointInfos(ArrayList<TNKNaviToWayPointInfo> toWayPointInfos) {
        this.toWayPointInfos = toWayPointInfos;
    }
    public void setTrafficIndexList(ArrayList<Integer> trafficIndexList) {
        this.mTrafficIndexList = trafficIndexList;
    }
    public void setTrafficItems(ArrayList<TrafficItem> trafficItems) {
        this.mTrafficItems = trafficItems;
    }
    public void setTrafficLightNumber(int trafficLightNumber) {
        this.trafficLightNumber = trafficLightNumber;
    }
    public void setTrafficLights(ArrayList<TrafficLight> trafficLights) {
        this.trafficLights = trafficLights;
    }
}
