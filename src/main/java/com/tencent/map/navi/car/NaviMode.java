package com.tencent.map.navi.car;

/**
 * 导航的模式
 */
public enum NaviMode {
    // 3D车标，车头朝上
    MODE_3DCAR_TOWARDS_UP, 
    // 2D地图，正北朝上
    MODE_2DMAP_TOWARDS_NORTH, 
    // 全览模式
    MODE_OVERVIEW, 
    // 回弹模式
    MODE_BOUNCE, 
    // 剩余路线全览模式
    MODE_REMAINING_OVERVIEW;
}
