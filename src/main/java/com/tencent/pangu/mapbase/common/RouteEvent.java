/*
 * Describes one route event by its start and end coordinates, two ints coorStart and coorEnd, and
 * int codes for shape, speed in km/h, pass time, length and road condition. Everything is private,
 * with getters and setters that do no validation. Both coordinates stay null until they are set.
 * equals and hashCode cover all nine fields on API 19 and above and fall back to Object identity
 * below it.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class RouteEvent {
    private GeoCoordinate startPoint;
    private GeoCoordinate endPoint;
    private int coorStart;
    private int coorEnd;
    private int shapeType;
    private int speedKmph;
    private int passTime;
    private int length;
    private int roadCond;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        } else {
            RouteEvent cmpObj = (RouteEvent) obj;
            // The seven ints are compared before the two coordinates. The coordinates go through
            // Objects.equals, which delegates to GeoCoordinate.equals and treats two nulls as
            // equal.
            return coorStart == cmpObj.coorStart && coorEnd == cmpObj.coorEnd &&
                    shapeType == cmpObj.shapeType && speedKmph == cmpObj.speedKmph &&
                    passTime == cmpObj.passTime && length == cmpObj.length &&
                    roadCond == cmpObj.roadCond && Objects.equals(startPoint, cmpObj.startPoint) && Objects.equals(endPoint, cmpObj.endPoint);
        }
    }

    public int getCoorEnd() {
        return coorEnd;
    }

    public int getCoorStart() {
        return coorStart;
    }

    public GeoCoordinate getEndPoint() {
        return endPoint;
    }

    public int getLength() {
        return length;
    }

    public int getPassTime() {
        return passTime;
    }

    public int getRoadCond() {
        return roadCond;
    }

    public int getShapeType() {
        return shapeType;
    }

    public int getSpeedKmph() {
        return speedKmph;
    }

    public GeoCoordinate getStartPoint() {
        return startPoint;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        } else {
            // Hashes the same nine fields that equals compares. Adding a field to one method needs
            // the same change in the other, so that equal events keep equal hashes.
            return Objects.hash(startPoint, endPoint, coorStart, coorEnd, shapeType, speedKmph,
                    passTime, length, roadCond);
        }
    }

    public void setCoorEnd(int coorEnd) {
        this.coorEnd = coorEnd;
    }

    public void setCoorStart(int coorStart) {
        this.coorStart = coorStart;
    }

    public void setEndPoint(GeoCoordinate endPoint) {
        this.endPoint = endPoint;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPassTime(int passTime) {
        this.passTime = passTime;
    }

    public void setRoadCond(int roadCond) {
        this.roadCond = roadCond;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setSpeedKmph(int speedKmph) {
        this.speedKmph = speedKmph;
    }

    /**
     * Stores the reference, so later changes to the passed coordinate change this event's equality
     * and hash.
     */
    public void setStartPoint(GeoCoordinate startPoint) {
        this.startPoint = startPoint;
    }
}
