// Stand-in for the location SDK (a device positioning service; not rebuilt here): what a location
// request asks for.
package com.tencent.map.geolocation;

/**
 * Interval (ms), whether GPS may be used and whether a direction is wanted; made by create(), the
 * setters return this for chaining. Unless set: 5000 ms, GPS allowed, no direction.
 */
public class TencentLocationRequest {
    private long interval = 5000L;
    private boolean allowGPS = true;
    private boolean allowDirection;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }

    /**
     * How much besides the position a fix should carry (address and the like); this stand-in
     * gives positions only, whatever the level.
     */
    public TencentLocationRequest setRequestLevel(int requestLevel) {
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    public boolean isAllowDirection() {
        return allowDirection;
    }
}
