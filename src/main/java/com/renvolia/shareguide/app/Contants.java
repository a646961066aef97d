package com.renvolia.shareguide.app;

/**
 * App-wide constants.
 */
public class Contants {
    /**
     * Base URL of the API server, without a trailing slash; the "shareguide.domain" setting points
     * it at another server.
     */
    public static final String DOMAIN = System.getProperty("shareguide.domain", "http://localhost:8080");

    /**
     * Base URL of the messaging app's sign-in web API; the "shareguide.wxapi" setting points it at
     * another server.
     */
    public static final String WX_API = System.getProperty("shareguide.wxapi", "https://api.wxapi.example");
}
