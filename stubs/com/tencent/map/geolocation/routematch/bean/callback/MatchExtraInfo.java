// Stand-in for the location SDK (a device positioning service; not rebuilt here): signal and
// motion state of a match result.
package com.tencent.map.geolocation.routematch.bean.callback;

/**
 * GPS status, how long (ms) the GPS signal has been weak, whether the location is usable (1 yes,
 * 0 no), the motion state and its confidence.
 */
public class MatchExtraInfo {
    private final int gpsStatus;
    private final long gpsWeakLastTime;
    private final int locationAvailable;
    private final int motion;
    private final int motionConfidence;

    public MatchExtraInfo(int gpsStatus, long gpsWeakLastTime, int locationAvailable, int motion,
            int motionConfidence) {
        this.gpsStatus = gpsStatus;
        this.gpsWeakLastTime = gpsWeakLastTime;
        this.locationAvailable = locationAvailable;
        this.motion = motion;
        this.motionConfidence = motionConfidence;
    }

    public int getGpsStatus() {
        return gpsStatus;
    }

    public long getGpsWeakLastTime() {
        return gpsWeakLastTime;
    }

    public int getLocationAvailable() {
        return locationAvailable;
    }

    public int getMotion() {
        return motion;
    }

    public int getMotionConfidence() {
        return motionConfidence;
    }
}
