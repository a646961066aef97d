/*
 * Groups five lists of route-explanation items (tips, markers, bubbles, lines and areas) into one
 * value object whose equality and hash cover all five lists.
 */
package com.tencent.pangu.mapbase;

import java.util.ArrayList;

public class RouteExplainInfo {
    public ArrayList<RouteExplainTips> tips;
    public ArrayList<RouteExplainMarker> markers;
    public ArrayList<RouteExplainBubble> bubbles;
    public ArrayList<RouteExplainLine> lines;
    public ArrayList<RouteExplainArea> areas;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteExplainInfo that = (RouteExplainInfo) o;

        // Each list is compared null-safely: two nulls match and one null does not. Two lists
        // match only when ArrayList.equals finds equal elements in the same order, using each
        // element's own equals.
        if (tips != null ? !tips.equals(that.tips) : that.tips != null) return false;
        if (markers != null ? !markers.equals(that.markers) : that.markers != null) return false;
        if (bubbles != null ? !bubbles.equals(that.bubbles) : that.bubbles != null) return false;
        if (lines != null ? !lines.equals(that.lines) : that.lines != null) return false;
        return areas != null ? areas.equals(that.areas) : that.areas == null;

    }

    @Override
    public int hashCode() {
        // A null list adds 0; with only tips set to a list whose hash is h, the four later folds
        // give h times 31 to the fourth.
        int result = tips != null ? tips.hashCode() : 0;
        result = 31 * result + (markers != null ? markers.hashCode() : 0);
        result = 31 * result + (bubbles != null ? bubbles.hashCode() : 0);
        result = 31 * result + (lines != null ? lines.hashCode() : 0);
        result = 31 * result + (areas != null ? areas.hashCode() : 0);
        return result;
    }
}
