/*
 * Describes one stretch of a route by a start and end point index, the latitude and longitude of
 * its turning point, and a curvature value. Each value has a getter and a setter, with no checks.
 * The no-argument constructor leaves every value at 0, so an end index that was never set cannot
 * be told apart from index 0.
 */
package com.tencent.map.ama.data.route;

public class CurveSegment {

    /**
     * 直线转弯曲时点的索引
     */
    private int startIndex;

    /**
     * 拐弯点纬度
     */
    private double latitude;

    /**
     * 拐弯点经度
     */
    private double longitude;

    /**
     * 直线段曲率
     */
    private double curvature;

    private int endIndex;

    public CurveSegment() {}

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getCurvature() {
        return curvature;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setCurvature(double curvature) {
        this.curvature = curvature;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
