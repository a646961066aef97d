/*
 * Carries one positioning fix: a geographic coordinate, a Mercator centimeter position, a
 * timestamp, and readings for source, altitude, heading, speed and accuracy. The two nested
 * positions start as fresh objects and are shared by reference through the getters and setters.
 * equals and hashCode use eight fields and leave speedAvailable out. On API levels below KitKat
 * both fall back to Object identity, because java.util.Objects is only present from API 19.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class PosPoint {
    private GeoCoordinate geoCoordinate = new GeoCoordinate();
    private MercatorCentimeterPos centimeterPos = new MercatorCentimeterPos();
    private long timestamp;
    //  定位源
    private int sourceType;
    //  海拔
    private float alt;
    //  方向
    private float course;
    //  速度
    private float speed;
    //  周围定位点云的概率半径
    private float posAcc;
    //  速度是否可用
    private int speedAvailable = 1;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // java.util.Objects only exists from API 19, so older devices use Object.equals. After the
        // identity check above, that returns false for any distinct instance.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        } else {
            PosPoint cmpObj = (PosPoint) obj;
            // Float.compare is used instead of ==, so NaN readings equal each other and 0.0f
            // differs from -0.0f. This matches how the boxed floats hash in hashCode below.
            return timestamp == cmpObj.timestamp && sourceType == cmpObj.sourceType &&
                    Float.compare(cmpObj.alt, alt) == 0 &&
                    Float.compare(cmpObj.course, course) == 0 &&
                    Float.compare(cmpObj.speed, speed) == 0 &&
                    Float.compare(cmpObj.posAcc, posAcc) == 0 && Objects.equals(geoCoordinate, cmpObj.geoCoordinate) && Objects.equals(centimeterPos, cmpObj.centimeterPos);
        }
    }

    public float getAlt() {
        return alt;
    }

    public MercatorCentimeterPos getCentimeterPos() {
        return centimeterPos;
    }

    public float getCourse() {
        return course;
    }

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    public float getPosAcc() {
        return posAcc;
    }

    public int getSourceType() {
        return sourceType;
    }

    public float getSpeed() {
        return speed;
    }

    public int getSpeedAvailable() {
        return speedAvailable;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        } else {
            // Hashes the same eight fields that equals compares, in declaration order.
            // speedAvailable is omitted from both, which keeps the two methods in agreement.
            return Objects.hash(geoCoordinate, centimeterPos, timestamp, sourceType, alt, course, speed, posAcc);
        }
    }

    public void setAlt(float alt) {
        this.alt = alt;
    }

    public void setCentimeterPos(MercatorCentimeterPos centimeterPos) {
        this.centimeterPos = centimeterPos;
    }

    public void setCourse(float course) {
        this.course = course;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public void setPosAcc(float posAcc) {
        this.posAcc = posAcc;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSpeedAvailable(int speedAvailable) {
        this.speedAvailable = speedAvailable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
