// Stand-in for the location SDK (a device positioning service; not rebuilt here): how the device
// is mounted.
package com.tencent.map.geolocation.routematch.bean.init;

/**
 * Mounting angles of the device, for LocationPreference; the route matcher that would use them is
 * not part of this stand-in.
 */
public class LocMountAngle {
}
