/*
 * Runs ride route searches over the network. searchRoute starts a new search from points and
 * options, and searchWithRequest reroutes from a cached SearchRequest. Each one builds a
 * RideRouteRequest, keeps it in lastRequest and posts it through sendRequest. toRouteResult then
 * decodes the package, parses a WalkRouteRsp and hands it to RideRouteParser together with
 * lastRequest. Network failures become 1001 or 1002 results, and undecodable or empty replies
 * become 4001.
 */
package com.tencent.map.search.ride;

import app.util.AppKeyUtil;
import app.util.GeoPointUtil;
import app.util.StringUtil;

import android.content.Context;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.map.ama.protocol.sosomap.Package;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.ride.RideRouteSearchOptions;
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

public class RideRouteSearcher extends RouteSearcher {
    private RideRouteRequest lastRequest;
    private PackageCodec packageCodec;

    public RideRouteSearcher(Context context) {
        super(context);
        this.packageCodec = new PackageCodec(context.getApplicationContext());
    }

    public RouteSearchResult searchRoute(NaviPoi fromPoi, NaviPoi toPoi, ArrayList<NaviPoi> wayPoiList, RouteSearchOptions options) {
        this.lastRequest = buildRequest(fromPoi, toPoi, wayPoiList, options);
        long startTime = System.currentTimeMillis();
        NetResponse response;
        try {
            response = sendRequest(this.lastRequest);
        } catch (Exception e) {
            return buildErrorResult(e);
        }
        // Failures arrive either as a thrown exception or inside response.exception, and both
        // become network error results. Any other response, including one with no data, goes to
        // toRouteResult.
        if (response != null && response.exception != null) {
            return buildErrorResult(response.exception);
        }
        long endTime = System.currentTimeMillis();
        return toRouteResult(response, 6);
    }

    public RouteSearchResult searchWithRequest(SearchRequest request) {
        NaviPoi fromPoi = new NaviPoi(request.location.getLatitude(), request.location.getLongitude());
        // The destination is held in E6 units, so dividing by 1e6 gives degrees: 39900000 becomes
        // 39.9.
        NaviPoi toPoi = new NaviPoi(((double) request.destination.point.getLatitudeE6()) / 1000000.0d, ((double) request.destination.point.getLongitudeE6()) / 1000000.0d);
        toPoi.setPoiId(request.destination.uid);
        // lastRequest is assigned before sending because parseRouteResult passes it to the parser
        // for endpoint fallbacks.
        this.lastRequest = buildCachedRequest(fromPoi, toPoi, null, request);
        long startTime = System.currentTimeMillis();
        NetResponse response;
        try {
            response = sendRequest(this.lastRequest);
        } catch (Exception e) {
            return buildErrorResult(e);
        }
        if (response != null && response.exception != null) {
            return buildErrorResult(response.exception);
        }
        long endTime = System.currentTimeMillis();
        return toRouteResult(response, 6);
    }

    private RouteSearchResult buildErrorResult(Exception e) {
        // An UnknownHostException is logged as its text only; other exceptions are passed to the
        // log as objects.
        TLog.e("navisdk", 1, new Object[]{"doSearchRoute_ride_error: ", e instanceof UnknownHostException ? e.toString() : e});
        RouteSearchResult result = new RouteSearchResult();
        // Sets a static error domain that is shared beyond this result.
        SearchErrorConfig.errorDomain = "RouteSearchErrorDomainRide";
        if (e instanceof NetUnavailableException) {
            result.errcode = 1002;
            result.errmsg = "无网络";
        } else {
            result.errcode = 1001;
            result.errmsg = "网络错误";
        }
        return result;
    }

    private RideRouteRequest buildRequest(NaviPoi fromPoi, NaviPoi toPoi, ArrayList<NaviPoi> arrayList, RouteSearchOptions options) {
        int routeType = 0;
        GeoPoint fp = GeoPointUtil.toGeoPoint(fromPoi);
        GeoPoint tp = GeoPointUtil.toGeoPoint(toPoi);
        Poi from = new Poi();
        from.point = fp;
        from.uid = fromPoi.getPoiId();
        Poi to = new Poi();
        to.point = tp;
        to.uid = toPoi.getPoiId();
        if (options != null && (options instanceof RideRouteSearchOptions)) {
            routeType = ((RideRouteSearchOptions) options).getType();
        }
        // New searches send fixed values: adsorb length 40, accuracy 10, velocity 0 and empty
        // route ids, so reason is empty. Options that are not RideRouteSearchOptions leave
        // routeType at 0, which gives the plain ride command.
        RideRouteRequest rideRouteRequest = new RideRouteRequest(from, to, 0, 40, "", 0.0f, "", "", 0, false, 10, 0, AppKeyUtil.getApiKey(this.context), routeType);
        rideRouteRequest.setCodec(this.packageCodec);
        return rideRouteRequest;
    }

    /**
     * Used for rerouting. The cached route ids, yaw value and location carry over, so a non-empty
     * cached routeId sets the request reason to "ph".
     */
    private RideRouteRequest buildCachedRequest(NaviPoi fromPoi, NaviPoi toPoi, ArrayList<NaviPoi> arrayList, SearchRequest cache) {
        GeoPoint fp = GeoPointUtil.toGeoPoint(fromPoi);
        GeoPoint tp = GeoPointUtil.toGeoPoint(toPoi);
        Poi from = new Poi();
        from.point = fp;
        from.uid = fromPoi.getPoiId();
        Poi to = new Poi();
        to.point = tp;
        to.uid = toPoi.getPoiId();
        // Accuracy and speed are truncated to int here; the ride type of the first search picks the
        // ride or e-bike command again.
        RideRouteRequest rideRouteRequest = new RideRouteRequest(from, to, 0, 40, "", 0.0f, cache.routeId, cache.nowRouteId, cache.yawp, false, (int) cache.location.getAccuracy(), (int) cache.location.getVelocity(), AppKeyUtil.getApiKey(this.context), cache.routeType);
        rideRouteRequest.setCodec(this.packageCodec);
        return rideRouteRequest;
    }

    private NetResponse sendRequest(RouteRequest request) throws Exception {
        NetResponse response = new NetResponse();
        // A null request or an empty URL returns an empty response with no data, which
        // toRouteResult turns into error 4001.
        if (request == null) {
            return response;
        }
        String url = request.getUrl();
        if (!StringUtil.isEmpty(url)) {
            return NetRequestFactory.newPost(url, request.toByteArray(this.context), new NetResponseCallback() {
                @Override
                public void onError(Exception e) {
                    super.onError(e);
                }
            }).setUserAgent("Android_NaviSDK").setMaxRetries(5).setTimeout(7000).build().execute();
        }
        return response;
    }

    private RouteSearchResult toRouteResult(NetResponse response, int searchType) {
        if (response == null || response.data == null) {
            RouteSearchResult result = new RouteSearchResult();
            result.errcode = 4001;
            result.errmsg = "返回数据无效（或空）";
            return result;
        }
        Package pkg = decodePackage(response);
        RouteSearchResult result2 = parseRouteResult(pkg, searchType);
        // Parser error results carry no rsp, so only successful results get their data replaced by
        // a new serialization of the response.
        if (!(result2 == null || result2.rsp == null)) {
            result2.data = result2.rsp.toByteArray("UTF-8");
        }
        if (result2 != null) {
            return result2;
        }
        RouteSearchResult result3 = new RouteSearchResult();
        result3.errcode = 4001;
        result3.errmsg = "返回数据无效（或空）";
        return result3;
    }

    private Package decodePackage(NetResponse response) {
        Package pkg = null;
        if (!(response == null || response.data == null)) {
            try {
                return this.packageCodec.parsePackage(response.data, "UTF-8");
            } catch (Exception e) {
                TLog.e("navisdk", 4, "parse response", e);
            }
        }
        return pkg;
    }

    private RouteSearchResult parseRouteResult(Package pkg, int searchType) {
        if (pkg == null) {
            return null;
        }
        WalkRouteRsp rsp = new WalkRouteRsp();
        // res starts nonzero so that an exception in parseResponse counts as failure; any nonzero
        // code returns null.
        int res = 1;
        try {
            res = this.packageCodec.parseResponse(pkg, rsp, "UTF-8");
        } catch (Exception e) {
            TLog.e("navisdk", 4, "parse package", e);
        }
        if (res != 0) {
            return null;
        }
        RouteSearchResult rsResult = null;
        try {
            rsResult = RideRouteParser.parseResult(searchType, this.lastRequest, rsp);
            if (rsResult != null) {
                return rsResult;
            }
        } catch (Exception e2) {
            TLog.e("navisdk", 4, "parse package", e2);
        }
        return rsResult;
    }
}
