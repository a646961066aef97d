/*
 * Holds one route whose shape points come from native code. The private constructor leaves
 * creation to GreenTravelRoutePlan.getRoute.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.ArrayList;

public class GreenTravelRoute extends NativeClassBase {
    private GreenTravelRoute() {}


    public native ArrayList<GeoCoordinate> getShapePoints();

    @Override
    protected native void nativeDelete();
}
