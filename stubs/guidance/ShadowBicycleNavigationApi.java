// Stand-in for the native bicycle guidance engine (not rebuilt here): a Robolectric shadow that
// follows the route it was given and reports progress, turns, leaving the route and arrival.
package guidance;

import com.tencent.map.ama.protocol.routesearch.WalkRoute;
import com.tencent.map.ama.protocol.routesearch.WalkRouteSegment;
import com.tencent.map.navigation.guidance.bicycle.BicycleEventListener;
import com.tencent.map.navigation.guidance.bicycle.BicycleNavigationApi;
import com.tencent.map.navigation.guidance.data.GreenTravelEventPointItem;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfo;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfoItem;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.map.search.car.CarSearchUtil;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.PosPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each matched point (a route match result for the route, else the raw position) is placed on the
 * route: more than OFF_ROUTE metres away the listener gets onOffCourse, once until the next route;
 * otherwise onSegmentUpdate with the distance left and the end of the current segment ahead (its
 * road, the next road, the distance and its turn, TURNS.indexOf the segment's action), a voice
 * prompt with the segment's text on entering a segment, and onArrivalDestination, once, when less
 * than ARRIVED metres are left. The e-bike flag changes nothing here: the route's time already
 * follows from the kind of ride.
 */
@Implements(BicycleNavigationApi.class)
public class ShadowBicycleNavigationApi {
    static final double OFF_ROUTE = 50;
    static final double ARRIVED = 5;
    static final List<String> TURNS = Arrays.asList("直行", "左转", "右转", "到达终点");

    private BicycleEventListener listener;
    private WalkRoute route;
    private RouteFollower follower;
    private int segment;
    private boolean offRoute;
    private boolean arrived;

    @Implementation
    protected void nativeNew(boolean isEbike) {
    }

    @Implementation
    protected void nativeDelete() {
    }

    @Implementation
    public void setListener(BicycleEventListener listener) {
        this.listener = listener;
    }

    /**
     * The route matcher's handle; positions come through setMatchPoint here.
     */
    @Implementation
    public void setMatchService(long service) {
    }

    /**
     * Follows the plan's route selected by param from its start; false without such a route.
     */
    @Implementation
    public boolean setRoute(GreenTravelRoutePlan plan, GreenTravelSetRouteParam param) {
        WalkRoute selected = plan == null ? null : Shadow.<ShadowGreenTravelRoutePlan>extract(plan).route(param.selectedRouteId);
        List<LatLng> points = selected == null ? null : CarSearchUtil.parseCoors(selected.coors);
        if (points == null || points.size() < 2 || selected.vSegs == null || selected.vSegs.isEmpty()) {
            return false;
        }
        route = selected;
        follower = new RouteFollower(points);
        segment = -1;
        offRoute = false;
        arrived = false;
        return true;
    }

    @Implementation
    public void setMatchPoint(MatchLocationInfo info) {
        if (follower == null || info == null || arrived) {
            return;
        }
        PosPoint position = info.getOriginPos();
        for (MatchResult result : info.getRouteResult()) {
            if (result.getMatchedIndex() != -1 && route.routeid.equals(result.getRouteId())) {
                position = result.getMatchPos();
            }
        }
        follower.locate(position.getGeoCoordinate().getLat(), position.getGeoCoordinate().getLng());
        if (follower.offset > OFF_ROUTE) {
            if (!offRoute) {
                offRoute = true;
                listener.onOffCourse();
            }
            return;
        }
        int current = 0;
        while (current + 1 < route.vSegs.size() && route.vSegs.get(current + 1).coorStart <= follower.pointIndex) {
            current++;
        }
        WalkRouteSegment seg = route.vSegs.get(current);
        if (current != segment) {
            segment = current;
            PlayTtsInfo tts = new PlayTtsInfo();
            tts.text = seg.textInfo;
            listener.onTTSPlay(tts);
        }
        boolean last = current + 1 == route.vSegs.size();
        GreenTravelEventPointItem event = new GreenTravelEventPointItem();
        event.segmentIndex = current;
        event.roadName = seg.roadName;
        event.nextRoadName = last ? "" : route.vSegs.get(current + 1).roadName;
        int end = last ? follower.points.size() - 1 : route.vSegs.get(current + 1).coorStart;
        event.distance = (int) Math.round(follower.along[end] - follower.travelled);
        event.intersectionType = Math.max(0, TURNS.indexOf(seg.action));
        GreenTravelUpdateInfoItem item = new GreenTravelUpdateInfoItem();
        item.matchResult = new MatchResult();
        item.matchResult.setRouteId(route.routeid);
        item.matchResult.setMatchedIndex(follower.pointIndex);
        PosPoint matched = item.matchResult.getMatchPos();
        matched.setGeoCoordinate(new GeoCoordinate(follower.matched.latitude, follower.matched.longitude));
        matched.setCourse(position.getCourse());
        matched.setSpeed(position.getSpeed());
        matched.setTimestamp(position.getTimestamp());
        item.eventPoints = new ArrayList<>();
        item.eventPoints.add(event);
        item.totalDistanceLeft = (int) Math.round(follower.length() - follower.travelled);
        GreenTravelUpdateInfo update = new GreenTravelUpdateInfo();
        update.guidanceInfo = new ArrayList<>();
        update.guidanceInfo.add(item);
        listener.onSegmentUpdate(update);
        if (follower.length() - follower.travelled < ARRIVED) {
            arrived = true;
            listener.onArrivalDestination();
        }
    }
}
