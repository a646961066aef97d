/*
 * Checks how the route section builder splits a route into named sections. A segment without road
 * names gives one section with its own name. A segment with road names gives one section from each
 * usable name's start to the next name's start or to the segment's end, and the segment's own name
 * then goes unused. Road names that start outside the segment, that are empty or that have no
 * point are skipped. Loading null, a route without points or a route without segments returns
 * false and clears the last result.
 */
package com.tencent.map.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.map.navi.data.RoadName;
import com.tencent.map.search.car.CarRouteSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RouteSectionBuilderTest {

    /**
     * setSegRoadNames is called only when names are given, so a segment built without names never
     * has it called.
     */
    private static CarRouteSegment segment(int start, int end, String road, RoadName... names) {
        CarRouteSegment segment = new CarRouteSegment();
        segment.setStartNum(start);
        segment.setEndNum(end);
        segment.setRoadName(road);
        if (names.length > 0) {
            segment.setSegRoadNames(new ArrayList<>(Arrays.asList(names)));
        }
        return segment;
    }

    /**
     * 61 points, indices 0 to 60, 0.001° of latitude apart, so every segment bound used below is a
     * valid index.
     */
    private static Route route(CarRouteSegment... segments) {
        Route route = new Route();
        for (int i = 0; i <= 60; i++) {
            route.points.add(new LatLng(39.9 + i * 0.001, 116.3));
        }
        route.segments.addAll(Arrays.asList(segments));
        return route;
    }

    private static void assertSection(MapRouteSectionWithName section, int start, int end, String road) {
        assertEquals(start, section.startNum);
        assertEquals(end, section.endNum);
        assertEquals(road, section.roadName);
    }

    @Test
    public void sectionsFollowTheSegmentsAndTheirRoadNames() {
        // Main St covers 10 to 50, and its road names start at 10 and 30, giving sections 10–30
        // and 30–50; the last segment's null name becomes an empty string.
        Route route = route(
                segment(0, 10, "Ring Road"),
                segment(10, 50, "Main St",
                        new RoadName(10, 116300000, 39910000, "Bridge St"),
                        new RoadName(30, 116300000, 39930000, "River Rd")),
                segment(50, 60, null));
        RouteSectionBuilder builder = new RouteSectionBuilder();

        assertTrue(builder.loadRoute(route));
        assertEquals(route.points, builder.points);
        assertEquals(4, builder.routeSections.size());
        assertSection(builder.routeSections.get(0), 0, 10, "Ring Road");
        assertSection(builder.routeSections.get(1), 10, 30, "Bridge St");
        assertSection(builder.routeSections.get(2), 30, 50, "River Rd");
        assertSection(builder.routeSections.get(3), 50, 60, "");
    }

    @Test
    public void roadNamesWithoutPointNameOrPlaceInTheSegmentAreSkipped() {
        // Has a start and a name but no point set.
        RoadName noPoint = new RoadName();
        noPoint.setStartNum(20);
        noPoint.setRoadName("No Point");
        // Of five names, only River Rd at 30 is kept: 5 and 55 lie outside 10 to 50, the one at 20
        // has an empty name, and noPoint lacks a point.
        Route route = route(segment(10, 50, "Main St",
                new RoadName(5, 116300000, 39905000, "Before"),
                new RoadName(20, 116300000, 39920000, ""),
                noPoint,
                new RoadName(30, 116300000, 39930000, "River Rd"),
                new RoadName(55, 116300000, 39955000, "After")));
        RouteSectionBuilder builder = new RouteSectionBuilder();

        assertTrue(builder.loadRoute(route));
        assertEquals(1, builder.routeSections.size());
        // The stretch 10 to 30 gets no section at all, so a segment with road names does not fall
        // back to its own name there.
        assertSection(builder.routeSections.get(0), 30, 50, "River Rd");
    }

    @Test
    public void aOneSegmentRouteLoadsAndARouteWithoutPointsOrSegmentsClearsTheLastOne() {
        RouteSectionBuilder builder = new RouteSectionBuilder();
        assertTrue(builder.loadRoute(route(segment(0, 60, "Main St"))));
        assertEquals(1, builder.routeSections.size());
        assertSection(builder.routeSections.get(0), 0, 60, "Main St");

        // Points are cleared after the segments are set, so only the missing points make this load
        // fail.
        Route noPoints = route(segment(0, 10, "Main St"));
        noPoints.points.clear();
        assertFalse(builder.loadRoute(noPoints));
        assertTrue(builder.points.isEmpty());
        assertTrue(builder.routeSections.isEmpty());
        // A route with points but no segments fails too.
        assertFalse(builder.loadRoute(route()));
        assertFalse(builder.loadRoute(null));
    }
}
