// Part of the guidance-engine stand-ins (the native engines are not rebuilt here): where a
// position lies on the route being followed.
package guidance;

import app.util.GeoMath;

import com.qq.taf.jce.JceInputStream;
import com.tencent.map.ama.protocol.routesearch.WalkRoute;
import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.map.ama.protocol.routesearch.WalkRouteSegment;
import com.tencent.map.search.car.CarSearchUtil;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.PosPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

/**
 * One route (a WalkRoute of the route response, the format the route service here answers) with
 * the distance along it to each of its points. update() places each position on it: the nearest
 * point of the route, the segment there, and whether the position is off the route (more than
 * OFF_ROUTE metres away) or has arrived (less than ARRIVED metres left).
 */
class RouteFollower {
    static final double OFF_ROUTE = 50;
    static final double ARRIVED = 5;
    private static final double EARTH_RADIUS = 6378137.0;

    final WalkRoute route;
    final List<LatLng> points;
    /** Metres along the route from its first point to each point. */
    final double[] along;

    /** The last position placed. */
    PosPoint position;
    /** Nearest point on the route to it. */
    LatLng matched;
    /** Index of the route point before it. */
    int pointIndex;
    /** Metres along the route to it. */
    double travelled;
    /** Metres between the position and the route. */
    double offset;
    /** Index of the segment it lies in, -1 before the first position. */
    int segment = -1;
    /** True when the last position entered another segment. */
    boolean newSegment;
    boolean offRoute;
    boolean arrived;

    private RouteFollower(WalkRoute route, List<LatLng> points) {
        this.route = route;
        this.points = points;
        along = new double[points.size()];
        for (int i = 1; i < points.size(); i++) {
            along[i] = along[i - 1] + GeoMath.getDistance(points.get(i - 1), points.get(i));
        }
    }

    /**
     * The routes of a route response in its first size bytes, or null when they do not read as
     * one with at least one route.
     */
    static WalkRouteRsp read(byte[] data, int size) {
        WalkRouteRsp rsp = new WalkRouteRsp();
        try {
            rsp.readFrom(new JceInputStream(Arrays.copyOf(data, size)));
        } catch (RuntimeException e) {
            return null;
        }
        return rsp.vWalkRoute == null || rsp.vWalkRoute.isEmpty() ? null : rsp;
    }

    /**
     * The route with that id in rsp, or null.
     */
    static WalkRoute find(WalkRouteRsp rsp, String routeId) {
        for (WalkRoute route : rsp.vWalkRoute) {
            if (route.routeid.equals(routeId)) {
                return route;
            }
        }
        return null;
    }

    /**
     * A follower from the start of the route, or null for a route without two points and a
     * segment.
     */
    static RouteFollower of(WalkRoute route) {
        List<LatLng> points = route == null ? null : CarSearchUtil.parseCoors(route.coors);
        if (points == null || points.size() < 2 || route.vSegs == null || route.vSegs.isEmpty()) {
            return null;
        }
        return new RouteFollower(route, points);
    }

    double left() {
        return along[along.length - 1] - travelled;
    }

    WalkRouteSegment current() {
        return route.vSegs.get(segment);
    }

    boolean lastSegment() {
        return segment + 1 == route.vSegs.size();
    }

    /**
     * Metres to the end of the current segment.
     */
    int toSegmentEnd() {
        int end = lastSegment() ? points.size() - 1 : route.vSegs.get(segment + 1).coorStart;
        return (int) Math.round(along[end] - travelled);
    }

    /**
     * Places a matched point: the route match result for this route, else the raw position. False
     * when there is nothing to tell: after arrival, or off the route again (offRoute stays set
     * from the first time until a new follower).
     */
    boolean update(MatchLocationInfo info) {
        if (arrived || info == null) {
            return false;
        }
        position = info.getOriginPos();
        for (MatchResult result : info.getRouteResult()) {
            if (result.getMatchedIndex() != -1 && route.routeid.equals(result.getRouteId())) {
                position = result.getMatchPos();
            }
        }
        locate(position.getGeoCoordinate().getLat(), position.getGeoCoordinate().getLng());
        if (offset > OFF_ROUTE) {
            boolean first = !offRoute;
            offRoute = true;
            return first;
        }
        int current = 0;
        while (current + 1 < route.vSegs.size() && route.vSegs.get(current + 1).coorStart <= pointIndex) {
            current++;
        }
        newSegment = current != segment;
        segment = current;
        arrived = left() < ARRIVED;
        return true;
    }

    /**
     * Projects the position onto each stretch between two route points (flat, in metres around
     * the position) and keeps the nearest; at a tie the earlier stretch.
     */
    private void locate(double latitude, double longitude) {
        double cos = Math.cos(Math.toRadians(latitude));
        offset = Double.MAX_VALUE;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double ax = x(a.longitude - longitude, cos), ay = y(a.latitude - latitude);
            double bx = x(b.longitude - longitude, cos), by = y(b.latitude - latitude);
            double dx = bx - ax, dy = by - ay;
            double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / (dx * dx + dy * dy)));
            double distance = Math.hypot(ax + t * dx, ay + t * dy);
            if (distance < offset) {
                offset = distance;
                pointIndex = i;
                travelled = along[i] + t * (along[i + 1] - along[i]);
                matched = new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            }
        }
    }

    private static double x(double longitudeDelta, double cos) {
        return Math.toRadians(longitudeDelta) * cos * EARTH_RADIUS;
    }

    private static double y(double latitudeDelta) {
        return Math.toRadians(latitudeDelta) * EARTH_RADIUS;
    }
}
