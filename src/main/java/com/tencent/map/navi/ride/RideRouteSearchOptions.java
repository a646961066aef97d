/*
 * Route search options for ride navigation that add an integer ride type to the shared options.
 * create() starts at type 0, and type() sets the type and returns this for chaining.
 */
package com.tencent.map.navi.ride;

import com.tencent.map.search.RouteSearchOptions;

public class RideRouteSearchOptions extends RouteSearchOptions {
    private int mType;

    public static RideRouteSearchOptions create() {
        RideRouteSearchOptions rideRouteSearchOptions = new RideRouteSearchOptions();
        rideRouteSearchOptions.mType = 0;
        return rideRouteSearchOptions;
    }

    public int getType() {
        return this.mType;
    }

    public RideRouteSearchOptions type(int i) {
        this.mType = i;
        return this;
    }
}
