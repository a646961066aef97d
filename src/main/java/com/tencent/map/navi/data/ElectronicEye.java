package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A roadside camera ahead on the route: its speed limit (km/h, 0 when none), position and
 * distance from the route start in metres. Filled by subclasses such as SpeedCamera.
 */
public class ElectronicEye {
    /**
     * Subclasses fill these; until then they stay 0 and null.
     */
    protected int limitSpeed;
    protected LatLng latlng;
    protected int distance;
}
