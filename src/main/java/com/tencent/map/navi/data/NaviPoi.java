package com.tencent.map.navi.data;

/**
 * A route search start, end or way point: latitude and longitude in degrees and an optional POI
 * id (null when the point is a bare coordinate).
 */
public class NaviPoi {
    private final double latitude;
    private final double longitude;
    /**
     * The only mutable field: setPoiId may add or clear the id later, while the coordinates stay
     * fixed.
     */
    private String poiId;

    /**
     * Same as passing a null POI id.
     */
    public NaviPoi(double latitude, double longitude) {
        this(latitude, longitude, null);
    }

    public NaviPoi(double latitude, double longitude, String poiId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.poiId = poiId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }
}
