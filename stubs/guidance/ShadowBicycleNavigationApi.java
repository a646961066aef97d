// Stand-in for the native bicycle guidance engine (not rebuilt here): a Robolectric shadow that
// follows the route it was given and reports progress, turns, leaving the route and arrival.
package guidance;

import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.map.ama.protocol.routesearch.WalkRouteSegment;
import com.tencent.map.navigation.guidance.bicycle.BicycleEventListener;
import com.tencent.map.navigation.guidance.bicycle.BicycleNavigationApi;
import com.tencent.map.navigation.guidance.data.GreenTravelEventPointItem;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfo;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfoItem;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.PosPoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each matched point is placed on the route (RouteFollower): off the route the listener gets onOffCourse, once until the next route;
 * otherwise onSegmentUpdate with the distance left and the end of the current segment ahead (its
 * road, the next road, the distance and its turn, TURNS.indexOf the segment's action), a voice
 * prompt with the segment's text on entering a segment, and onArrivalDestination at the end. The
 * e-bike flag changes nothing here: the route's time already follows from the kind of ride.
 */
@Implements(BicycleNavigationApi.class)
public class ShadowBicycleNavigationApi {
    static final List<String> TURNS = Arrays.asList("直行", "左转", "右转", "到达终点");

    private BicycleEventListener listener;
    private RouteFollower follower;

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
        WalkRouteRsp rsp = plan == null ? null : Shadow.<ShadowGreenTravelRoutePlan>extract(plan).rsp;
        follower = rsp == null ? null : RouteFollower.of(RouteFollower.find(rsp, param.selectedRouteId));
        return follower != null;
    }

    @Implementation
    public void setMatchPoint(MatchLocationInfo info) {
        if (follower == null || !follower.update(info)) {
            return;
        }
        if (follower.offset > RouteFollower.OFF_ROUTE) {
            listener.onOffCourse();
            return;
        }
        WalkRouteSegment segment = follower.current();
        if (follower.newSegment) {
            PlayTtsInfo tts = new PlayTtsInfo();
            tts.text = segment.textInfo;
            listener.onTTSPlay(tts);
        }
        GreenTravelEventPointItem event = new GreenTravelEventPointItem();
        event.segmentIndex = follower.segment;
        event.roadName = segment.roadName;
        event.nextRoadName = follower.lastSegment() ? "" : follower.route.vSegs.get(follower.segment + 1).roadName;
        event.distance = follower.toSegmentEnd();
        event.intersectionType = Math.max(0, TURNS.indexOf(segment.action));
        GreenTravelUpdateInfoItem item = new GreenTravelUpdateInfoItem();
        item.matchResult = new MatchResult();
        item.matchResult.setRouteId(follower.route.routeid);
        item.matchResult.setMatchedIndex(follower.pointIndex);
        PosPoint matched = item.matchResult.getMatchPos();
        matched.setGeoCoordinate(new GeoCoordinate(follower.matched.latitude, follower.matched.longitude));
        matched.setCourse(follower.position.getCourse());
        matched.setSpeed(follower.position.getSpeed());
        matched.setTimestamp(follower.position.getTimestamp());
        item.eventPoints = new ArrayList<>();
        item.eventPoints.add(event);
        item.totalDistanceLeft = (int) Math.round(follower.left());
        GreenTravelUpdateInfo update = new GreenTravelUpdateInfo();
        update.guidanceInfo = new ArrayList<>();
        update.guidanceInfo.add(item);
        listener.onSegmentUpdate(update);
        if (follower.arrived) {
            listener.onArrivalDestination();
        }
    }
}
