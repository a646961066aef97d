// Stand-in for the location SDK (a device positioning service; not rebuilt here): the listener
// type that location callbacks extend.
package com.tencent.map.geolocation;

/**
 * Base type of location callbacks such as ITNKLocationCallBack; this stand-in reports positions
 * through TencentGeoLocationObserver instead, so it declares nothing.
 */
public interface TencentLocationListener {
}
