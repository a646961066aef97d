// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): where the
// map camera looks.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Camera centre, zoom level, tilt and bearing (degrees).
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
