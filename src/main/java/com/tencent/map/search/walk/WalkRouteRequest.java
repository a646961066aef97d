/*
 * Builds a walking-route request from a start and destination Poi and turns it into bytes for the
 * network. The constructor keeps the points, route ids, yawp and status values; toWalkRouteReq
 * copies them into a WalkRouteReq, and toByteArray wraps that request in a package from the
 * injected PackageCodec, with the api key as its only tag. setPackager must be called before
 * toByteArray, which otherwise returns null, and getUrl gives the address the bytes are posted to.
 */
package com.tencent.map.search.walk;

import app.util.DeviceInfo;

import android.content.Context;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.protocol.common.MAP_COMMON_CMD;
import com.tencent.map.ama.protocol.common.Point;
import com.tencent.map.ama.protocol.routesearch.SimplePOIRequestInfo;
import com.tencent.map.ama.protocol.routesearch.WalkRouteReq;
import com.tencent.map.ama.protocol.sosomap.Tag;
import com.tencent.map.search.PackageCodec;
import com.tencent.map.search.RouteRequest;
import com.tencent.map.search.RouteSearchDataException;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class WalkRouteRequest implements RouteRequest {
    private PackageCodec packager;

    private String apiKey;

    private int adsorbLen;

    private int yawp;

    private boolean mtFlag;

    private int statusType;

    private float velocity;

    private String routeId;

    private String nowRouteId;

    private Poi from;

    private Poi to;

    public WalkRouteRequest(Poi from, Poi to, int routeType, int mode, String preference, float tmcPercent, String routeId, String nowRouteId,
                            int yawp, boolean mtFlag, int statusType, int currentSpeed, String apiKey) {
        this.from = from;
        this.to = to;

        // The mode argument becomes the value sent as adsorb_len.
        this.adsorbLen = mode;
        this.routeId = routeId;
        this.nowRouteId = nowRouteId;
        this.yawp = yawp;
        this.mtFlag = mtFlag;
        this.statusType = statusType;
        // The int speed widens to a float, so the status string always shows one decimal, for
        // example 3 becomes "3.0".
        this.velocity = currentSpeed;
        this.apiKey = apiKey;
    }

    public JceStruct toWalkRouteReq(Context context) throws RouteSearchDataException {
        WalkRouteReq req = new WalkRouteReq();
        req.start = new SimplePOIRequestInfo();
        // When the Poi or its point is null, start is still sent, but as an empty
        // SimplePOIRequestInfo with no point or uid.
        if (!(this.from == null || this.from.point == null)) {
            // Point takes longitude first and then latitude, both as E6 integers.
            req.start.point = new Point(this.from.point.getLongitudeE6(), this.from.point.getLatitudeE6());
            req.start.uid = this.from.uid;
        }
        req.dest = new SimplePOIRequestInfo();
        if (!(this.to == null || this.to.point == null)) {
            req.dest.point = new Point(this.to.point.getLongitudeE6(), this.to.point.getLatitudeE6());
            req.dest.uid = this.to.uid;
        }
        // reason is "ph" only when a route id is given; a null or empty id sends an empty reason.
        if (TextUtils.isEmpty(this.routeId)) {
            req.reason = "";
        } else {
            req.reason = "ph";
        }
        req.mt = this.mtFlag ? 1 : 0;
        DecimalFormat df = new DecimalFormat("0.0");
        // status joins statusType, the device status and the speed with "$$", for example
        // statusType 10 and speed 3 give "10$$<device status>$$3.0".
        StringBuilder sb = new StringBuilder();
        sb = sb.append(this.statusType).append("$$");
        sb = sb.append(DeviceInfo.getStatus(context)).append("$$");
        req.status = sb.append(df.format(this.velocity)).toString();
        req.bNeedUrl = true;
        req.routeid = this.routeId;
        req.now_routeid = this.nowRouteId;
        req.yawp = this.yawp;
        req.adsorb_len = this.adsorbLen;
        return req;
    }

    @Override
    public Poi getFrom() {
        return this.from;
    }

    @Override
    public Poi getTo() {
        return this.to;
    }

    /**
     * The "navisdk.route.url" setting, when set, points the request at another route service.
     */
    @Override
    public String getUrl() throws Error {
        return System.getProperty("navisdk.route.url", "https://sdkgw.map.qq.com/nav/walk");
    }

    @Override
    public byte[] toByteArray(Context context) throws RouteSearchDataException {
        // Without a packager nothing is built and the caller gets null bytes.
        if (this.packager == null) {
            return null;
        }
        // The cast holds because toWalkRouteReq always builds a WalkRouteReq.
        WalkRouteReq req = (WalkRouteReq) toWalkRouteReq(context);
        com.tencent.map.ama.protocol.sosomap.Package pack = this.packager.buildDefaultPackage(38, MAP_COMMON_CMD.ROUTE_WALK.toString(), req);
        // the api key travels as a package tag
        Tag tagAppKey = new Tag();
        tagAppKey.setKey("apikey");
        // Uses the platform default charset and needs a non-null apiKey. It also replaces any tags
        // that buildDefaultPackage may have set.
        tagAppKey.setValue(this.apiKey.getBytes());
        pack.vTag = new ArrayList();
        pack.vTag.add(tagAppKey);
        // The outer package, with the request inside it, is encoded as UTF-8.
        return pack.toByteArray("UTF-8");
    }

    public void setPackager(PackageCodec packager) {
        this.packager = packager;
    }
}
