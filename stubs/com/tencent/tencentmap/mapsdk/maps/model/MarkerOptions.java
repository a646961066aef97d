// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): the
// description of a marker to add.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Position, title and icon of a marker; the setters return this for chaining.
 */
public final class MarkerOptions {
    final LatLng position;
    String title;
    boolean viewInfoWindow;
    BitmapDescriptor icon;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /** Whether the info window is a view from the map's InfoWindowAdapter. */
    public MarkerOptions viewInfoWindow(boolean viewInfoWindow) {
        this.viewInfoWindow = viewInfoWindow;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
