// Stand-in for the native car guidance engine (not rebuilt here): a Robolectric shadow that
// follows the main route of the plan it was given and reports guidance events and statistics.
package guidance;

import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.map.ama.protocol.routesearch.WalkRouteSegment;
import com.tencent.map.navigation.guidance.car.CarNavigationApi;
import com.tencent.map.navigation.guidance.car.GuidanceEventListener;
import com.tencent.map.navigation.guidance.car.GuidanceStatisticsListener;
import com.tencent.map.navigation.guidance.data.OffCourseInfo;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.param.SetRouteParam;
import com.tencent.pangu.mapbase.RoutePlanVisitor;
import com.tencent.pangu.mapbase.RouteUpdateVisitor;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.Collections;

/**
 * setRoute follows the plan's first route, setMainRoute another of its routes. Each matched
 * point is placed on that route (RouteFollower): off the route the listener gets onOffCourse and
 * the statistics listener the number of times so far, once until the next route; entering a
 * segment gives onCurrentRoadNameUpdate with its road and a voice prompt with its text; the end
 * gives onArrivalDestination. The e-bike and truck modes are kept; they change nothing in what
 * is reported. Traffic updates change no route here, and no reflux data is recorded.
 */
@Implements(CarNavigationApi.class)
public class ShadowCarNavigationApi {
    private GuidanceEventListener listener;
    private GuidanceStatisticsListener statistics;
    private boolean eBike;
    private boolean truck;
    private WalkRouteRsp plan;
    private RouteFollower follower;
    private int outwayCount;

    @Implementation
    protected void nativeNew() {
    }

    @Implementation
    protected void nativeDelete() {
    }

    @Implementation
    public void setListener(GuidanceEventListener listener) {
        this.listener = listener;
    }

    @Implementation
    public void setStatistics(GuidanceStatisticsListener listener) {
        this.statistics = listener;
    }

    @Implementation
    public void setMode(boolean isEBike, boolean isTruck) {
        eBike = isEBike;
        truck = isTruck;
    }

    /**
     * A level the Java side passes on; nothing here depends on it.
     */
    @Implementation
    public void setEstrella(int estrella) {
    }

    /**
     * The route matcher's handle; positions come through setMatchPoint here.
     */
    @Implementation
    public void setMatchService(long service) {
    }

    @Implementation
    public void forceReflux() {
    }

    @Implementation
    public int updateGuidance(RouteUpdateVisitor slice) {
        return 0;
    }

    /**
     * False for a plan without a route to follow.
     */
    @Implementation
    public boolean setRoute(RoutePlanVisitor routePlan, SetRouteParam param) {
        plan = routePlan == null ? null : Shadow.<ShadowRoutePlanVisitor>extract(routePlan).rsp;
        follower = plan == null ? null : RouteFollower.of(plan.vWalkRoute.get(0));
        outwayCount = 0;
        return follower != null;
    }

    /**
     * Follows the plan's route with that id from its start; an unknown id changes nothing.
     */
    @Implementation
    public void setMainRoute(String routeId, boolean isTruck) {
        RouteFollower main = plan == null ? null : RouteFollower.of(RouteFollower.find(plan, routeId));
        if (main != null) {
            follower = main;
        }
    }

    /**
     * Drops the plan's routes other than the one followed.
     */
    @Implementation
    public void clearCompanionRoutes() {
        if (follower != null) {
            plan.vWalkRoute.retainAll(Collections.singletonList(follower.route));
        }
    }

    @Implementation
    public void setMatchPoint(MatchLocationInfo info, int flag) {
        if (follower == null || !follower.update(info)) {
            return;
        }
        if (follower.offset > RouteFollower.OFF_ROUTE) {
            outwayCount++;
            listener.onOffCourse(new OffCourseInfo());
            statistics.onOutwayCountUpdate(outwayCount);
            return;
        }
        if (follower.newSegment) {
            WalkRouteSegment segment = follower.current();
            listener.onCurrentRoadNameUpdate(segment.roadName);
            PlayTtsInfo tts = new PlayTtsInfo();
            tts.text = segment.textInfo;
            listener.onTTSPlay(tts);
        }
        if (follower.arrived) {
            listener.onArrivalDestination();
        }
    }
}
