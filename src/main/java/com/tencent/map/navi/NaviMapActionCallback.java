/*
 * Reports the Route a user picked by tapping the map.
 */
package com.tencent.map.navi;

import com.tencent.map.ama.data.route.Route;

public interface NaviMapActionCallback {

    /**
     * 点击地图切换路线
     */
    void onFollowRouteClick(Route route);
}
