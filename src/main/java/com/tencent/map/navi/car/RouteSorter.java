/*
 * Orders candidate routes in place by the sort type in CarRouteCustomOptions: 0 by highlighted
 * segments, 1 by distance, 2 by a weighted cost. When the constructor's mode is not 0, routes with
 * a highlighted render segment are pushed toward the end, either by a large penalty or by being
 * sorted last; mode 0 turns this off. Each sort returns the same list it was given.
 */
package com.tencent.map.navi.car;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.routing.RenderSegmentHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RouteSorter {
    private CarRouteCustomOptions options;
    private int sortMode;

    public RouteSorter(CarRouteCustomOptions opts, int mode) {
        options = opts;
        sortMode = mode;
    }

    /**
     * Cost is distance times 1e-3 times price per km, plus time times price per minute, plus fee,
     * plus 10000 for a highlighted route. E.g. distance 12000 at 1.5, time 20 at 0.5 and fee 5
     * give 18 + 10 + 5 = 33. Null routes or null options compare as equal.
     */
    private ArrayList<Route> sortByCost(ArrayList<Route> routes) {
        Collections.sort(routes, new Comparator<Route>() {
            @Override
            public int compare(Route r1, Route r2) {
                if (r1 == null || r2 == null || options == null) {
                    return 0;
                }

                double r1p = 0;
                double r2p = 0;

                if (RenderSegmentHelper.hasHighlightSegment(r1.mRenderSegments) && sortMode != 0) {
                    r1p = 10000;
                }
                if (RenderSegmentHelper.hasHighlightSegment(r2.mRenderSegments) && sortMode != 0) {
                    r2p = 10000;
                }
                double cost1 = r1.distance * 1E-3d * options.getPriceOfKm() + r1.time * options.getPriceOfMinute() + r1.fee + r1p;
                double cost2 = r2.distance * 1E-3d * options.getPriceOfKm() + r2.time * options.getPriceOfMinute() + r2.fee + r2p;
                if (cost1 < cost2) {
                    return -1;
                }
                if (cost1 > cost2) {
                    return 1;
                }
                return 0;
            }
        });
        return routes;
    }

    /**
     * Compares raw distance plus 100000 for a highlighted route outside mode 0, so a highlighted
     * route of 3000 ranks as 103000.
     */
    private ArrayList<Route> sortByDistance(ArrayList<Route> routes) {
        Collections.sort(routes, new Comparator<Route>() {
            @Override
            public int compare(Route r1, Route r2) {
                double r1p = 0;
                double r2p = 0;

                if (RenderSegmentHelper.hasHighlightSegment(r1.mRenderSegments) && sortMode != 0) {
                    r1p = 100000;
                }
                if (RenderSegmentHelper.hasHighlightSegment(r2.mRenderSegments) && sortMode != 0) {
                    r2p = 100000;
                }
                double d1 = r1.distance + r1p;
                double d2 = r2.distance + r2p;
                if (d1 < d2) {
                    return -1;
                }
                if (d1 > d2) {
                    return 1;
                }
                return 0;
            }
        });
        return routes;
    }

    /**
     * Puts routes without a highlighted segment first; Collections.sort is stable, so each group
     * keeps its incoming order. Mode 0 returns the list untouched.
     */
    private ArrayList<Route> sortBySegments(ArrayList<Route> routes) {
        if (sortMode == 0) {
            return routes;
        }
        Collections.sort(routes, new Comparator<Route>() {
            @Override
            public int compare(Route r1, Route r2) {
                if (RenderSegmentHelper.hasHighlightSegment(r1.mRenderSegments) && RenderSegmentHelper.hasHighlightSegment(r2.mRenderSegments)) {
                    return 0;
                }
                if (RenderSegmentHelper.hasHighlightSegment(r1.mRenderSegments)) {
                    return 1;
                }
                if (RenderSegmentHelper.hasHighlightSegment(r2.mRenderSegments)) {
                    return -1;
                }
                return 0;
            }
        });
        return routes;
    }

    /**
     * Returns null for missing options, a null or empty list, or an unknown sort type.
     */
    public ArrayList<Route> sortRoutes(ArrayList<Route> routes) {
        if (options == null || routes == null || routes.size() == 0) {
            return null;
        }
        switch (options.getSortOptionType()) {
            case 0:
                return sortBySegments(routes);
            case 1:
                return sortByDistance(routes);
            case 2:
                return sortByCost(routes);
            default:
                return null;
        }
    }
}
