/*
 * Holds one GPS reading as a mutable bean whose values are stored through plain setters, with no
 * range or validity check, and read back through getters. Every field starts at zero except
 * heading, which starts at -1, so a fix whose heading was never set reads back -1. toString joins
 * latitude, longitude, satellite count, heading, accuracy and timestamp into one bracketed,
 * comma-separated line.
 */
package com.tencent.map.engine.miscellaneous;

/**
 * GPS信息.
 */
public class GpsFix {

    /**
     * 经纬度坐标.
     */
    private double latitude = 0;//纬度
    private double longitude = 0;//经度
    /**
     * No method of this class assigns altitude, so getAltitude returns this initial value.
     */
    private double altitude = 0;//海拔
    /**
     * GPS速度.
     */
    private float speed = 0;

    /**
     * GPS方向.
     */
    private float heading = -1;

    /**
     * 误差值.
     */
    private float accuracy = 0;

    /**
     * 时间戳.
     */
    private long timestamp = 0;

    /**
     * 卫星数.
     */
    private int satellites = 0;

    /**
     * 设置纬度.
     * 
     * @param gpsLatitude
     *            纬度
     */
    public void setLatitude(final double gpsLatitude) {
        // Stored as given; nothing here checks that the value lies within -90 to 90.
        latitude = gpsLatitude;
    }

    /**
     * 获取纬度.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * 获取经度.
     */
    public double getLongitude() {
        return longitude;
    }

    
    @Override
    public String toString() {
        // Output order is latitude, longitude, satellites, heading, accuracy, timestamp, and speed
        // and altitude are left out; for example, lat 39.9, lng 116.4, 8 satellites, no heading
        // set, accuracy 5 and timestamp 0 give "[39.9,116.4,8,-1.0,5.0,0]".
        return new StringBuffer().append("[" + latitude + ",")
                .append(longitude + ",").append(satellites + ",")
                .append(heading + ",").append( accuracy + ",")
                .append(timestamp + "]").toString();
    }


    /**
     * 获取速度.
     */
    public float getSpeed() {
        return speed;
    }

    /**
     * 设置经度.
     * 
     * @param gpsLongitude
     *            经度
     */
    public void setLongitude(final double gpsLongitude) {
        longitude = gpsLongitude;
    }

    /**
     * 获取精度值.
     */
    public float getAccuracy() {
        return accuracy;
    }

    /**
     * 设置速度值.
     * 
     * @param gpsSpeed
     *            速度
     */
    public void setSpeed(final float gpsSpeed) {
        speed = gpsSpeed;
    }

    /**
     * 获取方向.
     */
    public float getHeading() {
        return heading;
    }

    /**
     * 设置精度信息.
     * 
     * @param gpsAccuracy
     *            精度
     */
    public void setAccuracy(final float gpsAccuracy) {
        accuracy = gpsAccuracy;
    }

    /**
     * 获取时间戳.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 设置方向.
     * 
     * @param gpsHeading
     *            方向
     */
    public void setHeading(final float gpsHeading) {
        heading = gpsHeading;
    }

    /**
     * 设置的时间戳
     * 
     * @param gpsTimestamp
     *            时间戳
     */
    public void setTimestamp(final long gpsTimestamp) {
        timestamp = gpsTimestamp;
    }

    /**
     * 设置GPS卫星数.
     * 
     * @param count
     *            卫星数
     */
    public void setSatellites(final int count) {
        // No getter reads the satellite count back, so toString is the only place it shows.
        satellites = count;
    }

	public double getAltitude(){
		return altitude;
	}
}
