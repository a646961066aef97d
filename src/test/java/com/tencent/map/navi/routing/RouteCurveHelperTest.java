/*
 * Builds a route from 20 m steps that curve right and then turn back left, runs
 * RouteCurveHelper.computeCurveSegments on it, and checks the single curve segment it records on
 * the route. Curvature 100 is ten right turns of 10 degrees each, matched within one degree.
 */
package com.tencent.map.navi.routing;

import static org.junit.Assert.assertEquals;

import com.tencent.map.ama.data.route.Route;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class RouteCurveHelperTest {

    @Test
    public void aCurveEndedByATurnTheOtherWayIsKept() {
        // 20 m steps bending right 10 degrees at each point from north to east and beyond, then
        // back left: an S-bend whose first curve spans eleven points.
        Route route = new Route();
        double latitude = 39.90;
        double longitude = 116.30;
        route.points.add(new LatLng(latitude, longitude));
        // Thirteen headings after the start point give fourteen points, indexes 0 to 13.
        for (int heading : new int[]{0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 90, 80}) {
            // 111320 m per degree of latitude turns the 20 m step into degrees; longitude is also
            // divided by the cosine of the latitude.
            latitude += 20 * Math.cos(Math.toRadians(heading)) / 111320;
            longitude += 20 * Math.sin(Math.toRadians(heading)) / (111320 * Math.cos(Math.toRadians(latitude)));
            route.points.add(new LatLng(latitude, longitude));
        }
        // The route list is passed as a modifiable ArrayList.
        RouteCurveHelper.computeCurveSegments(new ArrayList<>(Collections.singletonList(route)));

        // The left turn back adds no second segment.
        assertEquals(1, route.curveSegments.size());
        assertEquals(0, route.curveSegments.get(0).getStartIndex());
        assertEquals(11, route.curveSegments.get(0).getEndIndex());
        assertEquals(100, route.curveSegments.get(0).getCurvature(), 1);
    }
}
