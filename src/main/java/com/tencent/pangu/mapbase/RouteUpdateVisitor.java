/*
 * Parses a route update payload in native code through the static parse, then lists the route ids
 * and each route's traffic zones.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.RouteEvent;

import java.util.ArrayList;

public class RouteUpdateVisitor extends NativeClassBase {
    private RouteUpdateVisitor(){
    }

    public static native RouteUpdateVisitor parse(byte []data, int size);

    public native ArrayList<String> getRouteIdList();
    public native ArrayList<RouteEvent> getTrafficZones(String routeId);

    @Override
    protected native void nativeDelete();
}
