package com.tencent.map.navi.data;

/**
 * A fork where a route splits from its alternatives (Route.forkPoints, RouteData.getForkPoints).
 * Not the search protocol's ForkPoint; no Java code reads its content.
 */
public class ForkPoint {
}
