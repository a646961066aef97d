// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): makes camera
// moves.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

/**
 * Builds the CameraUpdate values that TencentMap.moveCamera takes.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Fits bounds in the view, keeping padding pixels free on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, bounds, padding);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, null, 0);
    }
}
