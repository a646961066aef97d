/*
 * Data holder for a route explain bubble, with public fields and value-based equality. equals and
 * hashCode cover the same 21 fields, which are all the fields the class declares, so equal objects
 * hash alike.
 */
package com.tencent.pangu.mapbase;

import android.os.Build;

import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.ArrayList;
import java.util.Objects;

public class RouteExplainBubble {
    public String routeId;
    public String cloudKey;
    public RoutePos routePos;
    public String icon;
    public String content;
    public int priority;
    public ArrayList<String> secondLineContent;
    public int secondLineType;
    public int timer;
    public GeoCoordinate bubblePos;
    public int sceneType;
    public int bubbleType;
    public boolean disappearAfterPass;
    public boolean isClick;
    public String action;
    public String bubbleId;
    public String extra;
    public int showType;
    public String rpid;
    public String linkId;
    public RouteExplainLine jamCoors;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RouteExplainBubble bubble = (RouteExplainBubble) o;
        // java.util.Objects exists only from API 19 (KitKat), so older devices fall back to Object
        // identity. Since this == o was already false, the result there is false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(o);
        }
        // Primitive fields are compared first. Reference fields go through Objects.equals, which
        // treats two nulls as equal and otherwise uses the field type's own equals, as for
        // routePos, bubblePos and jamCoors.
        return priority == bubble.priority && timer == bubble.timer && sceneType == bubble.sceneType
                && bubbleType == bubble.bubbleType && disappearAfterPass == bubble.disappearAfterPass
                && isClick == bubble.isClick && showType == bubble.showType
                && secondLineType == bubble.secondLineType
                && Objects.equals(routeId, bubble.routeId) && Objects.equals(cloudKey, bubble.cloudKey)
                && Objects.equals(icon, bubble.icon) && Objects.equals(content, bubble.content)
                && Objects.equals(action, bubble.action) && Objects.equals(bubbleId, bubble.bubbleId)
                && Objects.equals(extra, bubble.extra) && Objects.equals(bubblePos, bubble.bubblePos)
                && Objects.equals(secondLineContent, bubble.secondLineContent)
                && Objects.equals(rpid, bubble.rpid) && Objects.equals(linkId, bubble.linkId)
                && Objects.equals(jamCoors, bubble.jamCoors) && Objects.equals(routePos, bubble.routePos);
    }

    @Override
    public int hashCode() {
        // Matches the equals fallback, so on pre-KitKat devices identity equality goes with
        // identity hashes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        }
        // Objects.hash combines the fields in this order. The order differs from equals, but the
        // set of fields is the same.
        return Objects.hash(routeId, cloudKey, icon, content, priority, timer, bubblePos, sceneType, routePos,
                bubbleType, disappearAfterPass, isClick, action, bubbleId, extra, showType, secondLineContent,
                secondLineType, rpid, linkId, jamCoors);
    }
}
