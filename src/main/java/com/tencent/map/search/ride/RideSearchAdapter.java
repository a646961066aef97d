package com.tencent.map.search.ride;

import com.tencent.map.search.SearchRequest;

/**
 * A ride reroute request; onStatus takes the ride type of the search options (1 e-bike).
 */
public class RideSearchAdapter extends SearchRequest {
    public void onStatus(int status) {
        routeType = status;
    }
}
