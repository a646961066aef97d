/*
 * Lifecycle operations for location updates and route matching, implemented by
 * FusionLocationManager.
 */
package com.tencent.map.location.core;

import com.tencent.map.fusionlocation.LocationSignal;

interface LocationService {

    void resumeLocation();

    void stopPosMatch();

    void stopLocation();

    void setLocationSignal(LocationSignal locationSignal);

    void startLocation();

    void pauseLocation();

    /**
     * Returns the engine guide handle; FusionLocationManager treats the argument as the route
     * mode.
     */
    long startPosMatch(int yawMode);

}
