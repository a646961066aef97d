// Stand-in for the location SDK (a device positioning service; not rebuilt here): one position
// fix.
package com.tencent.map.fusionlocation.model;

import android.location.Location;

/**
 * A position fix as the device's location provider reported it: degrees, metres, metres per
 * second, degrees clockwise from north and milliseconds since the epoch.
 */
public class TencentGeoLocation {
    private final Location location;

    public TencentGeoLocation(Location location) {
        this.location = new Location(location);
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public double getAltitude() {
        return location.getAltitude();
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }

    public float getSpeed() {
        return location.getSpeed();
    }

    public float getBearing() {
        return location.getBearing();
    }

    public long getTime() {
        return location.getTime();
    }

    /** The provider of the fix, e.g. "gps" or "network". */
    public String getProvider() {
        return location.getProvider();
    }
}
