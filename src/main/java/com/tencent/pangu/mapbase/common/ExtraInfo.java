/*
 * Holds five signal and motion readings set through setters, and compares and hashes them as a
 * value, so two instances built from the same readings are equal and hash alike.
 */
package com.tencent.pangu.mapbase.common;

/**
 * Signal and motion state that comes with a location match; equality covers all five fields.
 */
public class ExtraInfo {
    private int gpsStatus;
    //  GPS信号弱已持续的时间
    private long gpsWeakLastTime;
    //  定位是否可用（1可用）
    private int locationAvailable;
    private int mMotionState;
    private int mMotionConfidence;

    public void setGpsStatus(int gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setGpsWeakLastTime(long gpsWeakLastTime) {
        this.gpsWeakLastTime = gpsWeakLastTime;
    }

    public void setLocationAvailable(int locationAvailable) {
        this.locationAvailable = locationAvailable;
    }

    public void setmMotionState(int motionState) {
        this.mMotionState = motionState;
    }

    public void setmMotionConfidence(int motionConfidence) {
        this.mMotionConfidence = motionConfidence;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExtraInfo cmpObj = (ExtraInfo) obj;
        // All five fields must match; gpsWeakLastTime is compared as a long, the other four as
        // ints.
        return gpsStatus == cmpObj.gpsStatus && gpsWeakLastTime == cmpObj.gpsWeakLastTime
                && locationAvailable == cmpObj.locationAvailable
                && mMotionState == cmpObj.mMotionState
                && mMotionConfidence == cmpObj.mMotionConfidence;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: with gpsStatus 1 and the rest
        // 0, the steps give 1, 31, 961, 29791 and 923521.
        int result = gpsStatus;
        // Long.hashCode folds the high 32 bits into the low ones, so times that differ only above
        // bit 31 still change the hash.
        result = 31 * result + Long.hashCode(gpsWeakLastTime);
        result = 31 * result + locationAvailable;
        result = 31 * result + mMotionState;
        result = 31 * result + mMotionConfidence;
        return result;
    }
}
