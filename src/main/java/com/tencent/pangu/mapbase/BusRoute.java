/*
 * Exposes a bus route whose data lives in native code. Every query method is native and returns
 * shape points or counts, matched against passed ids or indices.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.ArrayList;

public class BusRoute extends NativeClassBase {
    /**
     * Private, so Java code elsewhere cannot build one; instances come back from
     * BusRoutePlan.getRoute.
     */
    private BusRoute() {}
    public native ArrayList<GeoCoordinate> getIntervalShapePointById(String id);

    public native ArrayList<GeoCoordinate> getShapePoints(String[] passedIds);

    public native int getMatchIndexFromSubStart(int subStart, String[] passedIds);

    public native int getPassedTranPointCount(int matchIndex, int pointIndex);

    public native ArrayList<GeoCoordinate> getTranShapePointByIndex(int pointIndex);

    public native int getPassedIntervalPointCount(int matchIndex, String[] passIds);

    @Override
    protected native void nativeDelete();
}
