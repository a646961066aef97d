/*
 * Runs walk route searches against the local test environment. A good search must return a walking
 * route whose distance, text, time, end points and two segments (north, then east) agree with the
 * geometry of the request. Refused requests and a closed route server must come back with their
 * own error numbers.
 */
package com.tencent.map.search.walk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.SdkTestEnv;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class WalkRouteSearcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws IOException {
        SdkTestEnv.start();
    }

    @Test
    public void aWalkRouteComesAsTheServerComputedIt() {
        RouteSearchResult result = new WalkRouteSearcher(context).searchWalkRoute(
                new NaviPoi(39.98, 116.30), new NaviPoi(39.99, 116.32), null, null);

        assertEquals(0, result.errcode);
        Route route = result.routes.get(0);
        assertEquals(Route.ROUTE_TYPE_WALK, route.type);
        // 0.01° north along the start's meridian (1113 m), then 0.02° east along 39.99° (1706 m)
        assertEquals(2819, route.distance, 2);
        // 2819 m is shown in kilometres with one decimal.
        assertEquals("2.8公里", route.distanceInfo);
        // Time is the distance at 1.2 per second, in minutes: 2819 / 1.2 / 60 ≈ 39.15, rounded to
        // 39.
        assertEquals(Math.round(route.distance / 1.2 / 60), route.time);
        assertEquals(new LatLng(39.98, 116.30), route.points.get(0));
        assertEquals(new LatLng(39.99, 116.32), route.points.get(route.points.size() - 1));
        RouteSegment north = route.segments.get(0);
        RouteSegment east = route.segments.get(1);
        assertEquals("北", north.getDirection());
        assertEquals("右转", north.getExitAction());
        // The corner point 39.99, 116.30 is where the north leg ends and the east leg begins, so
        // both share that point index.
        assertEquals(new LatLng(39.99, 116.30), route.points.get(east.getStartNum()));
        assertEquals(east.getStartNum(), north.getEndNum());
        assertEquals("东", east.getDirection());
        assertEquals(route.points.size() - 1, east.getEndNum());
        // The segment distances must add up exactly to the route's distance.
        assertEquals(route.distance, north.getDistance() + east.getDistance());
    }

    @Test
    public void refusedAndFailedSearchesGetTheirErrorNumbers() throws IOException {
        WalkRouteSearcher searcher = new WalkRouteSearcher(context);
        // The same start and end give 3009; a latitude of 95, beyond 90, gives 3002.
        assertEquals(3009, searcher.searchWalkRoute(new NaviPoi(39.98, 116.30), new NaviPoi(39.98, 116.30), null, null).errcode);
        assertEquals(3002, searcher.searchWalkRoute(new NaviPoi(95, 116.30), new NaviPoi(39.98, 116.30), null, null).errcode);

        // The route URL set by the test environment is saved here and restored in finally, so
        // later tests reach the working server again.
        String url = System.getProperty("navisdk.route.url");
        System.setProperty("navisdk.route.url", SdkTestEnv.closedUrl());
        try {
            // With the URL pointing at a closed endpoint, the search fails on the network and
            // reports 1001 with its message.
            RouteSearchResult result = searcher.searchWalkRoute(new NaviPoi(39.98, 116.30), new NaviPoi(39.99, 116.32), null, null);
            assertEquals(1001, result.errcode);
            assertEquals("网络错误", result.errmsg);
        } finally {
            System.setProperty("navisdk.route.url", url);
        }
    }
}
