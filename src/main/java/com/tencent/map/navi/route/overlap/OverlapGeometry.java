/*
 * Lays out route markers on screen so neighbouring labels do not cover each other. Each marker's
 * box is built from its screen point, its size and the first set direction bit. Bit 4 puts the box
 * above-right of the point, 8 below-right, 2 below-left and 1 above-left. adjustOverlaps walks the
 * list in order and tests each kept marker against the one kept before it, dropping a direction
 * bit on overlap. It then narrows every kept marker's flags to one bit chosen from its bearing
 * plus the map rotation. Flags are changed in place on the given objects, and the returned list
 * holds those same objects.
 */
package com.tencent.map.navi.route.overlap;

import android.graphics.Point;
import android.graphics.Rect;

import com.tencent.map.navi.route.overlap.model.FMarkerInfo;
import com.tencent.map.navi.route.overlap.model.FMarkerPoint;

import java.util.ArrayList;

public class OverlapGeometry {
    /**
     * A null list returns null, and entries without a point are skipped. prev is the marker kept
     * just before, so each marker is compared with its neighbour.
     */
    public static ArrayList<FMarkerInfo> adjustOverlaps(ArrayList<FMarkerInfo> markers, float mapRotation) {
        if (markers == null) {
            return null;
        }
        ArrayList<FMarkerInfo> result = new ArrayList<>();

        FMarkerInfo prev = null;
        for (FMarkerInfo current : markers) {
            if (current == null || current.point == null) {
                continue;
            }
            // The test is one-sided: prev's screen point is checked inside current's box first,
            // and only if that fails is current's point checked inside prev's box.
            if (overlaps(prev, current)) {
                current.point.flags = primaryDirection(current.point.flags);
            } else if (overlaps(current, prev)) {
                prev.point.flags = primaryDirection(prev.point.flags);
            }
            {
                // The map rotation is passed as resolveDirection's anchorX, so the bearing is read
                // relative to the rotated map.
                current.point.flags = resolveDirection(current.point, mapRotation);
            }
            result.add(current);
            prev = current;
        }
        return result;
    }

    /**
     * Example: bearing 30 and anchorX 15 give direction 45, which selects mask 10; flags 15 become
     * 10, and bit 8 is returned. Java's % keeps the sign, so an unset bearing of -1 with anchorX 0
     * gives -1, which falls in the "< 10" branch.
     */
    public static int resolveDirection(FMarkerPoint marker, double anchorX) {
        int flags = marker.flags;

        double direction = (marker.bearing + anchorX) % 360;

        if (direction > 350 || direction < 10
                || Math.abs(direction - 90) < 10
                || Math.abs(direction - 180) < 10
                || Math.abs(direction - 270) < 10) {// 接近正上、正右、正下、正左时保留全部方位
            // ~0 has every bit set, so this keeps all flags unchanged.
            flags &= (~0);
        } else if (direction < 90 || (direction >= 180 && direction < 270)) {
            flags &= (10);// 点下方的两个方位 (8 | 2)
        } else {
            flags &= (5);// 点上方的两个方位 (4 | 1)
        }
        // If the mask removes every bit, the original flags are used so that a direction can still
        // be picked; 4 is the default when no bit is set.
        flags = flags != 0 ? flags : marker.flags;
        if ((flags & 4) > 0) {
            return 4;
        } else if ((flags & 8) > 0) {
            return 8;
        } else if ((flags & 2) > 0) {
            return 2;
        } else if ((flags & 1) > 0) {
            return 1;
        }
        return 4;
    }

    /**
     * Tests a's screen point against b's box. A null marker or a box that cannot be built counts
     * as no overlap.
     */
    private static boolean overlaps(FMarkerInfo a, FMarkerInfo b) {
        if (a == null || b == null) {
            return false;
        }
        FMarkerPoint drawPoint = a.point;
        Rect bRect = buildRect(b.point);
        if (bRect == null) {
            return false;
        }
        return containsPoint(bRect, drawPoint);
    }

    private static boolean containsPoint(Rect rect, FMarkerPoint point) {
        return containsCoords(rect, point.screenPoint.x, point.screenPoint.y);
    }

    /**
     * Android's Rect.contains includes the left and top edges but excludes the right and bottom
     * edges, and it is false for an empty rect.
     */
    private static boolean containsCoords(Rect rect, int x, int y) {
        return rect != null && rect.contains(x, y);
    }

    /**
     * 按方位标志计算标注在屏幕上占用的矩形
     *
     * @param point
     * @return Rect，无法计算时为 null
     */
    private static Rect buildRect(FMarkerPoint point) {
        Point screenPoint = point.screenPoint;
        int[] size = point.size;
        if (screenPoint == null || size == null || 2 != size.length) {
            return null;
        }
        int w = size[0];
        int h = size[1];
        Rect rect = null;
        int flags = point.flags;
        // Only the first set bit in the order 4, 8, 2, 1 decides the box. Example: point (100,200)
        // with size 40x20 and flag 4 gives Rect(100,180,140,200).
        if ((flags & 4) > 0) {
            rect = new Rect(screenPoint.x, screenPoint.y - h, screenPoint.x + w, screenPoint.y);
        } else if ((flags & 8) > 0) {
            rect = new Rect(screenPoint.x, screenPoint.y, screenPoint.x + w, screenPoint.y + h);
        } else if ((flags & 2) > 0) {
            rect = new Rect(screenPoint.x - w, screenPoint.y, screenPoint.x, screenPoint.y + h);
        } else if ((flags & 1) > 0) {
            rect = new Rect(screenPoint.x - w, screenPoint.y - h, screenPoint.x, screenPoint.y);
        }
        return rect;
    }

    /**
     * Clears the highest-priority set bit in the order 4, 8, 2, 1: 12 (4|8) becomes 8. A single
     * bit such as 4, or no bit, is returned unchanged, because clearing it would leave 0.
     */
    public static int primaryDirection(int flags) {
        int result;
        if ((flags & 4) > 0) {
            result = flags & (~4);
        } else if ((flags & 8) > 0) {
            result = flags & (~8);
        } else if ((flags & 2) > 0) {
            result = flags & (~2);
        } else if ((flags & 1) > 0) {
            result = flags & (~1);
        } else {
            result = flags;
        }
        return result == 0 ? flags : result;
    }
}
