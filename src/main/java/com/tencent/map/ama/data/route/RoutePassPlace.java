package com.tencent.map.ama.data.route;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.navi.beacon.GeoPoint;

/**
 * 导航中的途经点
 *
 */
public class RoutePassPlace extends Poi {

    /**
     * GPS原始点(biz)
     */
    public GeoPoint originalPoint;

    /**
     * 对应的路线点索引
     */
    public int pointIndex;

    /**
     * 剩余时间(biz)
     */
    public int remainTime;

    /**
     * 剩余距离
     */
    public int remainDistance;

}
