package com.tencent.map.navi.listener;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/**
 * 地图视角监听器
 */
public abstract class CameraListener extends BaseListener {
    /**
     * 地图区域改变接口
     */
    public void onCameraChange(CameraPosition position) {
    }
}
