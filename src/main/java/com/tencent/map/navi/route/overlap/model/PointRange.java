package com.tencent.map.navi.route.overlap.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

/**
 * 路线上索引连续的点组成的区间
 */
public class PointRange {
    /**
     * 当前区间开始坐标索引,包含当前索引
     */
    public int startIndex = -1;

    /**
     * 当前区间结束坐标索引，包含当前索引
     */
    public int endIndex = -1;

    /**
     * 包含当前区间所有坐标点的边界
     */
    public LatLngBounds bounds;
}
