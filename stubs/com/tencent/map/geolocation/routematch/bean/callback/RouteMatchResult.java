// Stand-in for the location SDK (a device positioning service; not rebuilt here): the match of a
// position to one route.
package com.tencent.map.geolocation.routematch.bean.callback;

/**
 * Where a position lies on one route. This stand-in matches no routes, so it never makes one; the
 * getters give the values of an unmatched position.
 */
public class RouteMatchResult {
    private PosPoint matchPos;
    private String routeId = "";
    private int matchIndex = -1;
    private int destinationSubtype;
    private int outwayDuringTime;
    private int sceneStatus;
    private int smartStatus;
    private String yawInfo = "";
    private int yawType;

    public PosPoint getMatchPos() {
        return matchPos;
    }

    public String getRouteId() {
        return routeId;
    }

    public int getMatchIndex() {
        return matchIndex;
    }

    public int getDestinationSubtype() {
        return destinationSubtype;
    }

    public int getOutwayDuringTime() {
        return outwayDuringTime;
    }

    public int getSceneStatus() {
        return sceneStatus;
    }

    public int getSmartStatus() {
        return smartStatus;
    }

    public String getYawInfo() {
        return yawInfo;
    }

    public int getYawType() {
        return yawType;
    }
}
