/*
 * Describes how a position matched onto one route: the route id, the matched position and index,
 * several int status codes, and yaw and bus sub-id data. All state is private behind plain getters
 * and setters. equals compares all eleven fields, the seven ints first and then the position and
 * the three strings with null checks. hashCode folds the same eleven fields with multiplier 31,
 * and getMatchPos hands out the stored PosPoint, so mutating it alters this result's equality.
 */
package com.tencent.pangu.mapbase.common;

public class MatchResult {
    /**
     * The strings start empty rather than null, so two freshly built results compare equal without
     * any setter call. Setters still accept null, and equals and hashCode handle that case.
     */
    private String routeId = "";
    private PosPoint matchPos = new PosPoint();
    private int matchedIndex;
    /**
     * sceneStatus defaults to -1 while the other ints default to 0, so a result whose sceneStatus
     * was never set differs from one set to 0.
     */
    private int sceneStatus = -1;
    private int smartState;
    private int destinationSubtype;
    private String yawInfo = "";
    private int yawType;
    private int outwayDuringTime;
    private String busSubUid = "";
    private int subType;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MatchResult cmpObj = (MatchResult) obj;
        // The int fields are compared first because they are cheap, and any mismatch returns
        // before the nested PosPoint comparison.
        if (matchedIndex != cmpObj.matchedIndex) {
            return false;
        }
        if (sceneStatus != cmpObj.sceneStatus) {
            return false;
        }
        if (smartState != cmpObj.smartState) {
            return false;
        }
        if (destinationSubtype != cmpObj.destinationSubtype) {
            return false;
        }
        if (yawType != cmpObj.yawType) {
            return false;
        }
        if (outwayDuringTime != cmpObj.outwayDuringTime) {
            return false;
        }
        if (subType != cmpObj.subType) {
            return false;
        }
        if (matchPos != null ? !matchPos.equals(cmpObj.matchPos) : cmpObj.matchPos != null) {
            return false;
        }
        if (routeId != null ? !routeId.equals(cmpObj.routeId) : cmpObj.routeId != null) {
            return false;
        }
        if (yawInfo != null ? !yawInfo.equals(cmpObj.yawInfo) : cmpObj.yawInfo != null) {
            return false;
        }
        return busSubUid != null ? busSubUid.equals(cmpObj.busSubUid) : cmpObj.busSubUid == null;
    }

    public String getBusSubUid() {
        return busSubUid;
    }

    public int getDestinationSubtype() {
        return destinationSubtype;
    }

    public PosPoint getMatchPos() {
        return matchPos;
    }

    public int getMatchedIndex() {
        return matchedIndex;
    }

    public int getOutwayDuringTime() {
        return outwayDuringTime;
    }

    public String getRouteId() {
        return routeId;
    }

    public int getSceneStatus() {
        return sceneStatus;
    }

    public int getSmartState() {
        return smartState;
    }

    public int getSubType() {
        return subType;
    }

    public String getYawInfo() {
        return yawInfo;
    }

    public int getYawType() {
        return yawType;
    }

    @Override
    public int hashCode() {
        // Folding starts from matchPos rather than routeId, so reordering these lines changes
        // every hash value, though equal objects still agree. Int overflow in 31 * result wraps
        // silently, which the hash tolerates.
        int result = matchPos != null ? matchPos.hashCode() : 0;
        result = 31 * result + (routeId != null ? routeId.hashCode() : 0);
        result = 31 * result + matchedIndex;
        result = 31 * result + sceneStatus;
        result = 31 * result + smartState;
        result = 31 * result + destinationSubtype;
        result = 31 * result + (yawInfo != null ? yawInfo.hashCode() : 0);
        result = 31 * result + yawType;
        result = 31 * result + outwayDuringTime;
        result = 31 * result + (busSubUid != null ? busSubUid.hashCode() : 0);
        result = 31 * result + subType;
        return result;
    }

    public void setBusSubUid(String busSubUid) {
        this.busSubUid = busSubUid;
    }

    public void setDestinationSubtype(int destinationSubtype) {
        this.destinationSubtype = destinationSubtype;
    }

    public void setMatchedIndex(int matchedIndex) {
        this.matchedIndex = matchedIndex;
    }

    public void setOutwayDuringTime(int outwayDuringTime) {
        this.outwayDuringTime = outwayDuringTime;
    }

    /**
     * No check is made here: passing null stores null, and equals then treats two null ids as
     * equal.
     */
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setSceneStatus(int sceneStatus) {
        this.sceneStatus = sceneStatus;
    }

    public void setSmartState(int smartState) {
        this.smartState = smartState;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setYawInfo(String yawInfo) {
        this.yawInfo = yawInfo;
    }

    public void setYawType(int yawType) {
        this.yawType = yawType;
    }
}
