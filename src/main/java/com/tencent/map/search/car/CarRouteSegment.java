package com.tencent.map.search.car;

import com.tencent.map.navi.data.RouteSegment;

/**
 * Segment of a car route: road name, per-road name ranges and point range as in RouteSegment.
 * RouteSectionBuilder reads car route segments through this type.
 */
public class CarRouteSegment extends RouteSegment {
}
