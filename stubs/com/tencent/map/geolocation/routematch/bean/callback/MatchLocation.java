// Stand-in for the location SDK (a device positioning service; not rebuilt here): one route match
// result.
package com.tencent.map.geolocation.routematch.bean.callback;

import java.util.ArrayList;

/**
 * A position with its match to the routes (one entry per route), its signal state and its match
 * to the road network.
 */
public class MatchLocation {
    private final String mainRouteId;
    private final int matchStatus;
    private final PosPoint originPos;
    private final ArrayList<RouteMatchResult> routeResult;
    private final MatchExtraInfo extraInfo;
    private final RoadMatchResult roadMatchResult;

    public MatchLocation(String mainRouteId, int matchStatus, PosPoint originPos,
            ArrayList<RouteMatchResult> routeResult, MatchExtraInfo extraInfo,
            RoadMatchResult roadMatchResult) {
        this.mainRouteId = mainRouteId;
        this.matchStatus = matchStatus;
        this.originPos = originPos;
        this.routeResult = routeResult;
        this.extraInfo = extraInfo;
        this.roadMatchResult = roadMatchResult;
    }

    public String getMainRouteId() {
        return mainRouteId;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    /** The position as measured, before matching. */
    public PosPoint getOriginPos() {
        return originPos;
    }

    public ArrayList<RouteMatchResult> getRouteResult() {
        return routeResult;
    }

    public MatchExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public RoadMatchResult getRoadMatchResult() {
        return roadMatchResult;
    }
}
