// Stand-in for the location SDK (a device positioning service; not rebuilt here): receives what
// the service reports.
package com.tencent.map.fusionlocation.observer;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;

/**
 * Registered with TencentLocationAdapter.addLocationObserver; called on the main thread.
 */
public abstract class TencentGeoLocationObserver {
    public abstract void onGeoLocationChanged(TencentGeoLocation location);

    public abstract void onGNSSInfoChanged(TencentGnssInfo gnssInfo);

    public abstract void onNmeaMsgChanged(String nmeaMsg);
}
