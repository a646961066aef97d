package com.renvolia.shareguide.net.netstate;

/**
 * Network state helpers.
 */
public class NetUtils {
    /**
     * Kind of connection that became available.
     */
    public enum NetType {
        /**
         * Only Wi-Fi and mobile have constants here.
         */
        WIFI, MOBILE
    }
}
