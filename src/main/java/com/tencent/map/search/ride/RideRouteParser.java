/*
 * Converts a decoded ride route response into a RouteSearchResult. parseRouteRsp first checks the
 * response's error fields through getRspError, which maps server error numbers to result codes and
 * messages. Only when no error is found does it build one Route per returned walk route. fillRoute
 * sets each route's summary fields, then runs fillSegments, which loads the coordinate points
 * before setting segment index ranges, and then fillMilestones. The start and end POIs come from
 * CarSearchUtil.buildPoi, with the request as fallback.
 */
package com.tencent.map.search.ride;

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
import com.tencent.map.search.RouteRequest;
import com.tencent.map.search.RouteSearchDataException;
import com.tencent.map.search.car.CarSearchUtil;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.navi.surport.logutil.TLog;

import java.util.ArrayList;

public class RideRouteParser {
    /**
     * Only search type 6 is parsed; any other type returns null, which the caller treats as
     * invalid data. request must be a RideRouteRequest and rsp a WalkRouteRsp, or the casts throw.
     */
    public static RouteSearchResult parseResult(int searchType, RouteRequest request, JceStruct rsp) throws Exception {
        if (rsp == null) {
            throw new RouteSearchDataException("Search Data Exception !!!");
        } else if (searchType == 6) {
            return parseRouteRsp((RideRouteRequest) request, (WalkRouteRsp) rsp);
        } else {
            return null;
        }
    }

    /**
     * A route with no segments throws, and that aborts the whole parse rather than skipping the
     * route. distance is set before fillSegments because fillSegments formats it into
     * distanceInfo.
     */
    private static void fillRoute(WalkRoute routeRsp, Route route) throws Exception {
        if (routeRsp == null) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        } else if (routeRsp.vSegs == null || routeRsp.vSegs.size() <= 0) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        } else {
            route.description = "";
            route.distance = routeRsp.distance;
            route.time = routeRsp.time;
            route.isLocal = false;
            route.setRouteId(routeRsp.routeid);
            route.recommendMsg = routeRsp.tag;
            fillSegments(routeRsp, route);
            fillMilestones(routeRsp, route);
        }
    }

    private static void fillSegments(WalkRoute routeRsp, Route route) {
        int size = routeRsp.vSegs == null ? 0 : routeRsp.vSegs.size();
        // This must run before the last segment is closed, because that segment's end index is
        // taken from route.points, which this call fills.
        CarSearchUtil.fillRouteCoors(routeRsp.coors, route);
        int lightNumber = routeRsp.light_num;
        RouteSegment segment = null;
        int i = 0;
        while (i < size) {
            WalkRouteSegment walkSeg = routeRsp.vSegs.get(i);
            RouteSegment rs = new RouteSegment();
            createSegmentInfo(walkSeg);
            rs.setInfo(walkSeg.textInfo);
            rs.distance = walkSeg.roadLength;
            rs.setStartNum(walkSeg.coorStart);
            // Each segment ends at the next segment's start index, and the last one ends at the
            // final point. For example, starts 0, 5 and 12 over 20 points give the ranges 0-5,
            // 5-12 and 12-19.
            if (segment != null) {
                segment.setEndNum(rs.getStartNum());
            }
            segment = rs;
            rs.roadName = walkSeg.roadName;
            clearSegmentRoadNames(segment, walkSeg);
            segment.setEndLight(walkSeg.end_light);
            segment.setExitAction(walkSeg.action);
            segment.setDirection(walkSeg.dir);
            route.segments.add(segment);
            i++;
        }
        if (segment != null) {
            segment.setEndNum(route.points.size() - 1);
        }
        // The light count comes from the route-level light_num, not from the segments.
        route.trafficLightNumber = lightNumber;
        route.distanceInfo = DistanceFormatter.formatDistance(route.distance);
    }

    private static RouteSearchResult parseRouteRsp(RideRouteRequest request, WalkRouteRsp rsp) throws Exception {
        // An error result is returned at once, before the route list is checked, so no routes are
        // built for it.
        RouteSearchResult result = getRspError(rsp);
        if (result != null) {
            return result;
        }
        RouteSearchResult result2 = new RouteSearchResult();
        result2.type = Route.ROUTE_TYPE_BIKE;
        if (rsp.vWalkRoute == null || rsp.vWalkRoute.isEmpty()) {
            throw new RouteSearchDataException("SEARCH DATA EXCEPTION !!!");
        }
        // The serialized response is shared by every route as rawData, and all routes share the
        // same from and to POI objects.
        result2.data = rsp.toByteArray("UTF-8");
        Poi from = CarSearchUtil.buildPoi(rsp.info.start, "start", request);
        Poi to = CarSearchUtil.buildPoi(rsp.info.dest, "dest", request);
        int routeCnt = rsp.vWalkRoute.size();
        result2.routes = new ArrayList<>(routeCnt);
        for (int i = 0; i < routeCnt; i++) {
            Route route = new Route();
            route.type = Route.ROUTE_TYPE_BIKE;
            route.from = from;
            route.to = to;
            route.rawData = result2.data;
            fillRoute(rsp.vWalkRoute.get(i), route);
            result2.routes.add(route);
        }
        result2.rsp = rsp;
        return result2;
    }

    private static RouteSearchResult getRspError(WalkRouteRsp rsp) throws Exception {
        if (rsp == null) {
            throw new RouteSearchDataException("SEARCH DATA EXCEPTION !!!");
        } else if (rsp.iErrNo == 0 && rsp.info != null && rsp.info.error == 0) {
            return null;
        } else {
            TLog.e("navisdk", 1, "rsp.iErrNo: " + rsp.iErrNo);
            if (rsp.iErrNo != 0) {
                return getErrorByCode(rsp.iErrNo);
            }
            return getInfoError(rsp.info);
        }
    }

    private static void fillMilestones(WalkRoute routeRsp, Route route) {
        // A null marker list gives an empty list, so route.milestones is always replaced by a new
        // list.
        int milestoneCnt = routeRsp.vMarkers == null ? 0 : routeRsp.vMarkers.size();
        ArrayList<RouteMilestone> milestones = new ArrayList<>();
        for (int i = 0; i < milestoneCnt; i++) {
            WalkMarker walkMarker = routeRsp.vMarkers.get(i);
            RouteMilestone rm = new RouteMilestone();
            rm.setLatitude(walkMarker.latitude);
            rm.setLongitude(walkMarker.longitude);
            rm.setDistance(walkMarker.distance);
            rm.setCoorStart(walkMarker.coor_start);
            milestones.add(rm);
        }
        route.milestones = milestones;
    }

    private static void clearSegmentRoadNames(RouteSegment seg, WalkRouteSegment walkSeg) {
        seg.segRoadNames = null;
    }

    private static RouteBuffer createSegmentInfo(WalkRouteSegment walkSeg) {
        return new RouteBuffer();
    }

    private static RouteSearchResult getErrorByCode(int errCode) {
        RouteSearchResult errorResult = new RouteSearchResult();
        // -9004 and -2001 both become 4002. -9005 and any unlisted number both become 4999, but
        // with different messages.
        switch (errCode) {
            case -9005:
                errorResult.errcode = 4999;
                errorResult.errmsg = "起终点参数错误";
                break;
            case -9004:
                errorResult.errcode = 4002;
                errorResult.errmsg = "起终点参数错误";
                break;
            case -9003:
                errorResult.errcode = 4007;
                errorResult.errmsg = "点串导航时参数不合法";
                break;
            case -9000:
                errorResult.errcode = 4003;
                errorResult.errmsg = "途经点参数错误";
                break;
            case -2001:
                errorResult.errcode = 4002;
                errorResult.errmsg = "起终点参数错误";
                break;
            default:
                errorResult.errcode = 4999;
                errorResult.errmsg = "服务器内部错误";
                break;
        }
        return errorResult;
    }

    private static RouteSearchResult getInfoError(Info info) {
        RouteSearchResult errorResult = new RouteSearchResult();
        // Reached only when iErrNo is 0 and info is null; the result is 4999.
        if (info == null) {
            errorResult.errcode = 4999;
            errorResult.errmsg = "服务器内部错误";
        } else {
            TLog.e("navisdk", 1, "rsp.info.error: " + info.error);
            switch (info.error) {
                case -10:
                    errorResult.errcode = 4004;
                    errorResult.errmsg = "吸附失败";
                    break;
                case 2:
                // Errors 2 and 3 share code 4009; any value not listed gives 4999.
                case 3:
                    errorResult.errcode = 4009;
                    errorResult.errmsg = "起终点坐标过近";
                    break;
                case 4:
                    errorResult.errcode = 4008;
                    errorResult.errmsg = "路线过长，无法算路";
                    break;
                case 97:
                    errorResult.errcode = 4005;
                    errorResult.errmsg = "算路失败";
                    break;
                default:
                    errorResult.errcode = 4999;
                    errorResult.errmsg = "服务器内部错误";
                    break;
            }
        }
        return errorResult;
    }
}
