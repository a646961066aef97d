/*
 * Drives the car navigation controller with a ride route searched from the local route service
 * replacement and four matched positions. Each guidance and statistics callback is recorded as a
 * string, in order. The controller is switched to e-bike mode and its engine fields are read back;
 * then the event sequence is compared, and release is checked to disable it.
 */
package com.tencent.map.ama.navigation.data.guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.map.SdkTestEnv;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navigation.guidance.data.OffCourseInfo;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.param.SetRouteParam;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.map.search.ride.RideRouteSearcher;
import com.tencent.pangu.mapbase.RoutePlanVisitor;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarNavigationControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by both adapters, so the list holds guidance and statistics callbacks interleaved in
     * call order.
     */
    private final ArrayList<String> events = new ArrayList<>();

    @Test
    public void guidanceFollowsTheMatchedPointsAlongTheRouteSet() throws Exception {
        // Must run before the search, so the route request goes to the local route service
        // replacement.
        SdkTestEnv.start();
        RouteSearchResult search = new RideRouteSearcher(context).searchRoute(
                new NaviPoi(39.98, 116.30), new NaviPoi(39.982, 116.302), null, null);
        CarNavigationController controller = new CarNavigationController(new CarNavigationController.GuidanceEventAdapter() {
            @Override
            public boolean onTTSPlay(PlayTtsInfo playTtsInfo) {
                // ArrayList.add always returns true, so every spoken prompt is reported back as
                // played.
                return events.add("voice " + playTtsInfo.text);
            }

            @Override
            public void onOffCourse(OffCourseInfo offCourseInfo) {
                events.add("off course");
            }

            @Override
            public void onArrivalDestination() {
                events.add("arrived");
            }
        }, new CarNavigationController.StatisticsAdapter() {
            @Override
            public void onOutwayCountUpdate(int count) {
                events.add("off course count " + count);
            }
        });
        assertTrue(controller.isEnabled());
        // The engine fields read next show that the first argument sets the e-bike flag and the
        // second sets the truck flag.
        controller.setMode(true, false);
        // The flags sit on the Robolectric shadow of the navigationApi object and are read by
        // reflection.
        Object engine = Shadow.extract(ReflectionHelpers.getField(controller, "navigationApi"));
        assertEquals(true, ReflectionHelpers.getField(engine, "eBike"));
        assertEquals(false, ReflectionHelpers.getField(engine, "truck"));

        controller.setRoute(RoutePlanVisitor.createWithCarRouteRsp(search.data, false), new SetRouteParam());
        controller.setMatchPoint(at(39.98, 116.30), 0);
        // A point off the route between start and end. In the expected sequence, off course and a
        // count of 1 fall between the two segment prompts.
        controller.setMatchPoint(at(39.981, 116.305), 0);
        controller.setMatchPoint(at(39.982, 116.301), 0);
        controller.setMatchPoint(at(39.982, 116.302), 0);

        Route route = search.routes.get(0);
        assertEquals(List.of("voice " + route.segments.get(0).getInfo(), "off course", "off course count 1",
                "voice " + route.segments.get(1).getInfo(), "arrived"), events);
        controller.release();
        assertFalse(controller.isEnabled());
    }

    /**
     * Only the origin position's coordinate is set; every other match field keeps its default.
     */
    private static MatchLocationInfo at(double latitude, double longitude) {
        MatchLocationInfo info = new MatchLocationInfo();
        info.getOriginPos().setGeoCoordinate(new GeoCoordinate(latitude, longitude));
        return info;
    }
}
