// Stand-in for the location SDK (a device positioning service; not rebuilt here): the body of a
// successful download.
package com.tencent.map.geolocation.routematch.net;

/**
 * The bytes a route data download received.
 */
public class NetResponse {
    public byte[] responseData;
}
