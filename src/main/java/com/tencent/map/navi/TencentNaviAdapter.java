/*
 * Base class whose methods customise navigation behaviour with overridable defaults.
 */
package com.tencent.map.navi;

import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public abstract class TencentNaviAdapter {

    /**
     * 自定义TTS播报状态
     */
    public int getVoiceBroadState(NaviTts naviTts) {
        // Default broadcast state is 0.
        return 0;
    }

    /**
     * 返回参与候选的路线Id列表，默认全部路线参与
     *
     * @param routeList ArrayList<RouteData> 路线列表
     * @return ArrayList<String> 需要参与候选的路线Id列表，routeList为null时返回null
     */
    public ArrayList<String> getPickFollowedRoutes(ArrayList<RouteData> routeList) {
        // By default every route takes part: for routes with IDs "a" and "b" the result is ["a",
        // "b"], in list order.
        if (routeList == null)
            return null;
        ArrayList<String> pickFollowedRoutes = new ArrayList<>();
        for (RouteData route : routeList) {
            pickFollowedRoutes.add(route.getRouteId());
        }
        return pickFollowedRoutes;
    }
}
