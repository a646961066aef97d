/*
 * Holds one snapshot of navigation progress for a located point: the route ID it refers to and the
 * index of its route point. It also stores the remaining distance, time and traffic lights, the
 * position placed on the route, the road direction, and whether that placement is valid. The class
 * is a plain bean with no checks. A new instance has index 0, zero remaining values, a null route
 * ID and attached point, and an invalid-attach flag.
 */
package com.tencent.map.ama.data.route;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 保存定位点数据
 */
public class BackupRoutePoint {

    /**
     * 点对应的路线索引
     */
    private int pointIndex = 0;

    /**
     * 存储剩余距离
     */
    private int remainDistance = 0;

    /**
     * 存储剩余时间
     */
    private int remainTime = 0;

    /**
     * 剩余的红绿灯数
     */
    private int remainTrafficLightCount;

    /**
     * 标识数据对应的路线
     */
    private String routeID = null;

    /**
     * 是否是有效吸附点
     */
    private boolean isValidAttach = false;

    /**
     * 记录GPS点偏转到路径上的点
     */
    private LatLng mAttached = null;

    /**
     * 道路方向
     */
    private float mRoadDirection = 0;

    /**
     * Returns the stored LatLng reference itself. It is null until setAttached is called.
     */
    public LatLng getAttached() {
        return mAttached;
    }

    public int getPointIndex() {
        return pointIndex;
    }

    /**
     * <p>
     * Description: &lt;获取剩余的红绿灯数量&gt;
     *
     * @return 剩余的红绿灯数量
     */
    public int getRemainTrafficLightCount() {
        return remainTrafficLightCount;
    }

    /**
     * Reads remainDistance. The getter and its matching setter are spelled with "Remaing", and
     * callers must use those names as written.
     */
    public int getRemaingDistance() {
        return remainDistance;
    }

    /**
     * Reads remainTime, which a new instance holds as 0 until setRemaingTime is called.
     */
    public int getRemaingTime() {
        return remainTime;
    }

    public float getRoadDirection() {
        return mRoadDirection;
    }

    /**
     * <p>
     * Description: &lt;获取对应的路线Id&gt;
     *
     * @return 路线Id
     */
    public String getRouteID() {
        return routeID;
    }

    /**
     * <p>
     * Description: &lt;获取当前点是否是有效吸附点&gt;
     *
     * @return 是否是有效吸附点
     */
    public boolean isValidAttach() {
        return isValidAttach;
    }

    public void setAttached(LatLng attached) {
        this.mAttached = attached;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    /**
     * <p>
     * Description: &lt;设置剩余红绿灯数量&gt;
     *
     * @param remainTrafficLightCount 剩余红绿灯数量
     */
    public void setRemainTrafficLightCount(int remainTrafficLightCount) {
        this.remainTrafficLightCount = remainTrafficLightCount;
    }

    public void setRemaingDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public void setRemaingTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public void setRoadDirection(float direction) {
        this.mRoadDirection = direction;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    /**
     * This flag is set independently of the attached point, so a point can be flagged invalid
     * while still holding an attached LatLng, or the reverse.
     */
    public void setValidAttach(boolean isValidAttach) {
        this.isValidAttach = isValidAttach;
    }

}
