/*
 * Parses a route response in native code and serves routes by id. The two factories differ only in
 * which native parser they call. Both return null for a null buffer or a failed parse, so callers
 * always get either a parsed plan or null.
 */
package com.tencent.pangu.mapbase;

import java.util.ArrayList;

public class GreenTravelRoutePlan extends NativeClassBase {
    public static GreenTravelRoutePlan createWithWalkRouteRsp(byte[] rsp, boolean tjsFlag, int exponent) {
        if (rsp == null) {
            return null;
        }
        GreenTravelRoutePlan ret = new GreenTravelRoutePlan();
        if (ret.parseWalkRouteRsp(rsp, rsp.length, tjsFlag, exponent)) {
            return ret;
        } else {
            return null;
        }
    }

    /**
     * Follows the same steps as createWithWalkRouteRsp, but sends the buffer to
     * parseTmapWalkRouteRsp.
     */
    public static GreenTravelRoutePlan createWithTmapWalkRouteRsp(byte[] rsp, boolean tjsFlag, int exponent) {
        if (rsp == null) {
            return null;
        }
        GreenTravelRoutePlan ret = new GreenTravelRoutePlan();
        if (ret.parseTmapWalkRouteRsp(rsp, rsp.length, tjsFlag, exponent)) {
            return ret;
        } else {
            return null;
        }
    }

    @Override
    protected native void nativeNew();

    public native boolean parseWalkRouteRsp(byte[] rsp, int size, boolean tjsFlag, int exponent);

    public native boolean parseTmapWalkRouteRsp(byte[] rsp, int size, boolean tjsFlag, int exponent);

    public native GreenTravelRoute getRoute(String routeId);

    public native ArrayList<String> getRouteIdList();

    public native void  setRouteForWhat(int routeForWhat);

    public native int getRouteForWhat();

    @Override
    protected native void nativeDelete();
}
