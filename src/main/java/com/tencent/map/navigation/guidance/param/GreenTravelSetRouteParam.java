package com.tencent.map.navigation.guidance.param;

/**
 * What a walk or bicycle engine's setRoute needs beside the route plan: the purpose of the route,
 * which route of the plan to follow, and what is left of it.
 */
public class GreenTravelSetRouteParam {
    public int routeForWhat;
    /**
     * Null until set; it names one route of the plan handed to setRoute.
     */
    public String selectedRouteId;
    // 剩余距离（米）
    public int remainDistance;
    // 剩余时间（分钟）
    public int remainTimeMinute;
}
