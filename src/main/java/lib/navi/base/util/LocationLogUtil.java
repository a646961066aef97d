/*
 * Turns a location fix into one comma-separated line of eight readings for the log, and returns
 * the builder so a caller can append more text.
 */
package lib.navi.base.util;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;

/**
 * One-line descriptions of position fixes for the location log.
 */
public class LocationLogUtil {

    /**
     * "provider,latitude,longitude,altitude,accuracy,speed,bearing,time", e.g.
     * "gps,39.908692,116.397477,43.0,5.0,1.2,90.0,1700000000000"; "null" for no fix.
     */
    public static StringBuilder describe(TencentGeoLocation location) {
        StringBuilder sb = new StringBuilder();
        // A missing fix gives a builder holding the text "null" rather than null, so callers can
        // append to it without a check.
        if (location == null) {
            return sb.append("null");
        }
        return sb.append(location.getProvider()).append(',')
                .append(location.getLatitude()).append(',')
                .append(location.getLongitude()).append(',')
                .append(location.getAltitude()).append(',')
                .append(location.getAccuracy()).append(',')
                .append(location.getSpeed()).append(',')
                .append(location.getBearing()).append(',')
                .append(location.getTime());
    }
}
