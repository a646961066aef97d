// Stand-in for the com.tencent.tencentmap map SDK (a map renderer; not rebuilt here): converts
// between map and screen positions.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Web Mercator projection of the map's current camera onto its view: the camera target lies at
 * the view's centre and the world is 256 x 2^zoom pixels wide. The view is taken flat and north up
 * (tilt and bearing are not applied).
 */
public final class Projection {
    private final View view;
    private final CameraPosition camera;

    Projection(View view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    /** Pixel position of point within the map view. */
    public Point toScreenLocation(LatLng point) {
        double worldSize = 256 * Math.pow(2, camera.zoom);
        double x = (worldX(point) - worldX(camera.target)) * worldSize + view.getWidth() / 2.0;
        double y = (worldY(point) - worldY(camera.target)) * worldSize + view.getHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** Longitude as a fraction of the world's width, 0 at 180 degrees west. */
    private static double worldX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    private static double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
