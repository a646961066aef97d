package com.tencent.map.location.api;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;

/**
 * Receives what the fused location service reports: positions, raw NMEA sentences and satellite
 * (GNSS) status. Register it with FusionGeoLocationAdapter.
 */
public abstract class GeoLocationObserver {

    /**
     * Observers other than MatchLocationObserver get these calls at most once a second, through
     * the adapter's periodic wrapper.
     */
    public abstract void onGeoLocationChanged(TencentGeoLocation location);

    public abstract void onNmeaMsgChanged(String nmeaMsg);

    public abstract void onGNSSInfoChanged(TencentGnssInfo gnssInfo);
}
