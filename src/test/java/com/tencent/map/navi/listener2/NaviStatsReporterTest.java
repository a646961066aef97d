package com.tencent.map.navi.listener2;

import static org.junit.Assert.assertEquals;

import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NaviStatsReporterTest {

    @Test
    public void eachStopSendsTheCountsOfItsOwnRun() {
        NaviStatsReporter reporter = new NaviStatsReporter(RuntimeEnvironment.getApplication());
        reporter.onStartNavi();
        reporter.onOffRoute();
        reporter.onOffRoute();
        reporter.countRecalc(true);
        NavigationData data = new NavigationData();
        data.setLeftTime(12);
        data.setLeftDistance(3400);
        reporter.onUpdateNavigationData(data);
        RouteData route = new RouteData();
        route.setRoutePoints(Arrays.asList(new LatLng(39.90, 116.40), new LatLng(39.91, 116.40)));
        reporter.onUpdateCurrentRoute(route);
        reporter.onUpdateAttachedLocation(new AttachedLocation(true, 39.90, 116.40));
        reporter.onStopNavi();
        reporter.onStartNavi();
        reporter.onStopNavi();

        List<String> events = ShadowLog.getLogsForTag("[BeaconEvent]").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("navsdk_navigation")).collect(Collectors.toList());
        assertEquals(Arrays.asList(
                "navsdk_navigation {beeline_distance_left=1113, enlarge_succ_count=0, enlarge_total_count=0,"
                        + " ext=, route_distance_left=3400, time_left=720, used_time=0, yaw_count=2}",
                "navsdk_navigation {beeline_distance_left=-1, enlarge_succ_count=0, enlarge_total_count=0,"
                        + " ext=, route_distance_left=-1, time_left=-1, used_time=0, yaw_count=0}"), events);
    }
}
