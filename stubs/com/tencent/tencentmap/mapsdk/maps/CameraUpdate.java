// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): a camera
// move, made by CameraUpdateFactory.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

/**
 * Either a camera position to go to, or a box to fit in the view with a padding in pixels.
 */
public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The camera after this move from current. Fitting a box centres the camera on it; as nothing
     * is drawn, the zoom, tilt and bearing stay as they were.
     */
    CameraPosition applyTo(CameraPosition current) {
        if (position != null) {
            return position;
        }
        // Padding goes unused here, unlike the SDK, which also zooms so the box fits within it.
        LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return new CameraPosition(centre, current.zoom, current.tilt, current.bearing);
    }
}
