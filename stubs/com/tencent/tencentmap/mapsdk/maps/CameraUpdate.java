// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): a camera
// move, made by CameraUpdateFactory.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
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
}
