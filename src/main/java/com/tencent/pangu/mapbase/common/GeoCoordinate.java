/*
 * Stores a latitude and longitude fixed at construction (both 0 from the no-argument constructor),
 * and compares, hashes and prints them as a value.
 */
package com.tencent.pangu.mapbase.common;

/**
 * A point in degrees of latitude and longitude; equal when both coordinates are equal.
 */
public class GeoCoordinate {
    private double lat;
    private double lng;

    public GeoCoordinate() {
    }

    public GeoCoordinate(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GeoCoordinate cmpObj = (GeoCoordinate) obj;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches Double.hashCode, so equal objects hash alike.
        return Double.compare(lat, cmpObj.lat) == 0 && Double.compare(lng, cmpObj.lng) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(lat) + Double.hashCode(lng);
    }

    @Override
    public String toString() {
        return "GeoCoordinate{lat=" + lat + ", lng=" + lng + '}';
    }
}
