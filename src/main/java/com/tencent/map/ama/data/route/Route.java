/*
 * Mutable record for one planned route and the live navigation state laid over it. It holds the
 * endpoints and pass places, the polyline points with one segment entry per point, traffic status
 * lists, turn and overlap data, and counters such as remaining distance, time and lights. The
 * route ID is private, behind getRouteId and setRouteId; the other instance fields are public and
 * are read and written directly. Some lists start empty, such as points, segments, passes and
 * trafficItemsList. Others, such as routeExplains, curveSegments, trafficLights and mSegmentTimes,
 * stay null until assigned.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.car.EnlargedImage;
import com.tencent.map.ama.data.route.car.RenderSegment;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.engine.miscellaneous.RouteSpan;
import com.tencent.map.navi.data.ForkPoint;
import com.tencent.map.navi.data.RouteExplain;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.data.TrafficLight;
import com.tencent.map.navi.route.overlap.model.FMarkerPoint;
import com.tencent.map.navi.route.overlap.model.PointRange;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 导航线路信息
 *
 */
public class Route {

    public String description = "";

    private static final int VERSION = 101;

    /**
     * Each new Route starts with the class constant 101 here unless the field is overwritten.
     */
    public int version = VERSION;

    public String distanceInfo = "";

    public String navSessionId;

    /**
     * Start and end places. passes holds only the places in between.
     */
    public Poi from;
    public Poi to;

    /**
     * 路线规划成功后的路线Id
     */
    private String mRouteId;

    /** 途经点, 不算首尾 */
    public ArrayList<RoutePassPlace> passes = new ArrayList<RoutePassPlace>();
    /**
     * 导航路线详情数组<br/>
     * 每个元素由distance，direction，direction_desc 3部分组成<br/>
     * <b>注意：此路线详情的top是用来放起点的，实际从下标1开始是路线目录
     */
    public ArrayList<RouteExplain> routeExplains;

    /**
     * 总里程数
     */
    public int distance;

    /**
     * feature存储路线特征码<br/>
     * [毫米级]低4位的4到7位（第一位为最低位）为1时，参数中使用了秒级偏移唯一值，基础数据为.dat文件分公里存储； <br/>
     * [毫米级]低4位的8位为1时，参数中使用了毫米级偏移唯一值，基础数据为index_new文件；<br/>
     * [米级]低3位的1-3位有值时参数中使用了米级偏移唯一值，基础数据为.apk文件<br/>
     * [米级]低3位的全0位，参数中使用的偏移唯一值，基础数据为 .sds文件<br/>
     */
    public int feature;
    /**
     * 红绿灯个数
     */
    public int light = 0;
    /**
     * 人行横道个数
     */
    public int crosswalk = 0;
    /**
     * 立交桥个数
     */
    public int overpass = 0;
    /**
     * 地下通道个数
     */
    public int underpass = 0;

    /**
     * Kept apart from light and remainTrafficLight; nothing in this class keeps these counts in
     * step.
     */
    public int trafficLightNumber = 0;

    /**
     * 路线总耗时，本次规划的耗时
     */
    public int time = 0;

    /**
     * 路线坐标点集合
     */
    public ArrayList<LatLng> points = new ArrayList<LatLng>();

    /**
     * 路线分段列表，每点对应一个RouteSegment
     */
    public ArrayList<RouteSegment> segments = new ArrayList<RouteSegment>();

    /**
     * 休息后的预计本次规划耗时
     */
    public int trafficTime;

    /**
     * 实时路况状态时间分段 : msec
     */
    public ArrayList<RouteTrafficSegmentTime> mSegmentTimes;

    public boolean lastTrafficSuccess;
    /**
     * 路况信息时间戳
     */
    public int trafficTimestamp;

    /**
     * 规划路线类型 （biz）
     */
    public int type;

    /**
     * Codes for the type field. A new Route has type 0, which equals ROUTE_TYPE_BUS until it is
     * assigned.
     */
    public static final int ROUTE_TYPE_BUS = 0;
    public static final int ROUTE_TYPE_CAR = 1;
    public static final int ROUTE_TYPE_WALK = 2;
    public static final int ROUTE_TYPE_BIKE = 4;

    /**
     * 推荐信息，比如建议乘坐2路车(biz)
     */
    public String recommendMsg = "";


    /**
     * 路段起始里程数(biz)
     */
    public ArrayList<Integer> trafficIndexList = new ArrayList<Integer>();
    /**
     * 路段拥堵状态
     */
    public ArrayList<TrafficItem> trafficItemsList = new ArrayList<TrafficItem>();

    /**
     * 局部路况更新数组
     */
    public ArrayList<TrafficItem> updateTrafficItems = new ArrayList<TrafficItem>();

    /**
     * 原始数据（biz）
     */
    public byte[] rawData;

    /**
     * 路况概述
     */
    public int trafficOverview = -1;
    /**
     * Traffic level codes. trafficOverview starts at -1, outside this range.
     * RouteTrafficEvent.getTraficByEventType returns the numbers 0 to 4, which match these
     * constants by value.
     */
    public static final int TRAFFIC_LIGHT = 0;
    public static final int TRAFFIC_HEAVY = 1;
    public static final int TRAFFIC_BLOCK = 2;
    public static final int TRAFFIC_NONE = 3;
    public static final int TRAFFIC_DARK_RED = 4;

    public ArrayList<TrafficLight> trafficLights;

    /**
     * 驾车路线中的公交信息
     */
    public ArrayList<RouteMilestone> milestones = new ArrayList<RouteMilestone>();

    /**
     * 驾车路线扩展参数
     */
    public String args;

    public String coors;

    /**
     * 公交收费（biz）
     */
    public int fee = 0;

    /**
     * 驾车路线是否有收费路段<br/>
     * 0-不收费<br/>
     * 1-收费
     */
    public int hasFeeSegment;

    /**
     * 限行标志<br/>
     * 0-不限<br/>
     * 1-限行<br/>
     */
    public int limitInfo;

    /**
     * 到达点的风险等级 值在0-100之间<br/>
     *
     */
    public int destRisk = 0;

    public boolean isLocal = false;

    public boolean withRouteHint = false;

    public NavAttachedPoint mAttached;



    // ============================= 以下是计算相关数据 ===============================//

    /**
     * 类型:驾车路线编号
     */
    public enum PathType {
        /**
         * pathType starts as null, not DEFAULT, until it is assigned.
         */
        DEFAULT,
        QUICK,
        COMMON,
        FREE,
        CLASSICAL,
        PERSONAL
    }


    /**
     * 路线对应搜索类型<br/>
     *
     */
    public PathType pathType;


    /**
     * 路线剩余距离
     */
    public int remainingDistance;

    /**
     * 路线剩余时间
     */
    public int remainingTime;

    /**
     * 进入直线开始点
     */
    public ArrayList<CurveSegment> curveSegments;

    /**
     * 当前速度
     */
    public float currentSpeed;

    /**
     * 剩余红绿灯数
     */
    public int remainTrafficLight;
    /**
     * 封路数据
     */
    public int closeInfo;

    /**
     * 不重叠的点
     */
    public LinkedList<FMarkerPoint> noOverlapPoints;

    /**
     * 立交桥车道数据
     */
    public List<ArrayList<EnlargedImage>> enlargedImages;

    /**
     * 转向信息，不支持立交桥/路宽变化
     */
    public ArrayList<RenderSegment> mRenderSegments;

    public String [] keyRoads;

    public boolean isHighway;

    /**
     * DEBUG模式下数据拉丝时用来定位点位显示内容
     */
    public int pointIndex = 0;
    /**
     * Position counters along the route. The two intersection distances start at -1, while the
     * index fields start at 0.
     */
    public int segmentIndex = 0;
    public int nextIntersection = 0;
    public int nextIntersectionPointIndex = 0;
    public int nextIntersectionDistance = -1;
    public int preIntersectionDistance = -1;
    public String nextRoadName;
    public int nextNextIntersection;

    /**
     * 叠加点(叠加高速)
     */
    public ArrayList<ForkPoint> forkPoints = new ArrayList<ForkPoint>();

    /**
     * 叠加关键点
     */
    public ArrayList<PointRange> onOverlapSegments;

    public ArrayList<TNKNaviToWayPointInfo> toWayPointInfos;

    public DynamicInfo dynamicInfo;

    /**
     * A non-static inner class with no members, so creating one needs an enclosing Route, as in
     * route.new DynamicInfo().
     */
    public class DynamicInfo {
    }

    /**
     * 返回路线规划的id
     *
     * @return 路线规划的id
     */
    public String getRouteId() {
        return mRouteId;
    }

    /**
     * 设置路线规划的id
     *
     * @param routeId 路线规划的id
     */
    public void setRouteId(String routeId) {
        // Stores the value without checks; null is accepted and is returned by getRouteId as is.
        mRouteId = routeId;

    }

    /**
     * Null until assigned; the type has no members to read.
     */
    public ForbiddenInfo forbiddenInfo;

    /**
     * 地图匹配点
     */
    public LatLng matchedLatLng;

    public RouteSpan validEventPoint;
}
