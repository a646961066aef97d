/*
 * Extends the location library's listener with one extra callback, which reports the integer
 * result of a request for location updates.
 */
package com.tencent.map.navi.tlocation;

import com.tencent.map.geolocation.TencentLocationListener;

public interface ITNKLocationCallBack extends TencentLocationListener {

    /**
     * @param result 结果回调
     */
    void requestLocationUpdatesResult(int result);

}
