// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): a marker
// placed on a map.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

/**
 * A marker made by TencentMap.addMarker from its options.
 */
public final class Marker {
    private final TencentMap map;
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    public Marker(TencentMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Opens this marker's info window, whose view the map's InfoWindowAdapter supplies.
     */
    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
