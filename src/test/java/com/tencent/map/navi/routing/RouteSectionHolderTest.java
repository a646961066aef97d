/*
 * Checks how the route section holder turns route data into named sections. Each non-null segment
 * gives one section with its start and end point indices and its road name, and a null road name
 * becomes an empty string. The route's points are kept as given. A load returns false for null
 * data, for data without points and for data without segments, and a failed load empties the
 * points and sections left by the previous one.
 */
package com.tencent.map.navi.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RouteSectionHolderTest {

    /**
     * Builds a segment over points start to end with the given road name, which may be null.
     */
    private static RouteSegment segment(int start, int end, String road) {
        RouteSegment segment = new RouteSegment();
        segment.setStartNum(start);
        segment.setEndNum(end);
        segment.setRoadName(road);
        return segment;
    }

    /**
     * Every route has three points, indices 0 to 2, so segment bounds stay within them; the
     * segment list may hold null entries.
     */
    private static RouteData route(RouteSegment... segments) {
        RouteData data = new RouteData();
        data.setRoutePoints(new ArrayList<>(Arrays.asList(
                new LatLng(39.90, 116.30), new LatLng(39.91, 116.30), new LatLng(39.92, 116.30))));
        data.setSegments(new ArrayList<>(Arrays.asList(segments)));
        return data;
    }

    private static void assertSection(MapRouteSectionWithName section, int start, int end, String road) {
        assertEquals(start, section.startNum);
        assertEquals(end, section.endNum);
        assertEquals(road, section.roadName);
    }

    @Test
    public void eachSegmentBecomesASectionWithItsRoadName() {
        // The null middle entry yields no section, so three entries give two sections.
        RouteData data = route(segment(0, 1, "Main St"), null, segment(1, 2, null));
        RouteSectionHolder holder = new RouteSectionHolder();

        assertTrue(holder.loadRouteData(data));
        assertEquals(data.getRoutePoints(), holder.routePoints);
        assertEquals(2, holder.routeSections.size());
        assertSection(holder.routeSections.get(0), 0, 1, "Main St");
        assertSection(holder.routeSections.get(1), 1, 2, "");
    }

    @Test
    public void aOneSegmentRouteLoadsAndARouteWithoutPointsOrSegmentsClearsTheLastOne() {
        RouteSectionHolder holder = new RouteSectionHolder();
        assertTrue(holder.loadRouteData(route(segment(0, 2, "Main St"))));
        assertEquals(1, holder.routeSections.size());
        assertSection(holder.routeSections.get(0), 0, 2, "Main St");

        // The same route without points: the load fails and the sections from the earlier success
        // are dropped.
        RouteData noPoints = route(segment(0, 2, "Main St"));
        noPoints.setRoutePoints(null);
        assertFalse(holder.loadRouteData(noPoints));
        assertTrue(holder.routePoints.isEmpty());
        assertTrue(holder.routeSections.isEmpty());
        // A route with points but no segments fails as well.
        assertFalse(holder.loadRouteData(route()));
        assertFalse(holder.loadRouteData(null));
    }
}
