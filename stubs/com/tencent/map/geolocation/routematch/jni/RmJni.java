// Stand-in for the location SDK (a device positioning service; not rebuilt here): the bridge to
// the native route matcher, which is not part of this stand-in.
package com.tencent.map.geolocation.routematch.jni;

/**
 * Lets the route matcher fetch data over the network: it asks the registered NativeNetCallback
 * to request a URL and gets the answer back through setNetResponse. Without the native matcher no
 * request is made by it; the last answer handed over is kept so a run can show it.
 */
public final class RmJni {
    private static NativeNetCallback netCallback;
    private static int lastCode;
    private static byte[] lastData;

    private RmJni() {
    }

    /**
     * Carries out the route matcher's network requests.
     */
    public interface NativeNetCallback {
        void request(String url, byte[] body);
    }

    public static synchronized void setNetCallback(NativeNetCallback callback) {
        netCallback = callback;
    }

    /**
     * Answers the last request: code 1 with the data, -1 for an empty reply, -2 for a failure with
     * its message bytes. Kept here, as there is no matcher to take it.
     */
    public static synchronized void setNetResponse(int code, byte[] data) {
        lastCode = code;
        lastData = data;
    }

    /** Code of the last answer, 0 before any. */
    public static synchronized int getLastCode() {
        return lastCode;
    }

    /** Bytes of the last answer, or null. */
    public static synchronized byte[] getLastData() {
        return lastData;
    }
}
