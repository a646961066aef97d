/*
 * A plain holder for one car route request: origin, destination, optional waypoints and the car
 * search options. Every field is null until it is set, and nothing is validated or copied.
 */
package com.tencent.map.navi.car;

import com.tencent.map.navi.data.NaviPoi;

import java.util.ArrayList;

public class CarRouteSearchRequest {

    private NaviPoi from;
    private NaviPoi to;
    /**
     * The caller's list is kept by reference, so changes made to it after setWayPoints are visible
     * here.
     */
    private ArrayList<NaviPoi> wayPoints;
    private CarRouteSearchOptions driveSearchOptions;


    public CarRouteSearchOptions getDriveSearchOptions() {
        return driveSearchOptions;
    }


    public NaviPoi getFrom() {
        return from;
    }


    public NaviPoi getTo() {
        return to;
    }


    public ArrayList<NaviPoi> getWayPoints() {
        return wayPoints;
    }


    /**
     * Stores the options object itself, so a later change made through the caller's reference also
     * applies to this request.
     */
    public void setDriveSearchOptions(CarRouteSearchOptions driveSearchOptions) {
        this.driveSearchOptions = driveSearchOptions;
    }


    public void setFrom(NaviPoi from) {
        this.from = from;
    }


    public void setTo(NaviPoi to) {
        this.to = to;
    }


    public void setWayPoints(ArrayList<NaviPoi> wayPoints) {
        this.wayPoints = wayPoints;
    }
}
