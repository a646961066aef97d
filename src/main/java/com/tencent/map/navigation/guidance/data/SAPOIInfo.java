/*
 * A service-area POI entry made of a type code and a description, compared and hashed by those two
 * fields and printed for debugging. HighwayInstructionInfo keeps a list of these and relies on
 * this equals for its own comparison.
 */
package com.tencent.map.navigation.guidance.data;

public class SAPOIInfo {
    public String poiDesc;
    public int type;

    /**
     * Null and other runtime classes fall through to the final false; otherwise the type must
     * match and poiDesc must be null on both sides or equal.
     */
    @Override
    public boolean equals(Object o) {
        String str;
        boolean result;
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (getClass() != o.getClass()) {
                result = false;
                return result;
            } else {
                SAPOIInfo other = (SAPOIInfo) o;
                if (this.type != other.type) {
                    result = false;
                    return result;
                } else if (this.poiDesc != null) {
                    str = this.poiDesc;
                    return str.equals(other.poiDesc);
                } else if (other.poiDesc != null) {
                    result = false;
                    return result;
                } else {
                    result = true;
                    return result;
                }
            }
        }
        result = false;
        return result;
    }

    /**
     * Type times 31 plus the description hash, with 0 for null: type 2 and a null description give
     * 62.
     */
    @Override
    public int hashCode() {
        String str = this.poiDesc;
        return (this.type * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SAPOIInfo{type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", poiDesc='");
        stringBuilder.append(this.poiDesc);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
