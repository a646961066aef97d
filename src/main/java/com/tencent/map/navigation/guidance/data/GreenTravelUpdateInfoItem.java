package com.tencent.map.navigation.guidance.data;

import com.tencent.pangu.mapbase.common.MatchResult;

import java.util.ArrayList;

/**
 * Guidance state at one matched position: the match, the event points ahead (nearest first) and
 * the distance left to the destination in metres.
 */
public class GreenTravelUpdateInfoItem {
    public MatchResult matchResult;
    /**
     * Nearest first, so the first entry is the next event; empty means none ahead.
     */
    public ArrayList<GreenTravelEventPointItem> eventPoints;
    public int totalDistanceLeft;
}
