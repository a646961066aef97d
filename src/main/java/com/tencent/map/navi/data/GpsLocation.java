package com.tencent.map.navi.data;

/**
 * A device position handed to the navigator (updateLocation) or used as the start of a reroute:
 * latitude and longitude in degrees, accuracy in metres and velocity in m/s.
 */
public class GpsLocation {
    /**
     * Unset fields stay 0, which reads as a real position with 0 m accuracy and no movement, so
     * set all four before handing it on.
     */
    private double latitude;
    private double longitude;
    private float accuracy;
    private float velocity;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getVelocity() {
        return velocity;
    }

    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }
}
