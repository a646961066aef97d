// Stand-in for the outside networking tools the SDK's net layer calls (an HTTP client library;
// not rebuilt here): the failure reported when the device has no network route.
package com.tencent.map.tools.net.exception;

/**
 * The request could not leave the device because no network is reachable.
 */
public class NetUnavailableException extends Exception {
    public NetUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
