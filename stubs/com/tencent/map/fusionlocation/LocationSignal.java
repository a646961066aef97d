// Stand-in for the location SDK (a device positioning service; not rebuilt here): an outside
// signal for sensor fusion.
package com.tencent.map.fusionlocation;

/**
 * A signal fed into the location service's sensor fusion through
 * TencentLocationAdapter.setLocationSignal. This stand-in does no fusion, so a signal carries
 * nothing it reads.
 */
public class LocationSignal {
}
