/*
 * Bundles one batch traffic reply: a search result, refresh items, an error code and message, and
 * raw bytes.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.search.car.RouteSearchResult;

import java.util.ArrayList;

public class TrafficBatchRsp {
    public RouteSearchResult searchResult;
    public ArrayList<TrafficRefreshItem> trafficRefreshItems;
    public int errCode;
    public String errMsg;
    public byte[] rawData;
}
