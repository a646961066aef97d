package com.tencent.map.navigation.guidance.data;

/**
 * An event point ahead on a walk or bicycle route: the segment it ends, the road before and after
 * it, its distance in metres and the kind of intersection there.
 */
public class GreenTravelEventPointItem {
    public int segmentIndex;
    public String roadName;
    public String nextRoadName;
    /**
     * In metres, like totalDistanceLeft of the item holding it.
     */
    public int distance;
    public int intersectionType;
}
