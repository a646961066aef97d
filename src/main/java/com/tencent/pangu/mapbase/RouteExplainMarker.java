/*
 * Describes one marker placed on a route, with its ids, icon, flags, priority, position, an
 * attached RouteExplainLine and a RoutePos. Markers are equal when all fourteen fields match; they
 * compare by content on API level 19 and above and by identity below it.
 */
package com.tencent.pangu.mapbase;

import android.os.Build;

import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Objects;

public class RouteExplainMarker {
    public String routeId;
    public String cloudKey;
    public String icon;
    public String rpid;
    public String linkId;
    public String markerId;
    public String extra;
    public int sceneType;
    public int priority;
    public boolean isClickable;
    public boolean disappearAfterPass;
    public GeoCoordinate markerPos;
    public RouteExplainLine line;
    public RoutePos routePos;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        // The nested line is compared through RouteExplainLine.equals, which has the same API
        // gate, so its content decides equality only on level 19 and above; markerPos and routePos
        // use their own equals.
        if (Build.VERSION.SDK_INT >= 19) {
            RouteExplainMarker that = (RouteExplainMarker) obj;

            return sceneType == that.sceneType &&
                    priority == that.priority &&
                    isClickable == that.isClickable &&
                    disappearAfterPass == that.disappearAfterPass &&
                    Objects.equals(routeId, that.routeId) &&
                    Objects.equals(cloudKey, that.cloudKey) &&
                    Objects.equals(icon, that.icon) &&
                    Objects.equals(rpid, that.rpid) &&
                    Objects.equals(markerId, that.markerId) &&
                    Objects.equals(linkId, that.linkId) &&
                    Objects.equals(extra, that.extra) &&
                    Objects.equals(markerPos, that.markerPos) &&
                    Objects.equals(line, that.line) &&
                    Objects.equals(routePos, that.routePos);
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT >= 19) {
            // Lists the same fourteen fields as equals in a different order. The order changes the
            // hash value but not its agreement with equals, since Objects.hash boxes the
            // primitives and folds every value in with multiplier 31.
            return Objects.hash(routeId, cloudKey, icon, rpid, markerId, linkId, extra, sceneType,
                            markerPos, priority, line, isClickable, routePos, disappearAfterPass);
        } else {
            return super.hashCode();
        }
    }
}
