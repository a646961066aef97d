/*
 * Static helpers that build and compare FMarkerInfo values. difference turns two RouteSamples into
 * a new info holding their differences. sameLocation, sameDirection, isEqualLabel and sameText
 * compare two infos by coordinates, direction flags, label or formatted texts. fillLatLng gives a
 * point that has no coordinates the first non-overlapping point of its route. No state is kept
 * between calls.
 */
package com.tencent.map.navi.route.overlap;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.route.overlap.model.FMarkerInfo;
import com.tencent.map.navi.route.overlap.model.FMarkerPoint;
import com.tencent.map.navi.route.overlap.model.RouteSample;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.LinkedList;

public class FMarkerHelper {

    /**
     * 计算两个样本之间的差值
     */
    public static FMarkerInfo difference(RouteSample reference, RouteSample next) {
        // When either sample is null, the info is returned with zero diffs and a null point.
        FMarkerInfo diffInfoEntity = new FMarkerInfo();
        if (reference != null && next != null) {
            // offsetX feeds timeDiff, offsetY feeds distanceDiff and index feeds countDiff; e.g.
            // reference offsetX 10 and next offsetX 25 give timeDiff 15.
            diffInfoEntity.timeDiff = next.offsetX - reference.offsetX;
            diffInfoEntity.distanceDiff = next.offsetY - reference.offsetY;
            diffInfoEntity.countDiff = next.index - reference.index;
        }
        return diffInfoEntity;
    }
    
    /**
     * 判断两个模型的经纬度是否一致
     */
    public static boolean sameLocation(FMarkerInfo reference, FMarkerInfo next) {
        if (reference == null || next == null || reference.point == null || next.point == null) {
            return false;
        }
        LatLng fLatLng = reference.point.latLng;
        LatLng nLatLng = next.point.latLng;
        if (fLatLng == null || nLatLng == null) {
            return false;
        }
        // Exact double equality with no tolerance, so coordinates that differ only by rounding
        // count as different.
        return fLatLng.latitude == nLatLng.latitude && fLatLng.longitude == nLatLng.longitude;
    }
    
    /**
     * 判断两个模型的展示方位是否一致
     */
    public static boolean sameDirection(FMarkerInfo reference, FMarkerInfo next) {
        if (reference == null || next == null || reference.point == null || next.point == null) {
            return false;
        }
        // The whole flag int is compared, so points sharing only some direction bits count as
        // different.
        return reference.point.flags == next.point.flags;
    }

    public static FMarkerInfo fillLatLng(Route route, FMarkerInfo reference) {
        if (route == null || reference == null || reference.point == null) {
            return reference;
        }
        // Coordinates already present are never overwritten.
        if (reference.point.latLng != null) {
            return reference;
        }
        LinkedList<FMarkerPoint> noOverlapPoints = route.noOverlapPoints;
        if (noOverlapPoints == null || noOverlapPoints.isEmpty()) {
            return reference;
        }
        // Mutates the given info in place and returns the same object, taking the coordinate of
        // the route's first non-overlapping point.
        reference.point.latLng = noOverlapPoints.get(0).latLng;
        return reference;
    }

    /**
     * 判断两个模型的标签是否一致; two null labels count as equal
     */
    public static boolean isEqualLabel(FMarkerInfo reference, FMarkerInfo next) {
        if (reference == null || next == null) {
            return false;
        }
        return reference.label == null ? next.label == null : reference.label.equals(next.label);
    }

    /**
     * check两个模型的文本是否一致
     */
    public static boolean sameText(FMarkerInfo reference, FMarkerInfo next) {
        if (reference == null || next == null) {
            return false;
        }
        // Compares the formatted texts rather than the numbers, so distance diffs of 300 and -800
        // both read "距离相近" and count as the same.
        return reference.timeText().equals(next.timeText()) &&
                reference.distanceText().equals(next.distanceText()) &&
                reference.countText().equals(next.countText());
    }
}
