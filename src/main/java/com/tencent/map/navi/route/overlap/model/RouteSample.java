/*
 * Three values of a route sample that FMarkerHelper.difference subtracts into time, distance and
 * count differences.
 */
package com.tencent.map.navi.route.overlap.model;

public class RouteSample {

    public float offsetX;
    public float offsetY;
    public int index;

    public RouteSample() {}

    public RouteSample(float offsetX, float offsetY, int index, String label) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.index = index;
    }
}
