/*
 * Extends GeoCoordinate with the int coorStart. The three-argument constructor passes latitude and
 * longitude to the GeoCoordinate constructor, and the no-argument one leaves coorStart at 0.
 * Equality needs both coorStart and the inherited coordinate to match.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class RoutePos extends GeoCoordinate {
    // 该点在routeShape中的位置
    private int coorStart;

    public RoutePos() {
    }

    public RoutePos(int start, double latitude, double longitude) {
        super(latitude, longitude);
        coorStart = start;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        } else {
            RoutePos cmpObj = (RoutePos) obj;
            // Both coorStart and GeoCoordinate.equals must agree. The hash below uses only
            // coorStart, which equal objects share, so every point with the same coorStart lands
            // on one hash.
            return coorStart == cmpObj.coorStart && super.equals(obj);
        }
    }

    public int getCoorStart() {
        return coorStart;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        } else {
            // Objects.hash of a single int gives 31 + coorStart; for example, coorStart 5 hashes
            // to 36.
            return Objects.hash(coorStart);
        }
    }

    public void setCoorStart(int coorStart) {
        this.coorStart = coorStart;
    }
}
