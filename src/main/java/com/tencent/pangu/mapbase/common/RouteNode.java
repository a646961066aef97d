/*
 * Describes a route point: its coordinate, name, indoor building id and floor, uid, a pass-point
 * type code and a charge percentage. Only name, location and uid decide equality and hashing, so
 * nodes that differ just in indoor data, type or charge compare equal. Below API 19 both methods
 * fall back to Object identity, because java.util.Objects is unavailable there.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class RouteNode {
    private GeoCoordinate location;
    private String name;
    private String indoorBuildingId;
    private String indoorBuildingFloor;
    private String uid;
    /**
     * passPointType starts at 0. Neither setter checks ranges, so any int, including a charge
     * outside 0 to 100, is stored as given.
     */
    private int passPointType = 0;
    private int chargePercent = 90;   // default value 90%

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        } else {
            RouteNode cmpObj = (RouteNode) obj;
            // Objects.equals lets any of the three fields be null, so two nodes with all three
            // null are equal.
            return Objects.equals(name, cmpObj.name) && Objects.equals(location, cmpObj.location) && Objects.equals(uid, cmpObj.uid);
        }
    }

    public int getChargePercent() {
        return chargePercent;
    }

    public String getIndoorBuildingFloor() {
        return indoorBuildingFloor;
    }

    public String getIndoorBuildingId() {
        return indoorBuildingId;
    }

    public GeoCoordinate getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getPassPointType() {
        return passPointType;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        } else {
            // Hashes exactly the three fields that equals compares, so equal nodes get equal
            // hashes. Adding a field to one method needs the same change in the other.
            return Objects.hash(name, location, uid);
        }
    }

    public void setChargePercent(final int chargePercent) {
        this.chargePercent = chargePercent;
    }

    public void setIndoorBuildingFloor(String indoorBuildingFloor) {
        this.indoorBuildingFloor = indoorBuildingFloor;
    }

    public void setIndoorBuildingId(String indoorBuildingId) {
        this.indoorBuildingId = indoorBuildingId;
    }

    public void setLocation(GeoCoordinate location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassPointType(int passPointType) {
        this.passPointType = passPointType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
