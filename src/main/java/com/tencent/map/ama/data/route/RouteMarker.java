/*
 * Plain holder for a route marker's map position, icon bitmap and visibility; visible defaults to
 * false.
 */
package com.tencent.map.ama.data.route;

import android.graphics.Bitmap;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 定义地图上的路线marker
 *
 */
public class RouteMarker {
    public LatLng position;

    public Bitmap icon;

    public boolean visible;
}
