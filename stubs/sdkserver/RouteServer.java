// Replacement for the navigation SDK's walk and ride route service (not available here): a small
// HTTP server on this machine that reads the SDK's request package and computes the routes itself.
package sdkserver;

import app.crypto.BuffCipher;
import app.util.GeoMath;

import com.qq.taf.jce.JceInputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.map.ama.protocol.common.MAP_COMMON_CMD;
import com.tencent.map.ama.protocol.common.Point;
import com.tencent.map.ama.protocol.routesearch.Info;
import com.tencent.map.ama.protocol.routesearch.SimplePOIRequestInfo;
import com.tencent.map.ama.protocol.routesearch.SimplePOIResultInfo;
import com.tencent.map.ama.protocol.routesearch.WalkRoute;
import com.tencent.map.ama.protocol.routesearch.WalkRouteReq;
import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.map.ama.protocol.routesearch.WalkRouteSegment;
import com.tencent.map.ama.protocol.sosomap.CmdResult;
import com.tencent.map.ama.protocol.sosomap.Header;
import com.tencent.map.ama.protocol.sosomap.Package;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers POSTs of a request package (walk, ride or e-bike command, WalkRouteReq body) with a
 * response package holding a WalkRouteRsp. With no road data, a route runs along the start's
 * meridian to the end's latitude, turns there and runs along that parallel to the end; its points
 * lie at most STEP metres apart, and its distance and time follow from them. Points missing or out
 * of range are refused with iErrNo -9004, a start and end less than MIN_DISTANCE apart with
 * info.error 2, an unknown command with a header error. The api key tag is not looked at.
 */
public class RouteServer {
    /** Travel speed of each command in metres per second. */
    private static final Map<String, Double> SPEEDS = Map.of(
            MAP_COMMON_CMD.ROUTE_WALK.toString(), 1.2,
            MAP_COMMON_CMD.ROUTE_CYCLE.toString(), 4.0,
            MAP_COMMON_CMD.ROUTE_ELECCYCLE.toString(), 5.5);
    private static final double STEP = 50;
    private static final double MIN_DISTANCE = 10;

    private final HttpServer http;
    private final AtomicInteger routeCount = new AtomicInteger();

    /**
     * Starts the server on this machine's loopback address; port 0 takes a free port.
     */
    public RouteServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * The route URL the SDK's "navisdk.route.url" setting takes.
     */
    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/nav/walk";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        try {
            Package request = new Package();
            request.readFrom(new JceInputStream(exchange.getRequestBody().readAllBytes()));
            WalkRouteReq req = new WalkRouteReq();
            req.readFrom(new JceInputStream(BuffCipher.decrypt(request.busiBuff)));
            reply = answer(request, req).toByteArray("UTF-8");
        } catch (RuntimeException e) {
            status = 400;
            reply = new byte[0];
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private Package answer(Package request, WalkRouteReq req) {
        Double speed = SPEEDS.get(request.strSubCmd);
        Header header = new Header();
        header.stResult = new CmdResult();
        Package answer = new Package();
        answer.eCmd = request.eCmd;
        answer.strSubCmd = request.strSubCmd;
        answer.cEncodeType = 3;
        if (speed == null) {
            header.stResult.iErrCode = 1;
            header.stResult.strErrDesc = "unknown command " + request.strSubCmd;
        } else {
            String travel = MAP_COMMON_CMD.ROUTE_WALK.toString().equals(request.strSubCmd) ? "步行" : "骑行";
            answer.busiBuff = BuffCipher.encrypt(route(req, speed, travel).toByteArray("UTF-8"));
        }
        answer.head = header.toByteArray("UTF-8");
        return answer;
    }

    private WalkRouteRsp route(WalkRouteReq req, double speed, String travel) {
        WalkRouteRsp rsp = new WalkRouteRsp();
        rsp.info = new Info();
        if (!inRange(req.start) || !inRange(req.dest)) {
            rsp.iErrNo = -9004;
            return rsp;
        }
        Point from = req.start.point;
        Point to = req.dest.point;
        if (distance(from, to) < MIN_DISTANCE) {
            rsp.info.error = 2;
            return rsp;
        }
        rsp.info.start = place(req.start);
        rsp.info.dest = place(req.dest);
        boolean north = to.latitude > from.latitude;
        boolean east = to.longitude > from.longitude;
        Point corner = new Point(from.longitude, to.latitude);
        ArrayList<Point> points = new ArrayList<>();
        points.add(from);
        WalkRoute route = new WalkRoute();
        route.vSegs = new ArrayList<>();
        leg(route, points, corner, north ? "北" : "南", north == east ? "右转" : "左转");
        leg(route, points, to, east ? "东" : "西", "到达终点");
        for (WalkRouteSegment segment : route.vSegs) {
            segment.textInfo = "向" + segment.dir + travel + segment.roadLength + "米后" + segment.action;
            route.distance += segment.roadLength;
        }
        route.time = (int) Math.max(1, Math.round(route.distance / speed / 60));
        route.routeid = String.valueOf(routeCount.incrementAndGet());
        route.coors = coors(points);
        rsp.vWalkRoute = new ArrayList<>();
        rsp.vWalkRoute.add(route);
        return rsp;
    }

    /**
     * Adds the points from the last one to the given end and the segment that covers them; a leg
     * shorter than a metre adds nothing, and the action of the segment before it becomes this
     * one's.
     */
    private static void leg(WalkRoute route, ArrayList<Point> points, Point end, String dir, String action) {
        Point start = points.get(points.size() - 1);
        if (distance(start, end) < 1) {
            if (!route.vSegs.isEmpty()) {
                route.vSegs.get(route.vSegs.size() - 1).action = action;
            }
            return;
        }
        WalkRouteSegment segment = new WalkRouteSegment();
        segment.coorStart = points.size() - 1;
        int steps = (int) Math.ceil(distance(start, end) / STEP);
        double length = 0;
        for (int i = 1; i <= steps; i++) {
            Point point = new Point(start.longitude + (int) Math.round((end.longitude - start.longitude) * (double) i / steps),
                    start.latitude + (int) Math.round((end.latitude - start.latitude) * (double) i / steps));
            length += distance(points.get(points.size() - 1), point);
            points.add(point);
        }
        segment.roadLength = (int) Math.round(length);
        segment.dir = dir;
        segment.action = action;
        route.vSegs.add(segment);
    }

    private static boolean inRange(SimplePOIRequestInfo place) {
        return place != null && place.point != null && Math.abs(place.point.latitude) <= 90_000_000
                && Math.abs(place.point.longitude) <= 180_000_000;
    }

    private static SimplePOIResultInfo place(SimplePOIRequestInfo request) {
        SimplePOIResultInfo place = new SimplePOIResultInfo();
        place.point = request.point;
        place.uid = request.uid;
        place.name = request.name;
        return place;
    }

    private static double distance(Point a, Point b) {
        return GeoMath.distanceBetween(a.latitude / 1e6, a.longitude / 1e6, b.latitude / 1e6, b.longitude / 1e6);
    }

    /**
     * "lat0,lon0,dLat1,dLon1,...": the first point in millionths of a degree, each later one as its
     * difference to the one before, times 100.
     */
    private static String coors(ArrayList<Point> points) {
        StringBuilder coors = new StringBuilder();
        coors.append(points.get(0).latitude).append(',').append(points.get(0).longitude);
        for (int i = 1; i < points.size(); i++) {
            coors.append(',').append(100L * (points.get(i).latitude - points.get(i - 1).latitude))
                    .append(',').append(100L * (points.get(i).longitude - points.get(i - 1).longitude));
        }
        return coors.toString();
    }
}
