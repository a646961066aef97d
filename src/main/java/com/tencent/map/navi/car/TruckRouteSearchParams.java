/*
 * Holds a truck's parameters for a route search as plain getters and setters with no validation,
 * so each value is stored exactly as passed.
 */
package com.tencent.map.navi.car;

public class TruckRouteSearchParams {

    private int  axcnt;
    private int  axload;
    private float       high;
    private float       length;
    private int         plateColor;
    private int         trail;
    /**
     * Starts at 2 unless set; every other field starts at 0 until its setter is called.
     */
    private int truckType = 2;
    private float       weight;
    private float       width;

    public int getAxcnt() {
        return axcnt;
    }

    public int getAxload() {
        return axload;
    }

    public float getHigh() {
        return high;
    }

    public float getLength() {
        return length;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public int getTrail() {
        return trail;
    }

    public int getTruckType() {
            return truckType;
    }

    public float getWeight() {
        return weight;
    }

    public float getWidth() {
        return width;
    }

    public void setAxcnt(int axcnt) {
        this.axcnt = axcnt;
    }

    public void setAxload(int axload) {
        this.axload = axload;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setPlateColor(int plateColor) {
        this.plateColor = plateColor;
    }

    public void setTrail(int trail) {
        this.trail = trail;
    }

    public void setTruckType(int truckType) {
        this.truckType = truckType;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
