package com.tencent.map.navigation.guidance.data;

import java.util.ArrayList;

/**
 * A walk or bicycle guidance update (GreenTravelEventListener.onSegmentUpdate): one item per
 * matched position.
 */
public class GreenTravelUpdateInfo {
    /**
     * Null until assigned; check before iterating.
     */
    public ArrayList<GreenTravelUpdateInfoItem> guidanceInfo;
}
