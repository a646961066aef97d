// Stand-in for the location SDK (a device positioning service; not rebuilt here): positions come
// from Android's LocationManager; there is no sensor fusion, indoor positioning or route matcher.
package com.tencent.map.fusionlocation;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MatchExtraInfo;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.callback.PosPoint;
import com.tencent.map.geolocation.routematch.bean.callback.RoadMatchResult;
import com.tencent.map.geolocation.routematch.bean.callback.RouteMatchResult;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process's location service. startCommonLocation asks the device's LocationManager for
 * fixes (GPS provider when the request allows GPS, else the network provider) and hands each one
 * to the observers on the main thread. Satellite status and NMEA sentences are not reported.
 *
 * <p>Route matching: between initRouteMatch and destroyRouteMatch, every fix is also handed to the
 * match listeners, each on its own looper, as an unmatched result: no route results, no road
 * match, the fix as origin position. Its position pair is (longitude, latitude) as the device gave
 * it (no datum shift), its speed in km/h and its Mercator position in centimetres. There is no
 * native matching engine, so the guide handle is 0.
 */
public final class TencentLocationAdapter {
    private static final String DEFAULT_LOG_TAG = "TencentLocation";
    private static final double EARTH_RADIUS_M = 6378137.0;
    /** Match status of a position that lies on no route. */
    private static final int MATCH_STATUS_NONE = 0;

    private static TencentLocationAdapter instance;

    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TencentGeoLocationObserver> observers = new CopyOnWriteArrayList<>();
    private final Map<PosMatchResultListener, Handler> matchListeners = new LinkedHashMap<>();
    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            dispatch(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private TencentLocationRequest request;
    private boolean routeMatchActive;
    private boolean debuggable;
    private String logTag = DEFAULT_LOG_TAG;

    private TencentLocationAdapter(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationAdapter getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationAdapter(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Identifies the device (a name and value pair) to the service's servers. This stand-in talks
     * to no server, so it is not kept.
     */
    public static void setDeviceId(Context context, Pair<String, String> deviceId) {
    }

    /**
     * With debuggable true, every fix is written to the Android log under logTag (a default tag
     * when null). Log level, mode and directory are for the service's own log files, which this
     * stand-in does not write.
     */
    public synchronized void setDebuggable(boolean debuggable, int logLevel, int logMode,
            String logDir, String logTag) {
        this.debuggable = debuggable;
        this.logTag = logTag != null ? logTag : DEFAULT_LOG_TAG;
    }

    public void addLocationObserver(TencentGeoLocationObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteLocationObserver(TencentGeoLocationObserver observer) {
        observers.remove(observer);
    }

    /**
     * Indoor positioning needs venue data that this stand-in does not have; does nothing.
     */
    public void startIndoorLocation() {
    }

    public void stopIndoorLocation() {
    }

    /**
     * Starts (or restarts) fixes as the request asks. mode selects among the service's location
     * modes; every mode gets the same device fixes here. Returns 0 when started, 1 when the system
     * refused (no location permission or no such provider).
     */
    public synchronized int startCommonLocation(TencentLocationRequest request, int mode) {
        locationManager.removeUpdates(systemListener);
        this.request = request;
        String provider = request.isAllowGPS()
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f,
                    systemListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(logTag, "location updates refused: " + e);
            this.request = null;
            return 1;
        }
        return 0;
    }

    public synchronized void stopCommonLocation() {
        locationManager.removeUpdates(systemListener);
        request = null;
    }

    /**
     * Feeds an outside signal into sensor fusion; this stand-in does no fusion, so it is dropped.
     */
    public void setLocationSignal(LocationSignal signal) {
    }

    /**
     * Starts route matching; returns this adapter, whose getFusionLocationEngineGuideHandler then
     * gives the handle of the matching engine.
     */
    public synchronized TencentLocationAdapter initRouteMatch(Context context,
            LocationConfig config) {
        routeMatchActive = true;
        return this;
    }

    /**
     * Native handle of the matching engine, for the guidance engines; 0 as there is none.
     */
    public long getFusionLocationEngineGuideHandler() {
        return 0L;
    }

    /**
     * How strictly to match (the route mode of the matcher); this stand-in matches no routes.
     */
    public void setRouteMode(int routeMode) {
    }

    /**
     * Kind of navigation the matcher serves; this stand-in matches no routes.
     */
    public void setNaviType(int naviType) {
    }

    public synchronized void destroyRouteMatch() {
        routeMatchActive = false;
    }

    /**
     * Match results for listener are posted to looper.
     */
    public synchronized void addMatchResultListener(PosMatchResultListener listener,
            Looper looper) {
        matchListeners.put(listener, new Handler(looper));
    }

    public synchronized void removeMatchResultListener(PosMatchResultListener listener) {
        matchListeners.remove(listener);
    }

    /** Runs on the main looper, where the system listener is registered. */
    private void dispatch(Location fix) {
        Map<PosMatchResultListener, Handler> matchTargets;
        synchronized (this) {
            if (request == null) {
                return;
            }
            fix = new Location(fix);
            if (!request.isAllowDirection()) {
                fix.removeBearing();
            }
            if (debuggable) {
                Log.d(logTag, fix.toString());
            }
            matchTargets = routeMatchActive
                    ? new LinkedHashMap<>(matchListeners) : new LinkedHashMap<>();
        }
        TencentGeoLocation location = new TencentGeoLocation(fix);
        for (TencentGeoLocationObserver observer : observers) {
            observer.onGeoLocationChanged(location);
        }
        if (matchTargets.isEmpty()) {
            return;
        }
        final MatchLocation match = toUnmatchedResult(fix);
        for (Map.Entry<PosMatchResultListener, Handler> target : matchTargets.entrySet()) {
            final PosMatchResultListener listener = target.getKey();
            target.getValue().post(new Runnable() {
                @Override
                public void run() {
                    listener.onMatchResultUpdate(match);
                }
            });
        }
    }

    private static MatchLocation toUnmatchedResult(Location fix) {
        PosPoint origin = new PosPoint();
        // Device WGS-84 degrees go into the GCJ-02 slot; in mainland China the SDK's GCJ-02 values
        // differ from them.
        origin.setGcj02Pos(new Pair<>(fix.getLongitude(), fix.getLatitude()));
        origin.setCentMeterPos(toMercatorCentimetres(fix.getLatitude(), fix.getLongitude()));
        origin.setTimestamp(fix.getTime());
        origin.setAlt((float) fix.getAltitude());
        origin.setCourse(fix.getBearing());
        origin.setSpeed(fix.getSpeed() * 3.6f);
        origin.setPosAcc(fix.getAccuracy());
        origin.setSpeedAvailable(fix.hasSpeed() ? 1 : 0);
        MatchExtraInfo extraInfo = new MatchExtraInfo(0, 0L, 1, 0, 0);
        return new MatchLocation("", MATCH_STATUS_NONE, origin, new ArrayList<RouteMatchResult>(),
                extraInfo, new RoadMatchResult());
    }

    /** Spherical Mercator position in centimetres; y grows northwards. */
    private static Point toMercatorCentimetres(double latitude, double longitude) {
        double x = Math.toRadians(longitude) * EARTH_RADIUS_M * 100;
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2))
                * EARTH_RADIUS_M * 100;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
