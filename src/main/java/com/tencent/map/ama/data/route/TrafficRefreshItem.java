/*
 * Carries refreshed traffic for the route named by routeID: a traffic time, two event lists (one
 * for point events), and segment time entries.
 */
package com.tencent.map.ama.data.route;

import java.util.ArrayList;

/**
 * 实时路况/路况回报/版本即使检测统一返回
 *
 */
public class TrafficRefreshItem {

    public String routeID;
    public int trafficTime;
    public ArrayList<RouteTrafficEvent> trafficEvents;
    public ArrayList<RouteTrafficEvent> trafficPointEvents;
    public ArrayList<RouteTrafficSegmentTime> trafficSegmentTimes;
}
