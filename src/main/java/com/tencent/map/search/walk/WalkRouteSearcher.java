/*
 * Runs a walking-route search over HTTP and always returns a RouteSearchResult, never throwing.
 * Both public entry points build a WalkRouteRequest, store it in lastRequest, post its bytes
 * through requestNet, and decode the reply with parseNetResponse, unpackPackage and parsePackage.
 * parsePackage then hands the reply to WalkRouteResultParser together with lastRequest. Network
 * failures become errcode 1001 or 1002, and replies that cannot be read become 3001.
 */
package com.tencent.map.search.walk;

import app.util.GeoPointUtil;
import app.util.AppKeyUtil;
import app.util.StringUtil;

import android.content.Context;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.net.NetRequestFactory;
import com.tencent.map.net.NetResponseCallback;
import com.tencent.map.search.PackageCodec;
import com.tencent.map.search.RouteRequest;
import com.tencent.map.search.RouteSearchOptions;
import com.tencent.map.search.RouteSearcher;
import com.tencent.map.search.SearchErrorConfig;
import com.tencent.map.search.SearchRequest;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.map.tools.net.exception.NetUnavailableException;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.net.NetResponse;

import java.net.UnknownHostException;
import java.util.ArrayList;

public class WalkRouteSearcher extends RouteSearcher {
    /**
     * This is read back in parsePackage, so it must be assigned before the reply is parsed.
     */
    private WalkRouteRequest lastRequest;
    /**
     * One PackageCodec both packs outgoing requests, through setPackager, and unpacks replies; it
     * is built from the application context.
     */
    private PackageCodec searcher;

    public WalkRouteSearcher(Context context) {
        super(context);
        this.searcher = new PackageCodec(context.getApplicationContext());
    }

    public RouteSearchResult searchWalkRoute(NaviPoi from, NaviPoi to, ArrayList<NaviPoi> viaPois, RouteSearchOptions options) {
        this.lastRequest = buildRequest(from, to, viaPois, options);

        System.currentTimeMillis();
        NetResponse response;
        try {
            response = requestNet(this.lastRequest);
        } catch (Exception e) {
            return buildErrorResult(e);
        }
        // A null response skips this branch and reaches parseNetResponse, which reports it as
        // 3001.
        if (!(response == null || response.exception == null)) {
            return buildErrorResult(response.exception);
        }
        System.currentTimeMillis();
        RouteSearchResult result = parseNetResponse(response, 6);
        return result;
    }

    public RouteSearchResult searchWalkRouteWithInfo(SearchRequest info) {
        // The start takes degrees straight from the location. The destination divides E6 values
        // back to degrees, for example 39908692 becomes 39.908692.
        NaviPoi startPoi = new NaviPoi(info.location.getLatitude(), info.location.getLongitude());
        NaviPoi destPoi = new NaviPoi(info.destination.point.getLatitudeE6() / 1000000.0d, info.destination.point.getLongitudeE6() / 1000000.0d);
        destPoi.setPoiId(info.destination.uid);
        this.lastRequest = buildRequestFromInfo(startPoi, destPoi, null, info);
        System.currentTimeMillis();
        NetResponse response;
        try {
            response = requestNet(this.lastRequest);
        } catch (Exception e) {
            return buildErrorResult(e);
        }
        if (!(response == null || response.exception == null)) {
            return buildErrorResult(response.exception);
        }
        System.currentTimeMillis();

        RouteSearchResult result = parseNetResponse(response, 6);
        return result;
    }

    /**
     * NetUnavailableException gives 1002, and every other exception gives 1001, including ones
     * thrown while building the request bytes. It also sets the shared static errorDomain.
     */
    private RouteSearchResult buildErrorResult(Exception e) {
        Object[] objArr = new Object[2];
        objArr[0] = "doSearchRoute_walk_error: ";
        // UnknownHostException is logged through its toString, and other exceptions are logged as
        // objects.
        objArr[1] = e instanceof UnknownHostException ? e.toString() : e;

        TLog.e("navisdk", 1, objArr);
        RouteSearchResult result = new RouteSearchResult();
        SearchErrorConfig.errorDomain = "RouteSearchErrorDomainWalk";
        if (e instanceof NetUnavailableException) {
            result.errcode = 1002;
            result.errmsg = "无网络";
        } else {
            result.errcode = 1001;
            result.errmsg = "网络错误";
        }

        return result;
    }

    private WalkRouteRequest buildRequest(NaviPoi startNaviPoi, NaviPoi endNaviPoi, ArrayList<NaviPoi> nAviPois, RouteSearchOptions option) {
        GeoPoint startPoint = GeoPointUtil.toGeoPoint(startNaviPoi);
        GeoPoint endPoint = GeoPointUtil.toGeoPoint(endNaviPoi);
        Poi s = new Poi();
        s.point = startPoint;
        s.uid = startNaviPoi.getPoiId();
        Poi e = new Poi();
        e.point = endPoint;
        e.uid = endNaviPoi.getPoiId();
        String apiKey = AppKeyUtil.getApiKey(this.context);
        // These are fixed defaults: empty route ids, yawp 0, mtFlag off, statusType 10 and speed
        // 0.
        WalkRouteRequest request = new WalkRouteRequest(s, e, 0, 40, "", 0.0f, "", "", 0, false, 10, 0, apiKey);
        request.setPackager(this.searcher);
        return request;
    }

    private WalkRouteRequest buildRequestFromInfo(NaviPoi startNaviPoi, NaviPoi endNaviPoi, ArrayList<NaviPoi> nAviPois, SearchRequest option) {
        GeoPoint startPoint = GeoPointUtil.toGeoPoint(startNaviPoi);
        GeoPoint endPoint = GeoPointUtil.toGeoPoint(endNaviPoi);
        Poi s = new Poi();
        s.point = startPoint;
        s.uid = startNaviPoi.getPoiId();
        Poi e = new Poi();
        e.point = endPoint;
        e.uid = endNaviPoi.getPoiId();
        String apiKey = AppKeyUtil.getApiKey(this.context);
        // Accuracy is passed as statusType, and both accuracy and velocity are cut to int, so a
        // velocity of 1.8 is sent as "1.0".
        WalkRouteRequest request = new WalkRouteRequest(s, e, 0, 40, "", 0.0f, option.routeId, option.nowRouteId, option.yawp, false, (int) option.location.getAccuracy(), (int) option.location.getVelocity(), apiKey);
        request.setPackager(this.searcher);
        return request;
    }

    /**
     * A null request or an empty URL returns a fresh NetResponse without sending anything.
     */
    private NetResponse requestNet(RouteRequest request) throws Exception {
        NetResponse response = new NetResponse();
        if (request == null) {
            return response;
        }

        String url = request.getUrl();
        if (StringUtil.isEmpty(url)) {
            return response;
        }

        // The call returns the NetResponse directly, so the search waits for the post to finish.
        // The request is sent with the "Android_NaviSDK" user agent, a retry limit of 5 and a
        // timeout of 7000.
        return NetRequestFactory.newPost(url, request.toByteArray(this.context), new NetResponseCallback() {
            @Override
            public void onError(Exception exception) {
                super.onError(exception);
            }
        }).setUserAgent("Android_NaviSDK").setMaxRetries(5).setTimeout(7000).build().execute();

    }

    private RouteSearchResult parseNetResponse(NetResponse response, int traffic) {
        RouteSearchResult result;
        if (response == null || response.data == null) {
            result = new RouteSearchResult();
            result.errcode = 3001;
            result.errmsg = "返回数据无效（或空）";
            return result;
        }
        // If decoding fails, pkg is null, and parsePackage's exception path then yields 3001.
        com.tencent.map.ama.protocol.sosomap.Package pkg = unpackPackage(response);
        result = parsePackage(pkg, traffic);
        if (!(result == null || result.rsp == null)) {
            result.data = result.rsp.toByteArray("UTF-8");
        }
        return result;
    }

    private com.tencent.map.ama.protocol.sosomap.Package unpackPackage(NetResponse response) {
        com.tencent.map.ama.protocol.sosomap.Package pkg = null;
        try {
            pkg = this.searcher.parsePackage(response.data, "UTF-8");
        } catch (Exception e) {
            TLog.e("navisdk", 4, "parse response", e);
        }
        return pkg;
    }

    private RouteSearchResult parsePackage(com.tencent.map.ama.protocol.sosomap.Package pkg, int traffic) {
        // This starts as nonzero so that an exception thrown by parseResponse counts as a failure.
        int retCode = 1;
        WalkRouteRsp rsp = new WalkRouteRsp();
        try {
            retCode = this.searcher.parseResponse(pkg, rsp, "UTF-8");
        } catch (Exception e) {
            TLog.e("navisdk", 4, "parse package", e);
        }
        // Only a zero return code reaches the result parser. A parser exception falls through to
        // the generic 3001 result below, while server error results from the parser are returned
        // as they are.
        if (retCode == 0) {
            try {
                return WalkRouteResultParser.parseResponse(traffic, this.lastRequest, rsp);
            } catch (Exception e2) {
                TLog.e("navisdk", 4, "parse package", e2);
            }
        }
        RouteSearchResult result = new RouteSearchResult();
        result.errcode = 3001;
        result.errmsg = "返回数据无效（或空）";
        return result;
    }
}
