/*
 * Wraps a route-planning response that is parsed and held in native code. Each static factory
 * creates an empty instance, passes it the whole byte array to parse and returns it only when
 * parsing succeeds. The getters then read start, vias, destination, routes by id, yaw limits,
 * energy and restriction data from that parsed state.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.DestinationInfo;
import com.tencent.pangu.mapbase.common.EnergyConsumeInfo;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.RoutePlanLimitInfo;
import com.tencent.pangu.mapbase.common.RoutePos;
import com.tencent.pangu.mapbase.common.RouteResultNode;

import java.util.ArrayList;

public class RoutePlanVisitor extends NativeClassBase{
    /**
     * Private, so Java callers obtain instances from the factories or from clone.
     */
    private RoutePlanVisitor(){
        
    }
    
    public static RoutePlanVisitor createWithCarRouteRsp(byte []data, boolean compressed) {
        // Null input returns null before any instance is created, and a failed parse also returns
        // null, so callers get either a parsed visitor or null.
        if(null == data) {
            return null;
        }
        RoutePlanVisitor rtn = new RoutePlanVisitor();
        if(rtn.parseCarRouteRsp(data, data.length, compressed)) {
            return rtn;
        } else {
            return null;
        }
    }

    public static RoutePlanVisitor createWithTmapCarRouteRsp(byte []data, boolean compressed) {
        if(null == data) {
            return null;
        }
        RoutePlanVisitor rtn = new RoutePlanVisitor();
        // Same flow as createWithCarRouteRsp, but the bytes go through parseTmapCarRouteRsp.
        if(rtn.parseTmapCarRouteRsp(data, data.length, compressed)) {
            return rtn;
        } else {
            return null;
        }
    }

    public native boolean parse(byte []data, int size, boolean compressed);
    public native boolean parseCarRouteRsp(byte []data, int size, boolean compressed);
    public native boolean parseTmapCarRouteRsp(byte []data, int size, boolean compressed);
    public native boolean isOnline();
    public native String getSessionId();
    public native RouteResultNode getStart();
    public native ArrayList<RouteResultNode> getViaList();
    public native DestinationInfo getDestinationInfo();
    public native int getRouteCount();
    /**
     * Takes one of the ids from getRouteIdList; the returned RouteVisitor exposes that single
     * route's details.
     */
    public native RouteVisitor getRoute(String routeId);
    public native ArrayList<String> getRouteIdList();
    public native int getRouteForWhat();
    public native boolean isRejectedYaw();
    public native boolean isForbiddenYawBoundary();
    public native ArrayList<GeoCoordinate> getForbiddenYawBoundaryPoints();
    public native int mergeGuidanceRoutePlanPlusData(byte []data, int size, boolean compressed);
    //获取能耗详细信息
    public native EnergyConsumeInfo getEnergyConsumeInfo(String routeId);
    //计算routePos沿着(routeId这条)路线到refPos的距离
    public native double getDistOnRoute(String routeId, RoutePos routePos, RoutePos refPos);
    //获取路线的限行相关信息
    public native RoutePlanLimitInfo getLimitInfo();
    @Override
    public native RoutePlanVisitor clone();

    @Override
    protected native void nativeDelete();
}
