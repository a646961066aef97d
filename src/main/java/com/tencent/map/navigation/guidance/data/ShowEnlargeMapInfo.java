/*
 * Carries the data for showing an enlarged junction map: a segment index and an index within it,
 * two distance values, the display text and a pattern string. equals and hashCode cover all six
 * fields in the same order. So two instances built from the same values compare equal and hash
 * alike.
 */
package com.tencent.map.navigation.guidance.data;

public class ShowEnlargeMapInfo {
    public int crossInnerDistance;
    public String displayText;
    public int distanceToMap;
    public String pattern;
    public int segmentIndex;
    public int segmentInnerIndex;

    /**
     * Checks segmentIndex, segmentInnerIndex, crossInnerDistance and distanceToMap first, then
     * displayText, and returns pattern's comparison as the final answer. Null and other runtime
     * classes reach the trailing false.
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
                ShowEnlargeMapInfo showEnlargeMapInfo = (ShowEnlargeMapInfo) o;
                if (this.segmentIndex != showEnlargeMapInfo.segmentIndex) {
                    result = false;
                    return result;
                } else if (this.segmentInnerIndex != showEnlargeMapInfo.segmentInnerIndex) {
                    result = false;
                    return result;
                } else if (this.crossInnerDistance != showEnlargeMapInfo.crossInnerDistance) {
                    result = false;
                    return result;
                } else if (this.distanceToMap != showEnlargeMapInfo.distanceToMap) {
                    result = false;
                    return result;
                } else {
                    if (this.displayText != null ? !this.displayText.equals(showEnlargeMapInfo.displayText) : showEnlargeMapInfo.displayText != null) {
                        result = false;
                        return result;
                    } else if (this.pattern != null) {
                        str = this.pattern;
                        return str.equals(showEnlargeMapInfo.pattern);
                    } else if (showEnlargeMapInfo.pattern != null) {
                        result = false;
                        return result;
                    } else {
                        result = true;
                        return result;
                    }
                }
            }
        }
        result = false;
        return result;
    }

    /**
     * Folds the four ints, then displayText and pattern, multiplying by 31 each time and treating
     * null strings as 0. Example: segmentIndex 1, segmentInnerIndex 2, everything else 0 or null
     * gives 33 * 31^4 = 30476193.
     */
    @Override
    public int hashCode() {
        String str = this.displayText;
        int i = ((((((((this.segmentIndex * 31) + this.segmentInnerIndex) * 31) + this.crossInnerDistance) * 31) + this.distanceToMap) * 31) + (str != null ? str.hashCode() : 0)) * 31;
        str = this.pattern;
        return i + (str != null ? str.hashCode() : 0);
    }
}
