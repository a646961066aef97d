package com.tencent.map.search;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import sdkserver.KeyCheckServer;
import sdkserver.RouteServer;

/**
 * The route service and key-check service replacements, started once per run with the SDK's
 * "navisdk.route.url" and "navisdk.keycheck.url" settings pointed at them.
 */
public final class SearchServers {
    private static RouteServer routes;

    private SearchServers() {
    }

    public static synchronized void start() throws IOException {
        if (routes == null) {
            routes = new RouteServer(0);
            System.setProperty("navisdk.route.url", routes.url());
            System.setProperty("navisdk.keycheck.url", new KeyCheckServer(0).url());
        }
    }

    /**
     * A route URL on this machine where nothing listens.
     */
    public static String closedUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/nav/walk";
        }
    }
}
