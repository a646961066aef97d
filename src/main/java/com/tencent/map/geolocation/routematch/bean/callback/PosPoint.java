/*
 * Holds one position sample as plain mutable state: a coordinate pair, a centimetre-based integer
 * point, a timestamp, a source code, altitude, course, speed, an accuracy value and a speed-usable
 * flag. Each member only reads or writes one field, with no checks or conversions, and toString
 * joins all nine fields into one line for logging.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import android.graphics.Point;
import android.util.Pair;

public class PosPoint {

    /**
     * Both object fields stay null until set, and the numeric fields start at 0.
     */
    private Pair<Double, Double> mGcj02Pos; // 位置经纬度
    private Point mCentMeterPos; // 位置以xx厘米 方式描述
    private long mTimestamp; // 时间戳
    private int mSourceType; // 获取位置点的来源
    private float mAlt; // 高度
    private float mCourse; // 航向角度
    private float mSpeed; // 速度
    private float mPosAcc; // 位置参数的置信度
    private int mSpeedAvailable; // 是否可以用速度

    public float getAlt() {
        return mAlt;
    }

    public Point getCentMeterPos() {
        return mCentMeterPos;
    }

    public float getCourse() {
        return mCourse;
    }

    public Pair<Double, Double> getGcj02Pos() {
        return mGcj02Pos;
    }

    public float getPosAcc() {
        return mPosAcc;
    }

    public int getSourceType() {
        return mSourceType;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public int getSpeedAvailable() {
        return mSpeedAvailable;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setAlt(float alt) {
        mAlt = alt;
    }

    /**
     * Keeps the caller's Point object itself, and android.graphics.Point has public mutable x and
     * y, so changing that object later also changes this sample.
     */
    public void setCentMeterPos(Point centMeterPos) {
        mCentMeterPos = centMeterPos;
    }

    public void setCourse(float course) {
        mCourse = course;
    }

    public void setGcj02Pos(Pair<Double, Double> gcj02Pos) {
        mGcj02Pos = gcj02Pos;
    }

    public void setPosAcc(float posAcc) {
        mPosAcc = posAcc;
    }

    public void setSourceType(int sourceType) {
        mSourceType = sourceType;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public void setSpeedAvailable(int speedAvailable) {
        mSpeedAvailable = speedAvailable;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    @Override
    public String toString() {
        // Null object fields print as the text null rather than throwing.
        return "PosPoint{" +
                "mGcj02Pos=" + mGcj02Pos +
                ", mCentMeterPos=" + mCentMeterPos +
                ", mTimestamp=" + mTimestamp +
                ", mSourceType=" + mSourceType +
                ", mAlt=" + mAlt +
                ", mCourse=" + mCourse +
                ", mSpeed=" + mSpeed +
                ", mPosAcc=" + mPosAcc +
                ", mSpeedAvailable=" + mSpeedAvailable +
                '}';
    }
}
