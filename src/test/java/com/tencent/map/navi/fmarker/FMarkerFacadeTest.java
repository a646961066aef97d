/*
 * Robolectric tests of bubble markers drawn on backup routes: the facade's first listener receives
 * text and route updates, and bubbles show up on the map some time later. The first two tests poll
 * the map until the expected markers exist, then check each bubble's tag, position and anchor, and
 * that onDestroy clears them. The last test drives FMarkerOverlay directly to pin the mapping from
 * a point's side flags to a marker anchor. JUnit makes a new instance per test, so each test gets
 * its own map view.
 */
package com.tencent.map.navi.fmarker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.listener.NaviListener;
import com.tencent.map.navi.route.overlap.model.FMarkerInfo;
import com.tencent.map.navi.route.overlap.model.FMarkerPoint;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FMarkerFacadeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MapView mapView = new MapView(context);

    @Test
    public void backupRouteGetsABubbleWhereItRunsApart() throws InterruptedException {
        // The test depends on the first listener being the one that accepts navigation callbacks.
        NaviListener navi = (NaviListener) new FMarkerFacade(mapView, context).getListeners().get(0);
        // Both routes run due north, 0.02 degrees of longitude apart, so the backup never touches
        // the main route.
        Route main = route("main", 39.90, 116.30, 20);
        Route backup = route("backup", 39.90, 116.32, 25);
        navi.onTextUpdate("备选路线");
        navi.onRoutesUpdate(Arrays.asList(main, backup), "main");

        // Polls up to 500 times at 10 ms, about five seconds, and stops as soon as any marker
        // appears.
        for (int i = 0; i < 500 && mapView.getMap().getMarkers().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Marker> markers = mapView.getMap().getMarkers();
        // Only the backup gets a bubble; the main route does not.
        assertEquals(1, markers.size());
        Marker bubble = markers.get(0);
        assertEquals("backup", bubble.getTag());
        // Index 5 is the middle of the eleven points the helper builds.
        assertEquals(backup.points.get(5), bubble.getPosition());
        // heading north, the bubble lies above-right of its point
        assertEquals(0f, bubble.getAnchorU(), 0f);
        // Anchor (0, 1) puts the bubble's bottom-left corner on the point.
        assertEquals(1f, bubble.getAnchorV(), 0f);

        // Night colours redraw the bubble in place.
        navi.onPaused(true);
        // The marker at the front of the list still carries the backup's tag after the paused
        // callback.
        assertEquals("backup", mapView.getMap().getMarkers().get(0).getTag());

        navi.onDestroy();
        // Destroy removes all bubbles from the map.
        assertTrue(mapView.getMap().getMarkers().isEmpty());
    }

    @Test
    public void aBubbleThatWouldCoverTheOneBeforeItMovesBelowItsPoint() throws InterruptedException {
        NaviListener navi = (NaviListener) new FMarkerFacade(mapView, context).getListeners().get(0);
        navi.onTextUpdate("备选路线");
        // The second and third backups run side by side; the second's bubble point lies a few
        // pixels north-east of the third's, inside the third's bubble above-right of its point.
        navi.onRoutesUpdate(Arrays.asList(route("main", 39.90, 116.30, 20), route("first", 39.90, 116.20, 25),
                route("second", 39.903, 116.341, 25), route("third", 39.90, 116.34, 25)), "main");

        // Waits for three markers, one for each backup route.
        for (int i = 0; i < 500 && mapView.getMap().getMarkers().size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Marker> markers = mapView.getMap().getMarkers();
        assertEquals(3, markers.size());
        // Markers are listed in the order the backups were given, so the third backup is last.
        assertEquals("third", markers.get(2).getTag());
        assertEquals(0f, markers.get(2).getAnchorU(), 0f);
        // Anchor (0, 0) puts the bubble's top-left corner on the point, so it hangs below-right.
        assertEquals(0f, markers.get(2).getAnchorV(), 0f);
        // The second backup's bubble keeps anchor (0, 1), above its point.
        assertEquals(1f, markers.get(1).getAnchorV(), 0f);
        navi.onDestroy();
    }

    @Test
    public void eachSideDrawsTheBubbleWhereOverlapGeometryPlacesIt() {
        FMarkerOverlay overlay = new FMarkerOverlay(mapView.getMap());
        // The constructor takes only the map, so the context is set on the field before any marker
        // is shown.
        overlay.context = context;
        // side, then the anchor: the bubble's corner on the point
        int[][] sides = {{1, 1, 1}, {2, 1, 0}, {4, 0, 1}, {8, 0, 0}};
        for (int[] side : sides) {
            FMarkerInfo info = new FMarkerInfo();
            info.point = new FMarkerPoint();
            info.point.latLng = new LatLng(39.9, 116.3);
            // Flags are set by hand, so no route geometry is involved in choosing the side.
            info.point.flags = side[0];
            overlay.showMarker(info, "route" + side[0]);
        }
        List<Marker> markers = mapView.getMap().getMarkers();
        // Markers come back in the order they were shown, so index i matches row i of the table.
        for (int i = 0; i < sides.length; i++) {
            assertEquals("route" + sides[i][0], markers.get(i).getTag());
            assertEquals(sides[i][1], markers.get(i).getAnchorU(), 0f);
            assertEquals(sides[i][2], markers.get(i).getAnchorV(), 0f);
        }
    }

    /** Eleven points heading north from the given latitude along the given longitude. */
    private static Route route(String id, double latitude, double longitude, int minutes) {
        Route route = new Route();
        route.setRouteId(id);
        // Every route gets the same 10000 distance, and only the minutes vary.
        route.time = minutes;
        route.distance = 10000;
        // Eleven points 0.001 degrees of latitude apart, about 111 m each.
        for (int i = 0; i <= 10; i++) {
            route.points.add(new LatLng(latitude + i * 0.001, longitude));
        }
        return route;
    }
}
