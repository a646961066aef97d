/*
 * Holds one location-matching snapshot: the raw position, a road match, a list of per-route
 * matches, a status code and extra data. Every field except mainRouteId starts as a fresh empty
 * object, and the getters return the stored instances, so callers that mutate them change this
 * object directly. equals and hashCode cover the same six fields with the same null handling, so
 * equal snapshots hash alike as long as nobody mutates them in between.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;

public class MatchLocationInfo {
    String mainRouteId;
    PosPoint originPos = new PosPoint();
    RoadMatchResult roadResult = new RoadMatchResult();
    /**
     * Compared element by element through ArrayList.equals, so order matters and each
     * MatchResult's own equals decides each entry.
     */
    ArrayList<MatchResult> routeResult = new ArrayList<>();
    int matchStatus;
    ExtraInfo extraInfo = new ExtraInfo();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MatchLocationInfo cmpObj = (MatchLocationInfo) obj;
        // The int check runs first, so a mismatched status returns before any nested object is
        // compared.
        if (matchStatus != cmpObj.matchStatus) {
            return false;
        }
        if (mainRouteId != null ? !mainRouteId.equals(cmpObj.mainRouteId) : cmpObj.mainRouteId !=
                null) {
            return false;
        }
        if (originPos != null ? !originPos.equals(cmpObj.originPos) : cmpObj.originPos != null) {
            return false;
        }
        if (roadResult != null ? !roadResult.equals(cmpObj.roadResult) : cmpObj.roadResult != null) {
            return false;
        }
        if (routeResult != null ? !routeResult.equals(cmpObj.routeResult) : cmpObj.routeResult != null) {
            return false;
        }
        return extraInfo != null ? extraInfo.equals(cmpObj.extraInfo) : cmpObj.extraInfo == null;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public String getMainRouteId() {
        return mainRouteId;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public PosPoint getOriginPos() {
        return originPos;
    }

    public RoadMatchResult getRoadResult() {
        return roadResult;
    }

    public ArrayList<MatchResult> getRouteResult() {
        return routeResult;
    }

    @Override
    public int hashCode() {
        // Each step is result = 31 * result + term over the same six fields equals uses, with null
        // counting as 0. Example: if every reference were null and matchStatus were 2, the steps
        // give 0, 0, 0, 0, then 2, then 31 * 2 + 0 = 62.
        int result = mainRouteId != null ? mainRouteId.hashCode() : 0;
        result = 31 * result + (originPos != null ? originPos.hashCode() : 0);
        result = 31 * result + (roadResult != null ? roadResult.hashCode() : 0);
        result = 31 * result + (routeResult != null ? routeResult.hashCode() : 0);
        result = 31 * result + matchStatus;
        result = 31 * result + (extraInfo != null ? extraInfo.hashCode() : 0);
        return result;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setMainRouteId(String mainRouteId) {
        this.mainRouteId = mainRouteId;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setOriginPos(PosPoint originPos) {
        this.originPos = originPos;
    }

    /**
     * Stores the caller's list itself, so later changes to that list change this object's equality
     * and hash. roadResult has no setter and can only change through the object that getRoadResult
     * returns.
     */
    public void setRouteResult(ArrayList<MatchResult> routeResult) {
        this.routeResult = routeResult;
    }
}
