package com.tencent.map.navi.beacon;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A point in integer micro-degrees (degrees x 1e6), as the route search protocol carries it.
 */
public class GeoPoint {
    /**
     * Micro-degrees stay within int: ±180 degrees is ±180000000.
     */
    private int latitudeE6;
    private int longitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    public GeoPoint(GeoPoint other) {
        this(other.latitudeE6, other.longitudeE6);
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }

    /**
     * The same point in degrees.
     */
    public LatLng toLatLng() {
        // Dividing by the double 1e6 keeps the fraction: 39915000 becomes 39.915.
        return new LatLng(latitudeE6 / 1e6, longitudeE6 / 1e6);
    }
}
