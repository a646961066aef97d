package com.tencent.map.search.car;

import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.beacon.stats.BeaconExtInfo;

import java.util.ArrayList;

/**
 * Outcome of one route search. errcode 0 means success, with the parsed routes, the serialized
 * response (data) and the decoded response struct (rsp); any other code comes with errmsg.
 * type tells the kind of route (Route.ROUTE_TYPE_WALK, ROUTE_TYPE_BIKE for rides; 7 marks a
 * result without routes).
 */
public class RouteSearchResult {
    public int errcode;
    public String errmsg;
    public int type;
    public String navSessionId;
    public ArrayList<Route> routes;
    public byte[] data;
    public JceStruct rsp;
    /** Statistics of this search, sent as a beacon event. */
    public BeaconExtInfo beaconBean;

    public RouteSearchResult() {
    }

    /**
     * Failure result: only errcode and errmsg are set, so routes, data, rsp and beaconBean stay
     * null.
     */
    public RouteSearchResult(int errcode, String errmsg) {
        this.errcode = errcode;
        this.errmsg = errmsg;
    }
}
