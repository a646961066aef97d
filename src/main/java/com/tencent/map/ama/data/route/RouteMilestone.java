package com.tencent.map.ama.data.route;

/**
 * A distance marker along a walk or ride route: where it stands, the route distance it marks (in
 * metres) and the index of the route point it starts at.
 */
public class RouteMilestone {
    /**
     * These are absolute coordinates, not deltas as after the first point of WalkRoute.coors.
     */
    private double latitude;
    private double longitude;
    /**
     * Whole metres along the route.
     */
    private int distance;
    /**
     * An index into the decoded points, not a position in the comma list.
     */
    private int coorStart;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCoorStart() {
        return coorStart;
    }

    public void setCoorStart(int coorStart) {
        this.coorStart = coorStart;
    }
}
