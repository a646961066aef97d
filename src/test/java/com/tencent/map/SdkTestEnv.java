package com.tencent.map;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.tencent.map.fusionlocation.TencentLocationAdapter;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import sdkserver.KeyCheckServer;
import sdkserver.RouteServer;

/**
 * What the SDK tests share: the route service and key-check service replacements, started once
 * per run with the SDK's "navisdk.route.url" and "navisdk.keycheck.url" settings pointed at them,
 * and positions fed to the location stand-in.
 */
public final class SdkTestEnv {
    /**
     * A non-null value means both servers have been started and the properties set.
     */
    private static RouteServer routes;

    private SdkTestEnv() {
    }

    /**
     * Being synchronized with a null check makes this once per process. Later calls do nothing,
     * and the servers are never stopped.
     */
    public static synchronized void start() throws IOException {
        if (routes == null) {
            // Port 0 lets the server take any free port. Its URL carries the chosen port.
            routes = new RouteServer(0);
            System.setProperty("navisdk.route.url", routes.url());
            System.setProperty("navisdk.keycheck.url", new KeyCheckServer(0).url());
        }
    }

    /**
     * A route URL on this machine where nothing listens.
     */
    public static String closedUrl() throws IOException {
        // The port is bound only long enough to learn a free number. It is closed when the try
        // block exits, so the URL points where nothing listens.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/nav/walk";
        }
    }

    /**
     * A GPS fix from the device, moving at 4 m/s, a second after the last one. The location service is one per process and
     * keeps the LocationManager of the application it started with, so the fix goes to that one.
     */
    public static void feed(Context context, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setSpeed(4);
        // the location service asks for a fix a second at most
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The timestamps are taken after the idle, so each fix is stamped one second later than
        // the previous one.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The manager is read reflectively from the adapter singleton's private "locationManager"
        // field.
        LocationManager locations = ReflectionHelpers.getField(TencentLocationAdapter.getInstance(context), "locationManager");
        shadowOf(locations).simulateLocation(fix);
    }
}
