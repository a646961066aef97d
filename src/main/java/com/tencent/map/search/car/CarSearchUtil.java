/*
 * Turns route-search response data into app models. buildPoi calls parsePoi to make a route
 * endpoint from the response's POI info, and falls back on the request's own endpoint when that
 * info is missing or nameless. fillRouteCoors calls parseCoors to decode a comma-separated
 * coordinate string into a route's point list.
 */
package com.tencent.map.search.car;

import app.util.GeoMath;
import app.util.StringUtil;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.protocol.common.Point;
import com.tencent.map.ama.protocol.routesearch.SimplePOIResultInfo;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.search.RouteRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class CarSearchUtil {
    /**
     * flag picks the request endpoint used to fill gaps: "start" uses getFrom() and "dest" uses
     * getTo(). Any other flag keeps a nameless parsed POI as it is, or returns null when parsing
     * fails.
     */
    public static Poi buildPoi(SimplePOIResultInfo resultInfo, String flag, RouteRequest request) {
        Poi result = null;
        try {
            result = parsePoi(resultInfo);
            // A nameless parsed POI keeps the response coordinates but takes its name, address and
            // uid from the request, so the response uid is replaced as well.
            if (StringUtil.isEmpty(result.name)) {
                if ("start".equals(flag)) {
                    result.name = request.getFrom().name;
                    result.addr = request.getFrom().addr;
                    result.uid = request.getFrom().uid;
                } else if ("dest".equals(flag)) {
                    result.name = request.getTo().name;
                    result.addr = request.getTo().addr;
                    result.uid = request.getTo().uid;
                }
            }
        } catch (Exception e) {
            // Reached when parsePoi throws for missing info or a missing point; the whole POI is
            // then a brief clone of the request endpoint.
            if ("start".equals(flag)) {
                result = request.getFrom().briefClone();
            } else if ("dest".equals(flag)) {
                result = request.getTo().briefClone();
            }
        }
        return result;
    }

    private static Poi parsePoi(SimplePOIResultInfo result) throws Exception {
        if (result == null) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        } else if (result.point == null) {
            throw new Exception("SEARCH DATA EXCEPTION !!!");
        } else {
            Poi poi = new Poi();
            poi.name = result.query;
            poi.point = new GeoPoint(result.point.latitude, result.point.longitude);
            poi.uid = result.uid;
            return poi;
        }
    }

    public static void fillRouteCoors(String coorsStr, Route route) {
        // A string with fewer than two comma parts leaves route.coors and route.points unchanged.
        if (!StringUtil.isEmpty(coorsStr) && coorsStr.split(",").length >= 2) {
            route.coors = coorsStr;
            route.points = parseCoors(coorsStr);
        }
    }

    public static ArrayList<LatLng> parseCoors(String coorsStr) {
        int i;
        int i2 = 0;
        ArrayList<LatLng> points = new ArrayList<>();
        if (StringUtil.isEmpty(coorsStr)) {
            return points;
        }
        String[] coorsSplit = coorsStr.split(",");
        if (coorsSplit.length < 2) {
            return points;
        }
        // Each point uses two entries, so an odd trailing entry is dropped: five parts give two
        // points. A non-numeric entry makes Double.valueOf throw out of this method.
        double[] latitudes = new double[(coorsSplit.length / 2)];
        double[] longitudes = new double[(coorsSplit.length / 2)];
        for (int i3 = 0; i3 < latitudes.length; i3++) {
            latitudes[i3] = Double.valueOf(coorsSplit[i3 * 2]).doubleValue();
            longitudes[i3] = Double.valueOf(coorsSplit[(i3 * 2) + 1]).doubleValue();
        }
        points.add(GeoMath.toLatLng((int) latitudes[0], (int) longitudes[0]));
        // Every point after the first is stored as a delta (scaled by 100) from the previous point
        while (true) {
            i = i2;
            if (i < latitudes.length - 1) {
                // Sums stay in double and are truncated to int only for toLatLng, so the fractions
                // of the /100 deltas carry over. For example "3990000,11640000,150,-250" gives
                // 3990001.5 and 11639997.5, which are passed as 3990001 and 11639997.
                latitudes[i + 1] = latitudes[i] + (latitudes[i + 1] / 100.0d);
                longitudes[i + 1] = longitudes[i] + (longitudes[i + 1] / 100.0d);
                points.add(GeoMath.toLatLng((int) latitudes[i + 1], (int) longitudes[i + 1]));
                i2 = i + 1;
            } else {
                return points;
            }
        }
    }
}
