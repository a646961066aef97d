/*
 * Pairs a segment index with the traffic time for that real-time traffic stretch. Both start at 0,
 * and toString prints, for example, {segmentIndex: 3, trafficTime: 120}.
 */
package com.tencent.map.ama.data.route;

/**
 * 路况时实信息分段
 *
 */
public class RouteTrafficSegmentTime {
    /**
     * 实时路况段对应的路段索引
     */
    public int segmentIndex = 0;
    /**
     * 从路段开始到此实时路况段的时间
     */
    public int trafficTime = 0;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("segmentIndex: ").append(segmentIndex);
        sb.append(", trafficTime: ").append(trafficTime);
        sb.append("}");
        return sb.toString();
    }

}
