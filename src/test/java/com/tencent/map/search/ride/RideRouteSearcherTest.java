/*
 * Runs a ride route search against the local test environment, which is started before each test.
 * The result is converted through route accessors and toRouteDataList into route data. The first
 * search's data must keep the route id, distance and destination, with its time derived from the
 * distance. A reroute request built from that route and a position partway along it must come back
 * shorter, with the time derived the same way.
 */
package com.tencent.map.search.ride;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.util.AppKeyUtil;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAccessor;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.ride.RideRouteSearchOptions;
import com.tencent.map.SdkTestEnv;
import com.tencent.map.search.car.RouteSearchResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The ride search behind the key check, as the ride manager's search tasks run it.
 */
@RunWith(RobolectricTestRunner.class)
public class RideRouteSearcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws IOException {
        SdkTestEnv.start();
    }

    @Test
    public void ridesAndRerouteReachTheCallerAsRouteData() {
        RideRouteSearcher searcher = new RideRouteSearcher(context);
        RouteSearchResult ride = searcher.searchRoute(new NaviPoi(39.99, 116.32), new NaviPoi(39.98, 116.30),
                null, RideRouteSearchOptions.create().type(1));

        assertEquals(0, ride.errcode);
        Route route = ride.routes.get(0);
        assertEquals(Route.ROUTE_TYPE_BIKE, route.type);
        RouteData data = AppKeyUtil.toRouteDataList(accessors(ride)).get(0);
        assertEquals(route.getRouteId(), data.getRouteId());
        // 2819 ± 2 m: 0.01° south (about 1113 m), then 0.02° west along 39.98° (about 1706 m).
        assertEquals(2819, data.getDistance(), 2);
        // Time is the distance at 5.5 per second, in minutes: 2819 / 5.5 / 60 ≈ 8.54, rounded to
        // 9.
        assertEquals(Math.round(data.getDistance() / 5.5 / 60), data.getTime());
        assertEquals("南", data.getSegments().get(0).getDirection());
        // After heading south the route turns right, which is west, where the destination lies.
        assertEquals("右转", data.getSegments().get(0).getExitAction());
        assertEquals(39.98, data.getRouteDestPoint().getLatitude(), 1e-9);

        // The reroute request names the current route as both the old and the present route and
        // keeps its destination.
        RideSearchAdapter reroute = new RideSearchAdapter();
        reroute.routeId = route.getRouteId();
        reroute.nowRouteId = route.getRouteId();
        reroute.destination = route.to;
        reroute.location = new GpsLocation();
        // 39.985 lies halfway down the southward leg, so about 556 m of that leg remain.
        reroute.location.setLatitude(39.985);
        reroute.location.setLongitude(116.32);
        reroute.onStatus(1);
        RouteData again = AppKeyUtil.toRouteDataList(accessors(searcher.searchWithRequest(reroute))).get(0);
        // half of the southward leg is left; the e-bike command of the options is kept
        assertEquals(556 + 1706, again.getDistance(), 2);
        // 2262 / 5.5 / 60 ≈ 6.85, rounded to 7.
        assertEquals(Math.round(again.getDistance() / 5.5 / 60), again.getTime());
    }

    /**
     * Wraps each route of the result, in order, for the conversion to route data.
     */
    private static ArrayList<RouteAccessor> accessors(RouteSearchResult result) {
        ArrayList<RouteAccessor> accessors = new ArrayList<>();
        for (Route route : result.routes) {
            accessors.add(new RouteAccessor(route));
        }
        return accessors;
    }
}
