/*
 * Records arrival at a via point as a segment index plus a route position, with equals and
 * hashCode over both fields.
 */
package com.tencent.map.navigation.guidance.data;

import com.tencent.pangu.mapbase.common.RoutePos;

public class ViaArrivalInfo {
    public RoutePos routePos;
    public int segmentIndex;

    /**
     * Returns false for null or another runtime class. It then requires an equal segmentIndex and
     * a routePos that is null on both sides or equal by RoutePos.equals.
     */
    @Override
    public boolean equals(Object o) {
        RoutePos routePos;
        boolean result;
        if (this == o) {
            return true;
        }
        if (o == null) {
            result = false;
            return result;
        }
        if (getClass() != o.getClass()) {
            result = false;
            return result;
        } else {
            ViaArrivalInfo viaArrivalInfo = (ViaArrivalInfo) o;
            if (this.segmentIndex != viaArrivalInfo.segmentIndex) {
                result = false;
                return result;
            }
            if (this.routePos != null) {
                routePos = this.routePos;
                return routePos.equals(viaArrivalInfo.routePos);
            } else if (viaArrivalInfo.routePos != null) {
                result = false;
                return result;
            } else {
                result = true;
                return result;
            }
        }
    }

    /**
     * segmentIndex times 31 plus the position hash, with 0 when null: segment 3 with no position
     * gives 93.
     */
    @Override
    public int hashCode() {
        return (this.segmentIndex * 31) + (this.routePos != null ? this.routePos.hashCode() : 0);
    }
}
