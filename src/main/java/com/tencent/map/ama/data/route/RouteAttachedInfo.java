/*
 * Carries the result of matching one location to a route. It holds the raw location, the attached
 * and matched points, whether the attachment is valid, and the segment, previous, current and next
 * point indices. It also holds the remaining distance and lights, the direction, speed, a list of
 * backup progress points, and public zoom and tilt settings for the 2D view. Most state is private
 * and reached through setters and getters. toString gives a short one-line form for logs.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 导航吸附数据类
 *
 */
public class RouteAttachedInfo {

    /**
     * 是否具有有效的吸附点
     */
    private boolean validAttach;

    /** GPS原始点地理坐标 */
    private LatLng location;

    /**
     * Set only through setAttached. toString returns an empty string while this or location is
     * null.
     */
    private LatLng attached;

    /** 剩余的红绿灯数 */
    private int remainTrafficLightCount;

    /** 地图匹配方向(单位:度) */
    private float direction;

    /** 高精度的gis进度条数据，从中取点 */
    private ArrayList<BackupRoutePoint> backupPoints;

    private String routeID;

    /** 吸附点所在路段编号 */
    private int segmentIndex;

    /** 吸附点的上一个点的编号 */
    private int prePointIndex;

    /** 对应路段的索引号 */
    private int pointIndex;

    /** 剩余距离 */
    private int remainDistance;

    private LatLng matchedPoint;

    public float heading;

    /**
     * nextPointIndex, prePointIndex and pointIndex are independent ints. No ordering between them
     * is enforced.
     */
    private int nextPointIndex;

    /** 速度，单位米/秒，-1表无效值 */
    private float speed;

    /**
     * 存储当前放大参数
     */
    private NavAttachedPoint.EnlargedStrategy enlargedStrategy;

    /**
     * 2D场景地图默认缩放级别17级
     */
    public float zoomLevel = 17;

    /**
     * 2D场景俯仰角默认为40度
     */
    public float tiltAngle = 40;

    /**
     * 2d场景地图缩放级别默认为17
     */
    public float minZoomLevel = 17;

    /**
     * Null until setEnlargedStrategy is called.
     */
    public NavAttachedPoint.EnlargedStrategy getEnlargedStrategy() {
        return enlargedStrategy;
    }

    public LatLng getMatchedPoint() {
        return matchedPoint;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getNextPointIndex() {
        return nextPointIndex;
    }

    public int getRemainTrafficLightCount() {
        return remainTrafficLightCount;
    }

    public void setHeading(float heading) {

    }

    /**
     * segmentIndex has no getter; inside this class only toString reads it.
     */
    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public void setTime(long currentTimeMillis) {

    }

    /**
     * Returns "" rather than a partial dump when location or attached is null. Otherwise it
     * prints, for example, "[isValidAttach: true, location: …, attached: …, segmentIndex: 2,
     * prePointIndex: 15, direction:90.0, speed: 8.5]". routeID, pointIndex, the remaining values
     * and backupPoints are left out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (location == null || attached == null) {
            return "";
        }

        /** 打印GPS原始点，以便统计路网质量，日志较简洁 */
        sb.append("[");

        /** 是否有效 */
        sb.append("isValidAttach: ").append(validAttach);
        sb.append(", location: ").append(location);
        sb.append(", attached: ").append(attached);
        sb.append(", segmentIndex: ").append(segmentIndex);
        sb.append(", prePointIndex: ").append(prePointIndex);
        sb.append(", direction:").append(direction);
        // Printed as stored. The field comment gives -1 as the invalid marker, but a new instance
        // holds 0.
        sb.append(", speed: ").append(speed);
        sb.append("]");
        return sb.toString();
    }

    public void setEnlargedStrategy(NavAttachedPoint.EnlargedStrategy backEnlargedStratgy) {
        enlargedStrategy = backEnlargedStratgy;
    }

    public void setEventPoint(RouteEventPoint event) {

    }

    public void setMatchedPoint(LatLng matchLatLng) {
        matchedPoint = matchLatLng;
    }

    public void setLocation(LatLng currentLatLng) {
        location = currentLatLng;
    }

    public void setNextPointIndex(int nextPointIndex) {
        this.nextPointIndex = nextPointIndex;
    }

    public void setReversed(boolean b) {

    }

    public void setRemainTrafficLightCount(int count) {
        remainTrafficLightCount = count;
    }

    public int getPointIndex() {

        return pointIndex;
    }

    public void setValidAttach(boolean isValidAttaq) {
        validAttach = isValidAttaq;
    }

    /**
     * speed is private with no getter, so only toString reads it back.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public int getPrePointIndex() {
        return prePointIndex;
    }

    public void setPrePointIndex(int prePointIndex) {
        this.prePointIndex = prePointIndex;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;

    }

    /**
     * Stored as given, with no normalisation, so a value such as 370 stays 370.
     */
    public void setDirection(float direction) {
        this.direction = direction;
    }

    public boolean isValidAttach() {
        return validAttach;
    }

    public LatLng getAttached() {
        return attached;
    }

    public void setAttached(LatLng attached) {
        this.attached = attached;
    }

    public float getDirection() {
        return direction;
    }

    /**
     * Returns the stored list reference, which is null until setBackupPoints is called. Changes
     * made through it affect this object.
     */
    public ArrayList<BackupRoutePoint> getBackupPoints() {
        return backupPoints;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list appear
     * here.
     */
    public void setBackupPoints(ArrayList<BackupRoutePoint> backupPoints) {
        this.backupPoints = backupPoints;
    }

    public String getRouteID() {
        return routeID;
    }
}
