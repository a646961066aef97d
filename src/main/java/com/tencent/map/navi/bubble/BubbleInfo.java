package com.tencent.map.navi.bubble;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 地图气泡信息
 */
public class BubbleInfo {
    /**
     * 分钟数
     */
    public int minutes;

    /**
     * 距离
     */
    public int distance;

    /**
     * 经纬度
     */
    public LatLng position;

    /**
     * 气泡类型
     */
    public int type;

    /**
     * 气泡文字描述
     */
    public String text;
}
