// Stand-in for the location SDK (a device positioning service; not rebuilt here): satellite
// status.
package com.tencent.map.fusionlocation.model;

/**
 * Satellite status for TencentGeoLocationObserver.onGNSSInfoChanged; this stand-in reports none.
 */
public class TencentGnssInfo {
}
