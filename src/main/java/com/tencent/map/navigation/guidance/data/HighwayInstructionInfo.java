/*
 * Holds one highway guidance instruction as public mutable fields: type, distance, name, route
 * position, channel types, raw ID, description text and a list of service-area POI entries. equals
 * and hashCode walk the same eight fields in the same order. So instances that compare equal also
 * hash alike, as long as RoutePos and SAPOIInfo keep their own equals and hashCode consistent. The
 * nested POI entries take part through the list's own element-wise comparison.
 */
package com.tencent.map.navigation.guidance.data;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.ArrayList;
import java.util.Arrays;

public class HighwayInstructionInfo {
    /**
     * Compared with Arrays.equals and hashed with Arrays.hashCode, so two distinct arrays holding
     * the same values in the same order count as equal. A null array equals only another null.
     */
    public int[] channelsType;
    public int distance;
    public String name;
    /**
     * Compared and hashed through ArrayList.equals and hashCode, which pair entries in order using
     * SAPOIInfo.equals. The same POIs in a different order make the two instances unequal.
     */
    public ArrayList<SAPOIInfo> poiInfo;
    public String rawID;
    public String saDesc;
    public RoutePos routePos;
    public int type;

    /**
     * Returns false for null or any other runtime class, including subclasses. It then checks the
     * primitive fields before the reference fields. Each nullable field matches only when both
     * sides are null or equals holds.
     */
    @Override
    public boolean equals(Object o) {
        ArrayList<SAPOIInfo> ownPoiInfo;
        boolean result;
        ArrayList<SAPOIInfo> otherPoiInfo;
        if (this == o) {
            return true;
        }
        if (o == null) {
            result = false;
            return result;
        }
        if (getClass() != o.getClass()) {
            result = false;
            return result;
        } else {
            HighwayInstructionInfo highwayInstructionInfo = (HighwayInstructionInfo) o;
            if (this.type != highwayInstructionInfo.type) {
                result = false;
                return result;
            }
            if (this.distance != highwayInstructionInfo.distance) {
                result = false;
                return result;
            }
            if (this.name != null ? !this.name.equals(highwayInstructionInfo.name) : highwayInstructionInfo.name != null) {
                result = false;
                return result;
            }
            if (this.routePos != null ? !this.routePos.equals(highwayInstructionInfo.routePos) : highwayInstructionInfo.routePos != null) {
                result = false;
                return result;
            }
            if (!Arrays.equals(this.channelsType, highwayInstructionInfo.channelsType)) {
                result = false;
                return result;
            }
            if (this.rawID != null ? !this.rawID.equals(highwayInstructionInfo.rawID) : highwayInstructionInfo.rawID != null) {
                result = false;
                return result;
            }
            if (this.saDesc != null ? !this.saDesc.equals(highwayInstructionInfo.saDesc) : highwayInstructionInfo.saDesc != null) {
                result = false;
                return result;
            }
            // The last field decides the result directly: a non-null own list defers to
            // ArrayList.equals, which also returns false when the other list is null.
            if (this.poiInfo != null) {
                ownPoiInfo = this.poiInfo;
                otherPoiInfo = highwayInstructionInfo.poiInfo;
                return ownPoiInfo.equals(otherPoiInfo);
            } else if (highwayInstructionInfo.poiInfo != null) {
                result = false;
                return result;
            } else {
                result = true;
                return result;
            }
        }
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 before
     * adding each field's hash and using 0 for null; int overflow wraps. A field added to equals
     * must also be added here, or equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        String str = this.name;
        int i = (((this.type * 31) + this.distance) * 31) + (str != null ? str.hashCode() : 0);
        RoutePos routePos = this.routePos;
        i = (((i * 31) + (routePos != null ? routePos.hashCode() : 0)) * 31) + Arrays.hashCode(this.channelsType);
        str = this.rawID;
        i = (((i * 31) + (str != null ? str.hashCode() : 0)) * 31);
        str = this.saDesc;
        i = (i + (str != null ? str.hashCode() : 0)) * 31;
        ArrayList<SAPOIInfo> poiInfo = this.poiInfo;
        return i + (poiInfo != null ? poiInfo.hashCode() : 0);
    }

    /**
     * Debug text only: rawID and saDesc are not printed, so two unequal instances can produce the
     * same string.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HighwayInstructionInfo{type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", distance=");
        stringBuilder.append(this.distance);
        stringBuilder.append(", name='");
        stringBuilder.append(this.name);
        stringBuilder.append('\'');
        stringBuilder.append(", routePos=");
        stringBuilder.append(this.routePos);
        stringBuilder.append(", channelsType=");
        stringBuilder.append(Arrays.toString(this.channelsType));
        stringBuilder.append(", poiInfo=");
        stringBuilder.append(this.poiInfo);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
