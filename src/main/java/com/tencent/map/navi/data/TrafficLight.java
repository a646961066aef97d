/*
 * Keeps a traffic light's latitude and longitude, set once by the constructor and only read
 * afterwards through the two getters.
 */
package com.tencent.map.navi.data;

/**
 * A traffic light on a route, in degrees.
 */
public class TrafficLight {
    private final double latitude;
    private final double longitude;

    public TrafficLight(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
