// Stand-in for the location SDK (a device positioning service; not rebuilt here): which sensors
// to use.
package com.tencent.map.geolocation.routematch.bean.init;

/**
 * Sensor options for LocationPreference; the route matcher that would use them is not part of this
 * stand-in.
 */
public class LocSensorOption {
}
