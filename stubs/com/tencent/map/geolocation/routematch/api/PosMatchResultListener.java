// Stand-in for the location SDK (a device positioning service; not rebuilt here): receives route
// match results.
package com.tencent.map.geolocation.routematch.api;

import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;

/**
 * Registered with TencentLocationAdapter.addMatchResultListener; called on the looper given there.
 */
public interface PosMatchResultListener {
    void onMatchResultUpdate(MatchLocation matchLocation);
}
