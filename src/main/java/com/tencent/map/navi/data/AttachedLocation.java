package com.tencent.map.navi.data;

/**
 * The navigator's position snapped onto the route. When the match failed (isValid false) the
 * coordinates are those of the raw position.
 */
public class AttachedLocation {
    private final boolean valid;
    private final double attachedLatitude;
    private final double attachedLongitude;

    /**
     * All fields are final with no setters, so a location never changes once made.
     */
    public AttachedLocation(boolean valid, double attachedLatitude, double attachedLongitude) {
        this.valid = valid;
        this.attachedLatitude = attachedLatitude;
        this.attachedLongitude = attachedLongitude;
    }

    /**
     * Check this before treating the coordinates as on the route; when false they are the raw
     * position.
     */
    public boolean isValid() {
        return valid;
    }

    public double getAttachedLatitude() {
        return attachedLatitude;
    }

    public double getAttachedLongitude() {
        return attachedLongitude;
    }
}
