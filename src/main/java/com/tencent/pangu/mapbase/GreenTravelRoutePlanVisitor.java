/*
 * After a native parse of a route response, returns GreenTravelRouteVisitor objects by route id,
 * along with explain entries and the value of getTooLongFlag. Its two factories follow the same
 * pattern as those of GreenTravelRoutePlan, returning null for a null buffer or a failed parse.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GreenTravelRouteExplain;

import java.util.ArrayList;

public class GreenTravelRoutePlanVisitor extends NativeClassBase {
    /**
     * Passes rsp.length as the size, so the whole array is parsed. On a false result the new
     * object is dropped and null is returned.
     */
    public static GreenTravelRoutePlanVisitor createWithWalkRouteRsp(byte[] rsp, boolean tjsFlag, int exponent) {
        if (rsp == null) {
            return null;
        }
        GreenTravelRoutePlanVisitor ret = new GreenTravelRoutePlanVisitor();
        if (ret.parseWalkRouteRsp(rsp, rsp.length, tjsFlag, exponent)) {
            return ret;
        } else {
            return null;
        }
    }

    public static GreenTravelRoutePlanVisitor createWithTmapWalkRouteRsp(byte[] rsp, boolean tjsFlag, int exponent) {
        if (rsp == null) {
            return null;
        }
        GreenTravelRoutePlanVisitor ret = new GreenTravelRoutePlanVisitor();
        if (ret.parseTmapWalkRouteRsp(rsp, rsp.length, tjsFlag, exponent)) {
            return ret;
        } else {
            return null;
        }
    }

    /**
     * Protected rather than private, so same-package code and subclasses can create it; other
     * callers go through the factories.
     */
    protected GreenTravelRoutePlanVisitor() {}

    @Override
    protected native void nativeNew();

    public native boolean parseWalkRouteRsp(byte[] rsp, int size, boolean tjsFlag, int exponent);

    public native boolean parseTmapWalkRouteRsp(byte[] rsp, int size, boolean tjsFlag, int exponent);

    public native GreenTravelRouteVisitor getRouteVisitorById(String routeId);

    public native ArrayList<String> getRouteIdList();

    public native ArrayList<GreenTravelRouteExplain> getRouteExplain();

    public native void  setRouteForWhat(int routeForWhat);

    public native int getRouteForWhat();

    public native int getTooLongFlag();

    @Override
    protected native void nativeDelete();
}
