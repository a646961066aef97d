package com.tencent.map.location.core;

import android.content.Context;

import com.tencent.map.engine.miscellaneous.GpsFix;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.location.api.GeoLocationObserver;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The navigator's access to fused location, one per process. Location runs while at least one
 * observer is registered; route matching runs between startPosMatch and stopPosMatch, and its
 * results go to the registered MatchLocationObservers whose route match is active. A
 * MatchLocationObserver gets every report as it comes; any other observer gets the latest
 * values once a second, through a PeriodicLocationObserver.
 */
public class FusionGeoLocationAdapter implements FusionLocationManager.LocationCallback {
    private static final String TAG = "FusionGeoLoc";
    /**
     * Delivery interval for observers that are not MatchLocationObservers, in ms: 1000 gives one
     * update a second.
     */
    private static final int PERIODIC_INTERVAL = 1000;

    /**
     * Created lazily under the class lock in getInstance.
     */
    private static FusionGeoLocationAdapter instance;

    private final LocationService service;
    /**
     * Copy-on-write lists let the location callbacks iterate while observers are added or removed;
     * the synchronized add and remove serialize changes.
     */
    private final CopyOnWriteArrayList<GeoLocationObserver> observers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<PeriodicLocationObserver> periodicObservers = new CopyOnWriteArrayList<>();
    /**
     * volatile so getLatestLocation on another thread sees the newest fix without locking.
     */
    private volatile GpsFix latestLocation;

    private FusionGeoLocationAdapter(Context context) {
        this.service = new FusionLocationManager(context, this);
    }

    public static synchronized FusionGeoLocationAdapter getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used, as its application context, so the
            // singleton holds no Activity; later contexts are ignored.
            instance = new FusionGeoLocationAdapter(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Registers an observer; the first one starts location. Adding an observer twice has no
     * effect.
     */
    public synchronized void addObserver(GeoLocationObserver observer) {
        // Both lists are checked because a plain observer is stored only inside a
        // PeriodicLocationObserver wrapper.
        if (observer == null || observers.contains(observer) || periodicOf(observer) != null) {
            return;
        }
        if (observer instanceof MatchLocationObserver) {
            observers.add(observer);
        } else {
            periodicObservers.add(new PeriodicLocationObserver(observer, PERIODIC_INTERVAL));
        }
        // A total of 1 means both lists were empty before this add, so location starts exactly
        // once.
        if (observers.size() + periodicObservers.size() == 1) {
            service.startLocation();
        }
    }

    /**
     * Unregisters an observer, which then gets nothing more; removing the last one stops
     * location.
     */
    public synchronized void removeObserver(GeoLocationObserver observer) {
        // An observer sits in at most one of the two lists; a wrapped one is stopped as well as
        // dropped.
        PeriodicLocationObserver periodic = periodicOf(observer);
        if (periodic != null) {
            periodic.stop();
        }
        // remove(null) finds nothing, so an unknown observer never stops location; stopLocation
        // runs only when this call emptied both lists.
        if ((observers.remove(observer) || periodicObservers.remove(periodic))
                && observers.isEmpty() && periodicObservers.isEmpty()) {
            service.stopLocation();
        }
    }

    private PeriodicLocationObserver periodicOf(GeoLocationObserver observer) {
        for (PeriodicLocationObserver periodic : periodicObservers) {
            // Matched by identity on the wrapped instance, not by equals.
            if (periodic.getObserver() == observer) {
                return periodic;
            }
        }
        return null;
    }

    /**
     * Starts route matching in the given route mode and returns the guide handle the guidance
     * engine attaches to.
     */
    public long startPosMatch(int routeMode) {
        return service.startPosMatch(routeMode);
    }

    public void stopPosMatch() {
        service.stopPosMatch();
    }

    /**
     * The last position reported by the location service, or null before the first one.
     */
    public GpsFix getLatestLocation() {
        return latestLocation;
    }

    @Override
    public void onLocationStarted() {
        TLog.i(TAG, 1, "location started");
    }

    @Override
    public void onLocationStopped() {
        TLog.i(TAG, 1, "location stopped");
    }

    @Override
    public void onMatchStarted() {
        TLog.i(TAG, 1, "route match started");
    }

    @Override
    public void onMatchStopped() {
        TLog.i(TAG, 1, "route match stopped");
    }

    @Override
    public void onGeoLocation(TencentGeoLocation location) {
        // Stored first, so observers asking for the latest location get this one; a report
        // without a position keeps the previous one.
        GpsFix fix = toGpsFix(location);
        if (fix != null) {
            latestLocation = fix;
        }
        for (GeoLocationObserver observer : observers) {
            observer.onGeoLocationChanged(location);
        }
        for (PeriodicLocationObserver periodic : periodicObservers) {
            periodic.onGeoLocationChanged(location);
        }
    }

    @Override
    public void onGnssInfo(TencentGnssInfo gnssInfo) {
        for (GeoLocationObserver observer : observers) {
            observer.onGNSSInfoChanged(gnssInfo);
        }
        for (PeriodicLocationObserver periodic : periodicObservers) {
            periodic.onGNSSInfoChanged(gnssInfo);
        }
    }

    @Override
    public void onNmeaMessage(String nmeaMsg) {
        for (GeoLocationObserver observer : observers) {
            observer.onNmeaMsgChanged(nmeaMsg);
        }
        for (PeriodicLocationObserver periodic : periodicObservers) {
            periodic.onNmeaMsgChanged(nmeaMsg);
        }
    }

    /**
     * Observers receive only the converted result (onMatchLocationInfo).
     */
    @Override
    public void onMatchLocation(MatchLocation location) {
    }

    @Override
    public void onMatchLocationInfo(MatchLocationInfo locationInfo) {
        for (GeoLocationObserver observer : observers) {
            // Plain observers never get match results, since they sit only in the periodic list.
            if (observer instanceof MatchLocationObserver && ((MatchLocationObserver) observer).isRouteMatchActive()) {
                ((MatchLocationObserver) observer).onMatchLocationInfo(locationInfo);
            }
        }
    }

    private static GpsFix toGpsFix(TencentGeoLocation location) {
        // A null report gives no fix, so onGeoLocation keeps the previous latest location.
        if (location == null) {
            return null;
        }
        GpsFix fix = new GpsFix();
        fix.setLatitude(location.getLatitude());
        fix.setLongitude(location.getLongitude());
        fix.setAccuracy(location.getAccuracy());
        fix.setSpeed(location.getSpeed());
        fix.setHeading(location.getBearing());
        fix.setTimestamp(location.getTime());
        return fix;
    }
}
