/*
 * Receives the new NaviMode after a navigation mode change.
 */
package com.tencent.map.navi;

import com.tencent.map.navi.car.NaviMode;

public interface NaviModeChangeCallback {

    void onNaviModeChanged(NaviMode naviMode);
}
