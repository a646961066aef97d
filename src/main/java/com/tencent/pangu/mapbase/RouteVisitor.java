/*
 * Exposes one planned route held in native code: id, tag, length, first ETA in seconds, fee, light
 * count, shape and boundary points, recommended vias, traffic zones, via ETAs, guidance segments,
 * limits and toll text. RoutePlanVisitor.getRoute returns instances of it by route id.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.GuidanceSegment;
import com.tencent.pangu.mapbase.common.LimitRange;
import com.tencent.pangu.mapbase.common.RouteEvent;
import com.tencent.pangu.mapbase.common.RouteLimit;
import com.tencent.pangu.mapbase.common.RouteResultNode;
import com.tencent.pangu.mapbase.common.ViaRemainInfo;

import java.util.ArrayList;

public class RouteVisitor extends NativeClassBase {
    /**
     * 获取唯一路线id
     */
    public native String getRouteId();

    public native String getTag();

    public native int getLength();

    public native int getFirstEtaSeconds();

    public native int getFee();

    public native int getLightCount();

    public native ArrayList<GeoCoordinate> getShapePoints();

    public native ArrayList<GeoCoordinate> getBoundary();

    public native ArrayList<RouteResultNode> getRecommendViaList();

    public native ArrayList<RouteEvent> getFirstTrafficZones();

    public native ArrayList<ViaRemainInfo> getViaEtaInfoList();

    public native ArrayList<GuidanceSegment> getGuidanceSegments();

    public native ArrayList<LimitRange> getLimitRangeList();

    public native String getTollText();

    /**
     * @deprecated use {@link RouteVisitor#getLimitRangeList()}
     */
    @Deprecated
    public native RouteLimit getLimitInfo();

    /**
     * Overrides the NativeClassBase hook, as RoutePlanVisitor and RouteUpdateVisitor do.
     */
    @Override
    protected native void nativeDelete();
}
