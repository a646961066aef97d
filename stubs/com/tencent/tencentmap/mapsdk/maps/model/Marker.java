// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): a marker
// placed on a map.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

/**
 * A marker made by TencentMap.addMarker from its options; visible, clickable and with its info
 * window enabled until changed.
 */
public final class Marker {
    private final TencentMap map;
    private final String title;
    private final Object tag;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private final float zIndex;
    private boolean visible = true;
    private boolean clickable = true;
    private boolean infoWindowEnable = true;

    public Marker(TencentMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.zIndex = options.zIndex;
        this.tag = options.tag;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /** With false, showInfoWindow opens nothing. */
    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
    }

    /**
     * Opens this marker's info window, whose view the map's InfoWindowAdapter supplies.
     */
    public void showInfoWindow() {
        if (infoWindowEnable) {
            map.showInfoWindow(this);
        }
    }

    /** Takes this marker off its map. */
    public void remove() {
        map.removeMarker(this);
    }
}
