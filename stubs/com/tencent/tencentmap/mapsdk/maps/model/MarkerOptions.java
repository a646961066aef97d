// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): the
// description of a marker to add.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Position, title, icon, anchor, z-index and tag of a marker; the setters return this for
 * chaining. The anchor is the point of the icon, as fractions of its width and height, placed on
 * the position: bottom centre (0.5, 1) unless set.
 */
public final class MarkerOptions {
    final LatLng position;
    String title;
    boolean viewInfoWindow;
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 1f;
    float zIndex;
    Object tag;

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

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    /** Drawing order: markers with a higher z-index lie above those with a lower one. */
    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /** Any object the caller wants to find again through Marker.getTag. */
    public MarkerOptions tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Loading hint for the renderer; nothing is rendered here, so it changes nothing. */
    public MarkerOptions fastLoad(boolean fastLoad) {
        return this;
    }
}
