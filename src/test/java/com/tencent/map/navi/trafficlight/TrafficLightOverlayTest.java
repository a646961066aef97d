/*
 * Checks which traffic lights of the current route the traffic light overlay puts on the map. A
 * route update that selects the route by id shows the last remaining lights of its list. An
 * attached info update for that route narrows them to its new count, and a count above the list's
 * size shows the whole list. Markers hide at zoom 12 and show at zoom 15 after the navigation
 * listener's onResume runs, and the icon's centre pixel differs between day and night. The tests
 * rely on the listener list holding the mode listener first and the navigation listener third.
 */
package com.tencent.map.navi.trafficlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAttachedInfo;
import com.tencent.map.navi.data.TrafficLight;
import com.tencent.map.navi.listener.ModeListener;
import com.tencent.map.navi.listener.NaviListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrafficLightOverlayTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MapView mapView = new MapView(context);
    private final TrafficLightOverlay overlay = new TrafficLightOverlay(mapView, context);
    private final NaviListener navi = (NaviListener) overlay.getListeners().get(2);
    private final Route route = new Route();

    @Test
    public void remainingLightsShowFromZoom14() {
        showRoute(3);
        // Five lights with three remaining: the last three, indices 2 to 4, are shown.
        assertEquals(route.trafficLights.subList(2, 5), lights());

        // Two remaining for the same route id: only indices 3 and 4 stay.
        navi.onAttachedInfo(attached(2));
        assertEquals(route.trafficLights.subList(3, 5), lights());

        zoomTo(12);
        // The first marker stays on the map while hidden; only its visibility changes with the
        // zoom.
        assertFalse(mapView.getMap().getMarkers().get(0).isVisible());
        zoomTo(15);
        assertTrue(mapView.getMap().getMarkers().get(0).isVisible());
    }

    @Test
    public void moreLightsLeftThanTheRouteHasShowsThemAll() {
        showRoute(7);
        assertEquals(route.trafficLights, lights());
        // Seven remaining against five lights still gives all five, with no index error.
        navi.onAttachedInfo(attached(7));
        assertEquals(route.trafficLights, lights());
    }

    @Test
    public void lightsTakeTheDayOrNightIcon() {
        showRoute(1);
        assertEquals(0xFFB71C1C, iconCentre());
        ((ModeListener) overlay.getListeners().get(0)).onNightMode(true);
        showRoute(1);
        assertEquals(0xFFE54545, iconCentre());
        ((ModeListener) overlay.getListeners().get(0)).onNightMode(false);
    }

    /**
     * Rebuilds the route's five lights, 0.01° of latitude apart, on every call, then selects route
     * r1.
     */
    private void showRoute(int remaining) {
        route.setRouteId("r1");
        route.trafficLights = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            route.trafficLights.add(new TrafficLight(39.90 + i * 0.01, 116.40));
        }
        route.remainTrafficLight = remaining;
        navi.onRoutesUpdate(Collections.singletonList(route), "r1");
        // Lets work that the overlay posts to the main looper within 30 ms run before the markers
        // are read.
        ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
    }

    private RouteAttachedInfo attached(int remaining) {
        RouteAttachedInfo info = new RouteAttachedInfo();
        info.setRouteID("r1");
        info.setRemainTrafficLightCount(remaining);
        return info;
    }

    /** The light each marker stands on, in map order. */
    private List<TrafficLight> lights() {
        // A marker counts for a light when its position equals the light's coordinates, so a
        // marker on no light adds nothing and the list follows map marker order.
        List<TrafficLight> lights = new ArrayList<>();
        for (Marker marker : mapView.getMap().getMarkers()) {
            for (TrafficLight light : route.trafficLights) {
                if (marker.getPosition().equals(new LatLng(light.getLatitude(), light.getLongitude()))) {
                    lights.add(light);
                }
            }
        }
        return lights;
    }

    /**
     * Moves the camera, then calls onResume, which is how the test gets the overlay to apply the
     * new zoom.
     */
    private void zoomTo(float zoom) {
        mapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(39.9, 116.4), zoom, 0, 0)));
        navi.onResume();
    }

    /**
     * Samples the middle pixel of the first marker's icon; native graphics mode gives real bitmap
     * pixels to read.
     */
    private int iconCentre() {
        android.graphics.Bitmap icon = mapView.getMap().getMarkers().get(0).getIcon().getBitmap();
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }
}
