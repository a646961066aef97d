/*
 * Holds the inputs of one ride route search and turns them into a WalkRouteReq, then into a UTF-8
 * encoded package with an apikey tag for posting. setCodec must be called before toByteArray,
 * which otherwise returns null; buildRequest needs no codec. The route parser reads the endpoints
 * back through getFrom and getTo to fill names missing from the response.
 */
package com.tencent.map.search.ride;

import app.util.DeviceInfo;

import android.content.Context;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.protocol.common.MAP_COMMON_CMD;
import com.tencent.map.ama.protocol.common.Point;
import com.tencent.map.ama.protocol.routesearch.SimplePOIRequestInfo;
import com.tencent.map.ama.protocol.routesearch.WalkRouteReq;
import com.tencent.map.ama.protocol.sosomap.Package;
import com.tencent.map.ama.protocol.sosomap.Tag;
import com.tencent.map.search.PackageCodec;
import com.tencent.map.search.RouteRequest;
import com.tencent.map.search.RouteSearchDataException;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class RideRouteRequest implements RouteRequest {
    private PackageCodec codec;
    private String apiKey;
    private int accuracy;
    private int adsorbLen;
    private Poi from;
    private boolean mtFlag;
    private String nowRouteId;
    private String routeId;
    private int routeType = 0;
    private Poi to;
    private float velocity;
    private int yawp;

    public RideRouteRequest(Poi from2, Poi to2, int searchType, int adsorbLen2, String bearings, float coorAccuracy, String routeId2, String nowRouteId2, int yawp2, boolean mtFlag2, int accuracy2, int velocity2, String apiKey2, int routeType2) {
        this.from = from2;
        this.to = to2;
        this.adsorbLen = adsorbLen2;
        this.routeId = routeId2;
        this.nowRouteId = nowRouteId2;
        this.yawp = yawp2;
        this.mtFlag = mtFlag2;
        this.accuracy = accuracy2;
        // velocity arrives as an int and is stored widened to float, so it is later formatted with
        // one decimal, e.g. 3 becomes "3.0".
        this.velocity = (float) velocity2;
        this.apiKey = apiKey2;
        this.routeType = routeType2;
    }

    public JceStruct buildRequest(Context context) throws RouteSearchDataException {
        WalkRouteReq walkRouteReq = new WalkRouteReq();
        // start and dest are always created; without a POI point they are sent with no point and
        // no uid.
        walkRouteReq.start = new SimplePOIRequestInfo();
        if (!(this.from == null || this.from.point == null)) {
            // Point takes longitude first, then latitude, both as the GeoPoint's E6 values.
            walkRouteReq.start.point = new Point(this.from.point.getLongitudeE6(), this.from.point.getLatitudeE6());
            walkRouteReq.start.uid = this.from.uid;
        }
        walkRouteReq.dest = new SimplePOIRequestInfo();
        if (!(this.to == null || this.to.point == null)) {
            walkRouteReq.dest.point = new Point(this.to.point.getLongitudeE6(), this.to.point.getLatitudeE6());
            walkRouteReq.dest.uid = this.to.uid;
        }
        // A non-empty routeId sets reason to "ph"; otherwise reason is empty.
        if (!TextUtils.isEmpty(this.routeId)) {
            walkRouteReq.reason = "ph";
        } else {
            walkRouteReq.reason = "";
        }
        walkRouteReq.mt = this.mtFlag ? 1 : 0;
        DecimalFormat df = new DecimalFormat("0.0");
        // Joins accuracy, device status and velocity with "$$". Accuracy 10 and velocity 0 give
        // "10$$<status>$$0.0".
        walkRouteReq.status = this.accuracy + "$$" + DeviceInfo.getStatus(context) + "$$" + df.format(this.velocity);
        walkRouteReq.bNeedUrl = true;
        walkRouteReq.routeid = this.routeId;
        walkRouteReq.now_routeid = this.nowRouteId;
        walkRouteReq.yawp = this.yawp;
        walkRouteReq.adsorb_len = this.adsorbLen;
        return walkRouteReq;
    }

    @Override
    public Poi getFrom() {
        return this.from;
    }

    @Override
    public Poi getTo() {
        return this.to;
    }

    @Override
    public byte[] toByteArray(Context context) throws RouteSearchDataException {
        if (this.codec == null) {
            return null;
        }
        WalkRouteReq req = (WalkRouteReq) buildRequest(context);
        // routeType 1 selects ROUTE_ELECCYCLE; every other value selects ROUTE_CYCLE.
        MAP_COMMON_CMD command = this.routeType != 1 ? MAP_COMMON_CMD.ROUTE_CYCLE : MAP_COMMON_CMD.ROUTE_ELECCYCLE;
        Package pack = this.codec.buildDefaultPackage(38, command.toString(), req);
        Tag apiKeyTag = new Tag();
        apiKeyTag.setKey("apikey");
        apiKeyTag.setValue(this.apiKey.getBytes());
        // Replaces any tag list set on the default package, so apikey is the only tag. getBytes
        // encodes the key with the platform default charset.
        pack.vTag = new ArrayList<>();
        pack.vTag.add(apiKeyTag);
        return pack.toByteArray("UTF-8");
    }

    public void setCodec(PackageCodec codec2) {
        this.codec = codec2;
    }

    /**
     * The "navisdk.route.url" setting, when set, points the request at another route service.
     */
    @Override
    public String getUrl() throws Error {
        return System.getProperty("navisdk.route.url", "https://sdkgw.routes.example/nav/walk");
    }
}
