/*
 * Gives read-only access to one parsed route held in native code. Every getter is native and
 * returns route text, counts, shape points or lists of segments and markers. The private
 * constructor leaves creation to GreenTravelRoutePlanVisitor.getRouteVisitorById.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.DestinationInfo;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.GreenTravelRouteLink;
import com.tencent.pangu.mapbase.common.GreenTravelSegment;
import com.tencent.pangu.mapbase.common.WalkMarker;

import java.util.ArrayList;

public class GreenTravelRouteVisitor extends NativeClassBase {
    private GreenTravelRouteVisitor() {}
    public native String getRouteDistanceTip();

    public native int getCrossNum();

    public native String getRouteId();

    public native ArrayList<GeoCoordinate> getShapePoints();

    public native int getLength();

    public native int getFirstEtaSeconds();

    public native DestinationInfo getDestinationInfo();

    public native ArrayList<GreenTravelRouteLink> getExplainLink();

    public native ArrayList<GreenTravelSegment> getSegments();

    public native String getTag();

    public native ArrayList<WalkMarker> getWalkMarker();

    @Override
    protected native void nativeDelete();
}
