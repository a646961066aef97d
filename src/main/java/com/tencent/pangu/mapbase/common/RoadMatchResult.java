/*
 * Records how a position matched onto a road link: the matched point, link id, index, class and
 * kind codes, direction and a confidence value. Fields are package-private with getters and
 * setters. matchPos starts null, whereas MatchResult creates its PosPoint up front. equals and
 * hashCode cover all seven fields on API 19 and above and fall back to Object identity below it.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class RoadMatchResult {
    PosPoint matchPos;
    long linkId;
    int matchedIndex;
    int funcClass;
    int roadKind;
    float roadDir;
    int roadKindConf;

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
            RoadMatchResult cmpObj = (RoadMatchResult) obj;
            // roadDir is compared with ==, so two distinct results with a NaN direction are never
            // equal. matchPos goes through Objects.equals, so two nulls match.
            return linkId == cmpObj.linkId && matchedIndex == cmpObj.matchedIndex &&
                    funcClass == cmpObj.funcClass && roadKind == cmpObj.roadKind &&
                    roadDir == cmpObj.roadDir &&
                    roadKindConf == cmpObj.roadKindConf && Objects.equals(matchPos, cmpObj.matchPos);
        }
    }

    public int getFuncClass() {
        return funcClass;
    }

    public long getLinkId() {
        return linkId;
    }

    public PosPoint getMatchPos() {
        return matchPos;
    }

    public int getMatchedIndex() {
        return matchedIndex;
    }

    public float getRoadDir() {
        return roadDir;
    }

    public int getRoadKind() {
        return roadKind;
    }

    public int getRoadKindConf() {
        return roadKindConf;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        } else {
            // Objects.hash boxes each value, so linkId contributes Long.hashCode, which XORs the
            // upper and lower 32 bits.
            return Objects.hash(matchPos, linkId, matchedIndex, funcClass, roadKind, roadDir,
                    roadKindConf);
        }
    }

    public void setFuncClass(int funcClass) {
        this.funcClass = funcClass;
    }

    public void setLinkId(long linkId) {
        this.linkId = linkId;
    }

    public void setMatchPos(PosPoint matchPos) {
        this.matchPos = matchPos;
    }

    public void setMatchedIndex(int matchedIndex) {
        this.matchedIndex = matchedIndex;
    }

    public void setRoadDir(float roadDir) {
        this.roadDir = roadDir;
    }

    public void setRoadKind(int roadKind) {
        this.roadKind = roadKind;
    }

    public void setRoadKindConf(int roadKindConf) {
        this.roadKindConf = roadKindConf;
    }
}
