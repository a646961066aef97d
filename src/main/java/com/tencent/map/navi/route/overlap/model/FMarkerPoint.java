/*
 * One route point carrying its coordinates, its index in the route, screen position and size,
 * direction bits and overlap results.
 */
package com.tencent.map.navi.route.overlap.model;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class FMarkerPoint {

    public double distance = -1;//到其它路线的最小距离
    public Point screenPoint;
    public LatLng latLng;
    public int[] size;
    public int index = 0;

    public int flags;
    public double bearing = -1;//与上一个遍历点之间的方位角
}
