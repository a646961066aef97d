/*
 * Holds a bus route plan parsed in native code from a raw response buffer, and hands out BusRoute
 * objects by the ids from getRouteIdList.
 */
package com.tencent.pangu.mapbase;

import java.util.ArrayList;

public class BusRoutePlan extends NativeClassBase {
    /**
     * Returns null for a null buffer or when the native parse reports failure, so any non-null
     * result has parsed successfully. The full array length is passed as the size.
     */
    public static BusRoutePlan createWithBusRouteRsp(byte[] rsp, boolean tjsFlag, int exponent) {
        if (rsp == null) {
            return null;
        }
        BusRoutePlan ret = new BusRoutePlan();
        if (ret.parseBusRouteRsp(rsp, rsp.length, tjsFlag, exponent)) {
            return ret;
        } else {
            return null;
        }
    }
    public native BusRoute getRoute(String routeId);

    @Override
    protected native void nativeNew();

    public native boolean parseBusRouteRsp(byte[] rsp, int size, boolean tjsFlag, int exponent);

    public native ArrayList<String> getRouteIdList();

    public native void  setRouteForWhat(int routeForWhat);

    public native int getRouteForWhat();


    @Override
    protected native void nativeDelete();
}
