package com.tencent.map.navi;

import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

/**
 * 腾讯导航步行播报监听类
 */

public interface TencentWalkNaviListener extends TencentNaviListener {

    /**
     * 走路导航重算成功
     *
     * @param routes 重算后的路线列表
     */
    void onRecalculateRouteSuccess(ArrayList<RouteData> routes);

    /**
     * 传感器更新的朝向角度
     *
     * @param dir 朝向角度
     */
    void onDirectionUpdateBySensor(float dir);
}
