/*
 * Holds a route request's origin, destination and way points. The way-point list is stored by
 * reference, so later changes to the caller's list show through.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.data.NaviPoi;

import java.util.ArrayList;

public class RoutePoints {
    private NaviPoi destination;
    private NaviPoi origin;

    private ArrayList<NaviPoi> wayPoints;

    public NaviPoi getOrigin() {
        return origin;
    }

    public NaviPoi getDestination() {
        return destination;
    }

    public void setOrigin(NaviPoi start) {
        origin = start;
    }

    public void setDestination(NaviPoi end) {
        destination = end;
    }

    public ArrayList<NaviPoi> getWayPoints() {
        return wayPoints;
    }

    public void setWayPoints(ArrayList<NaviPoi> wayPoints) {
        this.wayPoints = wayPoints;
    }
}
