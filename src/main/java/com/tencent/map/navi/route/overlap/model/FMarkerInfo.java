/*
 * Holds a marker's label, its point and its numeric differences from a reference sample, and turns
 * each difference into a short Chinese text.
 */
package com.tencent.map.navi.route.overlap.model;

import app.util.AppKeyUtil;

public class FMarkerInfo {
    public String label;
    public float timeDiff;
    public float distanceDiff;
    public int countDiff;
    public FMarkerPoint point;

    /**
     * A magnitude under 1000 reads as near; otherwise the sign picks "多" or "少" before the
     * formatted magnitude, e.g. -2500 gives "少" plus format(2500).
     */
    public String distanceText() {
        float distanceDiff = Math.abs(this.distanceDiff);
        if (distanceDiff < 1000) {
            return "距离相近";
        } else if (this.distanceDiff >= 1000) {
            return "多" + formatDistance(distanceDiff);
        } else {
            return "少" + formatDistance(distanceDiff);
        }
    }

    /**
     * A magnitude of 1 or less reads as near; otherwise whole minutes are truncated, e.g. 2.9
     * gives "慢2分钟" and -3.5 gives "快3分钟".
     */
    public String timeText() {
        float timeDiff = Math.abs(this.timeDiff);
        if (timeDiff <= 1) {
            return "耗时相近";
        } else if (this.timeDiff > 1) {
            return "慢" + formatMinutes(timeDiff);
        } else {
            return "快" + formatMinutes(timeDiff);
        }
    }

    /**
     * The sign picks "多" or "少", and the magnitude is shown as a count, e.g. -2 gives "少2个".
     */
    public String countText() {
        if (countDiff == 0) {
            return "相等";
        } else if (countDiff > 0) {
            return "多" + countDiff + "个";
        } else {
            return "少" + Math.abs(countDiff) + "个";
        }
    }

    private String formatDistance(float distance) {
        // The distance is truncated to an int before formatting.
        return AppKeyUtil.format((int) distance, false);
    }

    private String formatMinutes(float minutes) {
        return (int) minutes + "分钟";
    }
}
