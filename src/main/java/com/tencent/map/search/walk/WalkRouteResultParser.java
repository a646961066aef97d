/*
 * Turns a decoded walking-route response into a RouteSearchResult. parseResponse sends traffic
 * value 6 to parseRsp, which first lets checkRspError map server errors to result codes through
 * errorFromCode and errorFromInfo, then builds one Route for each WalkRoute. fillRoute copies the
 * route totals, then calls fillSegments, which links consecutive segments by coordinate index, and
 * fillMilestones, which copies the markers. Malformed route data throws, while server errors come
 * back as results with errcode and errmsg set.
 */
package com.tencent.map.search.walk;

import app.util.DistanceFormatter;

import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteMilestone;
import com.tencent.map.ama.data.route.car.RouteBuffer;
import com.tencent.map.ama.protocol.routesearch.Info;
import com.tencent.map.ama.protocol.routesearch.WalkMarker;
import com.tencent.map.ama.protocol.routesearch.WalkRoute;
import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.map.ama.protocol.routesearch.WalkRouteSegment;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.search.RouteSearchDataException;
import com.tencent.map.search.RouteRequest;
import com.tencent.map.search.car.CarSearchUtil;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.navi.surport.logutil.TLog;

import java.util.ArrayList;

public class WalkRouteResultParser {
    /**
     * Any traffic value other than 6 returns null, and a null rsp throws before the switch. The
     * casts expect walk types, so other request or response types fail with ClassCastException.
     */
    public static RouteSearchResult parseResponse(int traffic, RouteRequest request, JceStruct rsp) throws Exception {
        if (rsp == null) {
            throw new RouteSearchDataException("Search Data Exception !!!");
        }
        switch (traffic) {
            case 6:
                return parseRsp((WalkRouteRequest) request, (WalkRouteRsp) rsp);
            default:
                return null;
        }
    }

    /**
     * A null route or an empty segment list throws, and parseRsp passes that on, so one bad route
     * fails the whole result.
     */
    private static void fillRoute(WalkRoute src, Route dest) throws Exception {
        if (src == null) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        }
        ArrayList<WalkRouteSegment> vSegs = src.vSegs;
        if (vSegs == null || vSegs.size() <= 0) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        } else {
            dest.description = "";
            // distance must be set here before fillSegments runs, because fillSegments formats
            // distanceInfo from it.
            dest.distance = src.distance;
            dest.time = src.time;
            dest.isLocal = false;
            dest.setRouteId(src.routeid);
            dest.recommendMsg = src.tag;
            fillSegments(src, dest);
            fillMilestones(src, dest);
            return;
        }
    }

    /**
     * Each segment ends where the next one starts, and the last segment ends at the last index of
     * route.points. For example, coorStarts 0, 12 and 30 with 45 points give ranges 0–12, 12–30
     * and 30–44, so neighbours share a boundary point.
     */
    private static void fillSegments(WalkRoute src, Route route) {
        RouteSegment lastSeg = null;
        ArrayList<WalkRouteSegment> vSegs = src.vSegs;
        int segNum = vSegs == null ? 0 : vSegs.size();
        CarSearchUtil.fillRouteCoors(src.coors, route);
        int totalLights = src.light_num;
        int index = 0;
        while (index < segNum) {
            // This is safe when vSegs is null, because segNum is then 0 and the loop never runs.
            WalkRouteSegment segSrc = src.vSegs.get(index);
            RouteSegment segment = new RouteSegment();
            createSegmentExtra(segSrc);
            segment.setInfo(segSrc.textInfo);
            segment.distance = segSrc.roadLength;
            segment.setStartNum(segSrc.coorStart);
            if (lastSeg != null) {
                lastSeg.setEndNum(segment.getStartNum());
            }
            segment.roadName = segSrc.roadName;
            clearRoadNames(segment, segSrc);
            segment.setEndLight(segSrc.end_light);
            segment.setExitAction(segSrc.action);
            segment.setDirection(segSrc.dir);
            route.segments.add(segment);
            index++;
            lastSeg = segment;
        }
        if (lastSeg != null) {
            lastSeg.setEndNum(route.points.size() - 1);
        }

        // The light count comes from the route-level light_num and is not summed from the
        // segments.
        route.trafficLightNumber = totalLights;
        route.distanceInfo = DistanceFormatter.formatDistance(route.distance);
    }

    private static RouteSearchResult parseRsp(WalkRouteRequest request, WalkRouteRsp rsp) throws Exception {
        RouteSearchResult result = checkRspError(rsp);
        if (result != null) {
            return result;
        }
        result = new RouteSearchResult();
        result.type = 2;
        ArrayList<WalkRoute> vWalkRoute = rsp.vWalkRoute;
        // An empty route list is reported as errcode 3001 in the result, not thrown.
        if (vWalkRoute == null || vWalkRoute.isEmpty()) {
            result.errcode = 3001;
            result.errmsg = "路线规划成功，返回个数0";
            return result;
        }
        // The whole response is encoded once, and every route shares the same array as its
        // rawData.
        result.data = rsp.toByteArray("UTF-8");
        // rsp.info is known to be non-null here, because checkRspError only returns null when info
        // is present.
        Poi from = CarSearchUtil.buildPoi(rsp.info.start, "start", request);
        Poi to = CarSearchUtil.buildPoi(rsp.info.dest, "dest", request);
        int count = rsp.vWalkRoute.size();
        result.routes = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            Route route = new Route();
            route.type = 2;
            route.from = from;
            route.to = to;
            route.rawData = result.data;
            fillRoute(rsp.vWalkRoute.get(i), route);
            result.routes.add(route);
        }
        result.rsp = rsp;
        return result;
    }

    /**
     * Success needs iErrNo 0, plus a non-null info whose error is 0. A nonzero iErrNo takes
     * priority: for example iErrNo -9004 gives 3002 whatever info holds.
     */
    private static RouteSearchResult checkRspError(WalkRouteRsp rsp) throws Exception {
        if (rsp == null) {
            throw new RouteSearchDataException("SEARCH DATA EXCEPTION !!!");
        } else if (rsp.iErrNo == 0 && rsp.info != null && rsp.info.error == 0) {
            return null;
        } else {
            TLog.e("navisdk", 1, "rsp.iErrNo: " + rsp.iErrNo);
            if (rsp.iErrNo != 0) {
                return errorFromCode(rsp.iErrNo);
            }
            return errorFromInfo(rsp.info);
        }
    }

    /**
     * A null marker list leaves the route with an empty milestone list, never null.
     */
    private static void fillMilestones(WalkRoute src, Route dst) {
        ArrayList<WalkMarker> markers = src.vMarkers;
        int markerNum = markers == null ? 0 : markers.size();
        ArrayList<RouteMilestone> milestones = new ArrayList();
        for (int i = 0; i < markerNum; i++) {
            WalkMarker marker = src.vMarkers.get(i);
            RouteMilestone milestone = new RouteMilestone();
            milestone.setLatitude(marker.latitude);
            milestone.setLongitude(marker.longitude);
            milestone.setDistance(marker.distance);
            milestone.setCoorStart(marker.coor_start);
            milestones.add(milestone);
        }
        dst.milestones = milestones;
    }

    private static void clearRoadNames(RouteSegment segment, WalkRouteSegment segSrc) {
        segment.segRoadNames = null;
    }

    private static RouteBuffer createSegmentExtra(WalkRouteSegment segSrc) {
        return new RouteBuffer();
    }

    /**
     * -9004 and -2001 both map to 3002, while -9005 and any unlisted code map to 3999.
     */
    private static RouteSearchResult errorFromCode(int code) {
        RouteSearchResult result = new RouteSearchResult();
        switch (code) {
            case -9005:
                result.errcode = 3999;
                result.errmsg = "起终点参数错误";
                break;
            case -9004:
                result.errcode = 3002;
                result.errmsg = "起终点参数错误";
                break;
            case -9003:
                result.errcode = 3007;
                result.errmsg = "点串导航时参数不合法";
                break;
            case -9000:
                result.errcode = 3003;
                result.errmsg = "途经点参数错误";
                break;
            case -2001:
                result.errcode = 3002;
                result.errmsg = "起终点参数错误";
                break;
            default:
                result.errcode = 3999;
                result.errmsg = "服务器内部错误";
                break;
        }
        return result;
    }

    /**
     * This is reached when iErrNo is 0 but info is missing or its error is nonzero. Error values 2
     * and 3 share 3009, and unlisted values give 3999.
     */
    private static RouteSearchResult errorFromInfo(Info info) {
        RouteSearchResult result = new RouteSearchResult();
        if (info == null) {
            result.errcode = 3999;
            result.errmsg = "服务器内部错误";
            return result;
        }
        TLog.e("navisdk", 1, "rsp.info.error: " + info.error);
        switch (info.error) {
            case -10:
                result.errcode = 3004;
                result.errmsg = "吸附失败";
                break;
            case 2:
            case 3:
                result.errcode = 3009;
                result.errmsg = "起终点坐标过近";
                break;
            case 4:
                result.errcode = 3008;
                result.errmsg = "路线过长，无法算路";
                break;
            case 97:
                result.errcode = 3005;
                result.errmsg = "算路失败";
                break;
            default:
                result.errcode = 3999;
                result.errmsg = "服务器内部错误";
                break;
        }
        return result;
    }
}
