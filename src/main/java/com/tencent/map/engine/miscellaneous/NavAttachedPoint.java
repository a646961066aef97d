/*
 * Carries one GPS fix together with the point it was snapped to on the route, plus route progress,
 * intersection distances and 2D/3D camera settings, as public fields. Identity rests on just the
 * GPS location and the snapped point: equals and hashCode read only those two, and both
 * dereference them, so both must be non-null before either method is called. The copy constructor
 * copies field references rather than cloning them, so a copy shares its LatLng objects and
 * backupRoutePoints list with the source.
 */
package com.tencent.map.engine.miscellaneous;

import com.tencent.map.ama.data.route.BackupRoutePoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class NavAttachedPoint {
    public LatLng attached;//当前吸附点的坐标
    public LatLng location;//当前GPS的坐标
    public boolean isValidAttach = false;//是否为有效的吸附
    public int segmentIndex = 0; // 当前吸附点在哪个路线段
    public float roadDirection; // 当前吸附点的路段方向
    /**
     * Starts at -1, and segmentIndex at 0, until a caller sets them.
     */
    public int prePointIndex = -1; // 当前吸附点的L2上一个点的index
    public LatLng enlargedEventPoint; // 放大点坐标
    public RouteSpan eventPoint; // 事件点
    public EnlargedStrategy enlargedStrategy; // 放大点的放大规则
    public float locationDirection; // 当前GPS给出的方向
    public float velocity; // 当前GPS给出的车速
    public int preIntersectionDistance; // 到前一个路口的距离
    public float nextIntersectionDistance; // 到下一个路口的距离
    public int nextIntersectionPointIndex; // 下一个路口的点索引
    public int remainTrafficLightCount;//当前进行段的红绿灯总数
    public int remainDistance;//剩余距离
    public int remainTime;//剩余时间
    public double altitude; // 海拔

    public long timeStamp;

    public int source;

    public String provider;

    public String fusionProvider; // gps来自融合时，融合数据源的provider

    // multi3D
    public float zoomlevelFor3D = 17.0f;
    /**
     * The 3D view starts at zoom 17 tilted 40, while the 2D view below keeps zoom 17 with no tilt.
     */
    public float overlookingFor3D = 40.0f;

    // 2D进入多路段
    public float zoomlevelFor2D = 17.0f;
    public float overlookingFor2D = 0;

    public boolean highway;

    public float accuarcy;//该gps点的可信赖程度

    public String routeID;

    public boolean mockGPS = false;

    public ArrayList<BackupRoutePoint> backupRoutePoints;

    public enum EnlargedStrategy {
        // 路口放大
        INTERSECTION_ENLARGED,
        // 弯道放大
        CURVE_ENLARGED,
        // 拥堵放大
        TRAFFICJAM_ENLARGED,
        // 常规放大
        NORMALROUTE_ENLARGED,
    }

    public NavAttachedPoint() {
    }

    /**
     * 当GPS坐标与吸附点坐标都相等时判定为相等
     */
    @Override
    public boolean equals(Object o) {
        // Comparing against itself returns true before any field is read, even if location or
        // attached is null.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // NavAttachedPoint.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NavAttachedPoint point = (NavAttachedPoint)o;

        // The double negation reduces to "location equal and attached equal"; the other fields,
        // such as velocity or segmentIndex, do not take part, so two fixes with the same
        // coordinates but different speeds compare equal.
        return (!(!location.equals(point.location) || !attached.equals(point.attached)));
    }

    /**
     * 与 equals 方法使用相同的字段
     */
    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal points always hash alike; a null location
        // or attached throws here as in equals.
        return  location.hashCode() * 31 + attached.hashCode();
    }

    @Override
    public String toString() {
        // The full form is printed only when both coordinates are present, since it calls toString
        // on each.
        if (location != null && attached != null) {
            return "[isValidAttach:" + isValidAttach + ", location:("
                    + location.toString() + "), attached:("
                    + attached.toString() + "), segmentIndex:"
                    + segmentIndex + ", prePointIndex:" + prePointIndex
                    + ", direction:" + roadDirection + ", speed: " + velocity + "]";
        }
        // String concatenation prints a null coordinate as "null", so this fallback cannot throw.
        return "[isValidAttach:" + location+ "," + attached + "]";
    }

    /**
     * Fields are assigned, not cloned: location, attached and backupRoutePoints are the same
     * objects as in the source. enlargedEventPoint, eventPoint and enlargedStrategy are not copied
     * and stay null.
     */
    public NavAttachedPoint(NavAttachedPoint point) {
        timeStamp = point.timeStamp;
        location = point.location;
        altitude = point.altitude;
        accuarcy = point.accuarcy;

        locationDirection = point.locationDirection;
        velocity = point.velocity;

        isValidAttach = point.isValidAttach;
        attached = point.attached;
        segmentIndex = point.segmentIndex;
        prePointIndex = point.prePointIndex;
        roadDirection = point.roadDirection;
        source = point.source;
        provider = point.provider;
        fusionProvider = point.fusionProvider;
        highway = point.highway;

        zoomlevelFor3D = point.zoomlevelFor3D;
        overlookingFor3D = point.overlookingFor3D;

        zoomlevelFor2D = point.zoomlevelFor2D;
        overlookingFor2D = point.overlookingFor2D;

        mockGPS = point.mockGPS;

        backupRoutePoints = point.backupRoutePoints;

        preIntersectionDistance = point.preIntersectionDistance;
        nextIntersectionDistance = point.nextIntersectionDistance;
        nextIntersectionPointIndex = point.nextIntersectionPointIndex;
        remainTrafficLightCount = point.remainTrafficLightCount;
        remainDistance = point.remainDistance;
        remainTime = point.remainTime;
        routeID = point.routeID;
    }
}
