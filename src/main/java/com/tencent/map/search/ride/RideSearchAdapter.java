package com.tencent.map.search.ride;

import com.tencent.map.search.SearchRequest;

/**
 * Ride searches report no status; onStatus is an intentional no-op.
 */
public class RideSearchAdapter extends SearchRequest {
    public void onStatus(int status) {
    }
}
