package com.tencent.map.ama.data.route;

/**
 * An event point on a route (an intersection, camera or the like) passed to
 * RouteAttachedInfo.setEventPoint, which does not keep it; no Java code reads its content.
 */
public class RouteEventPoint {
}
