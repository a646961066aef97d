/*
 * Runs the ride navigation manager against the local route and key-check service replacements,
 * recording every listener and callback call through dynamic proxies. Searches through the manager
 * are refused by the key check. The other tests therefore load routes straight from the ride
 * searcher into the manager. They then run simulated navigation, real navigation driven by fed GPS
 * fixes with a reroute, and two stopped runs whose statistics are read back from the beacon log.
 */
package com.tencent.map.navi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import app.util.AppKeyUtil;

import com.renvolia.shareguide.TestApp;
import com.tencent.map.SdkTestEnv;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAccessor;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.ride.RideRouteSearchOptions;
import com.tencent.map.navi.ride.TencentRideNaviManager;
import com.tencent.map.search.ride.RideRouteSearcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TencentRideNaviManagerTest {
    private static final NaviPoi START = new NaviPoi(39.98, 116.30);
    private static final NaviPoi END = new NaviPoi(39.982, 116.302);

    private final Context context = RuntimeEnvironment.getApplication();
    /** Calls the manager made on the listener and callbacks: name, then first argument. */
    private final ArrayList<String> calls = new ArrayList<>();
    /**
     * Kept index for index with calls; a call without arguments stores null here.
     */
    private final ArrayList<Object> arguments = new ArrayList<>();
    private TencentRideNaviManager manager;

    @Before
    public void setUp() throws Exception {
        // Starts the service replacements before the manager is built, so its requests go to them.
        SdkTestEnv.start();
        manager = new TencentRideNaviManager(context);
        manager.addTencentNaviListener(recorder(TencentRideNaviListener.class));
    }

    @After
    public void tearDown() {
        // Stops any navigation a test left running; the config is then reset to defaults for the
        // next test.
        manager.stopNavi();
        TencentNavi.init(context, new TencentNavi.Config());
    }

    @Test
    public void theKeyCheckRefusesEverySearch() throws Exception {
        manager.searchRoute(START, END, RideRouteSearchOptions.create(), recorder(TencentRouteSearchCallback.class));
        TencentNavi.Config config = new TencentNavi.Config();
        config.setNavKey("ABCDE-12345-FGHIJ");
        TencentNavi.init(context, config);
        manager.searchRoute(START, END, RideRouteSearchOptions.create(), recorder(TencentRouteSearchCallback.class));

        // Both searches, without a key and with one, fail with the same code.
        assertEquals(List.of("onRouteSearchFailure 2006", "onRouteSearchFailure 2006"), named("onRouteSearch"));
    }

    @Test
    public void simulatedNavigationMovesAlongTheRouteToItsEnd() throws Exception {
        RouteData route = searchBehindTheKeyCheck();
        manager.startSimulateNavi(0);
        // Each pass advances the main looper one second. The bound of 200 passes ends the wait
        // even if arrival never comes, and the assert after it then fails.
        for (int i = 0; i < 200 && !calls.contains("onArrivedDestination"); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(5);
        }

        assertTrue(calls.contains("onArrivedDestination"));
        List<NavigationData> data = arguments("onUpdateNavigationData");
        NavigationData first = data.get(0);
        assertEquals(route.getDistance(), first.getLeftDistance(), 1);
        // Left time is the route time scaled by the share of distance still left.
        assertEquals(route.getTime() * first.getLeftDistance() / route.getDistance(), first.getLeftTime());
        assertEquals(route.getSegments().get(0).getDistance(), first.getDistanceToNextRoad(), 1);
        assertEquals(18, first.getCurrentSpeed());
        assertNotNull(first.getTurnIcon());
        // Left distance never rises from one update to the next.
        for (int i = 1; i < data.size(); i++) {
            assertTrue(data.get(i).getLeftDistance() <= data.get(i - 1).getLeftDistance());
        }
        assertTrue(data.get(data.size() - 1).getLeftDistance() <= 10);
        assertEquals(route.getSegments().get(0).getInfo(), this.<NaviTts>arguments("onVoiceBroadcast").get(0).getText());
    }

    @Test
    public void realNavigationFollowsTheFedPositionsAndReroutesOffTheRoute() throws Exception {
        RouteData route = searchBehindTheKeyCheck();
        manager.startNavi(0);
        SdkTestEnv.feed(context, 39.98, 116.30);
        // Waits for the update from this fix before feeding the next, so each update matches one
        // fix.
        TestApp.await(() -> arguments("onUpdateNavigationData").size() == 1);
        SdkTestEnv.feed(context, 39.982, 116.30);
        TestApp.await(() -> arguments("onUpdateNavigationData").size() == 2);
        List<NavigationData> data = arguments("onUpdateNavigationData");
        assertEquals(route.getDistance(), data.get(0).getLeftDistance(), 1);
        // At the second fix only the second segment remains, so the left distance equals its
        // length.
        assertEquals(route.getSegments().get(1).getDistance(), data.get(1).getLeftDistance(), 1);

        // A point off the route. The manager reports off route and recalculates, and the new route
        // starts exactly at this point.
        SdkTestEnv.feed(context, 39.981, 116.305);
        TestApp.await(() -> calls.contains("onRecalculateRouteSuccess"));
        assertTrue(calls.contains("onOffRoute"));
        RouteData again = this.<ArrayList<RouteData>>arguments("onRecalculateRouteSuccess").get(0).get(0);
        assertEquals(39.981, again.getRoutePoints().get(0).latitude, 1e-9);
        assertEquals(116.305, again.getRoutePoints().get(0).longitude, 1e-9);
        SdkTestEnv.feed(context, 39.982, 116.302);
        TestApp.await(() -> calls.contains("onArrivedDestination"));
    }

    @Test
    public void eachNavigationThatStopsSendsTheStatsOfItsOwnRun() throws Exception {
        searchBehindTheKeyCheck();
        manager.startNavi(0);
        SdkTestEnv.feed(context, 39.98, 116.30);
        TestApp.await(() -> arguments("onUpdateNavigationData").size() == 1);
        SdkTestEnv.feed(context, 39.981, 116.305);
        TestApp.await(() -> calls.contains("onRecalculateRouteSuccess"));
        List<NavigationData> data = arguments("onUpdateNavigationData");
        NavigationData last = data.get(data.size() - 1);
        // Ends the first run after one reroute, then starts and at once stops a simulated run with
        // no updates.
        manager.stopNavi();
        manager.startSimulateNavi(0);
        manager.stopNavi();

        // Beacon events are read from the log under the [BeaconEvent] tag; only navigation events
        // are kept.
        List<String> events = ShadowLog.getLogsForTag("[BeaconEvent]").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("navsdk_navigation")).collect(Collectors.toList());
        assertEquals(2, events.size());
        // The first event carries the last update's left distance, its left time times 60, and one
        // reroute. The second shows -1 left distance and no reroutes, so nothing carries over from
        // the first run.
        assertTrue(events.get(0), events.get(0).contains(" route_distance_left=" + last.getLeftDistance() + ",")
                && events.get(0).contains(" time_left=" + last.getLeftTime() * 60 + ",") && events.get(0).endsWith(" yaw_count=1}"));
        assertTrue(events.get(1), events.get(1).contains(" route_distance_left=-1,") && events.get(1).endsWith(" yaw_count=0}"));
    }

    /**
     * The ride search that lies behind the key check, its routes handed on as the manager's search
     * task does.
     */
    private RouteData searchBehindTheKeyCheck() {
        // Replaces any earlier list; each searched Route is wrapped in a RouteAccessor.
        manager.searchedRoutes = new ArrayList<>();
        for (Route route : new RideRouteSearcher(context).searchRoute(START, END, null, RideRouteSearchOptions.create()).routes) {
            manager.searchedRoutes.add(new RouteAccessor(route));
        }
        // The first route, converted to the RouteData form the tests compare against.
        return AppKeyUtil.toRouteDataList(manager.searchedRoutes).get(0);
    }

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    // equals and hashCode work by identity, so a collection holding the proxy
                    // treats only the proxy itself as equal.
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    // Only a search failure has its first argument appended to the name, which
                    // lets named tell failures apart by code.
                    calls.add(method.getName() + (method.getName().equals("onRouteSearchFailure") ? " " + args[0] : ""));
                    arguments.add(args == null ? null : args[0]);
                    // A proxy that returns null for a primitive return type throws
                    // NullPointerException, so int methods get 0.
                    return method.getReturnType() == int.class ? 0 : null;
            }
        });
    }

    private List<String> named(String prefix) {
        ArrayList<String> named = new ArrayList<>();
        for (String call : calls) {
            // Prefix match, so failure entries with their appended code are included.
            if (call.startsWith(prefix)) {
                named.add(call);
            }
        }
        return named;
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> arguments(String name) {
        ArrayList<T> found = new ArrayList<>();
        for (int i = 0; i < calls.size(); i++) {
            // Exact name match, so entries with an appended code, such as a search failure, never
            // match here.
            if (calls.get(i).equals(name)) {
                found.add((T) arguments.get(i));
            }
        }
        return found;
    }
}
