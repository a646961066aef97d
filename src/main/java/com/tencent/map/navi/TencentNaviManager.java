package com.tencent.map.navi;

import app.util.AppKeyUtil;
import app.util.GeoMath;
import nav.sdk.core.engine.greentravel.api.GreenTravelApi;
import nav.sdk.core.engine.greentravel.api.GreenTravelNavListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAccessor;
import com.tencent.map.ama.navigation.data.NavTtsInfo;
import com.tencent.map.engine.miscellaneous.GpsFix;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.engine.miscellaneous.NavDisplayState;
import com.tencent.map.engine.miscellaneous.NavProgress;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.location.core.FusionGeoLocationAdapter;
import com.tencent.map.location.core.MatchLocationObserver;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.listener2.NaviStatsReporter;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.PosPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Base of the navigation managers: keeps the searched routes and the one being navigated, runs a
 * navigation session (guidance engine fed by route-matched positions from fused location, or by
 * positions simulated along the route) and reports its events to the TencentNaviListeners on the
 * main thread. Subclasses create the engine (initNaviEngine) and add route search.
 */
public abstract class TencentNaviManager implements GreenTravelNavListener {
    private static final String TAG = "[navisdk]";

    /** No navigation running. */
    protected static final int NAVI_STATUS_IDLE = 0;
    /** Navigating on real positions. */
    protected static final int NAVI_STATUS_NAVIGATING = 1;
    /** Navigating on positions simulated along the route. */
    protected static final int NAVI_STATUS_SIMULATING = 2;
    /** Destination reached; guidance data is no longer dispatched until navigation stops. */
    protected static final int NAVI_STATUS_ARRIVED = 3;

    /** Interval of simulated positions, in ms. */
    private static final int SIMULATE_INTERVAL = 1000;

    protected Context appContext;
    /** Kind of navigation the subclass runs (3 for ride). */
    protected int naviType;
    /** Fused location used while navigating on real positions; null when the subclass has none. */
    protected FusionGeoLocationAdapter locationAdapter;
    /** Asked for the newest position on reroute; the location adapter while it feeds navigation, else null. */
    protected FusionGeoLocationAdapter locationProvider;
    /** Newest known position, from the location service, updateLocation or the simulation. */
    protected GpsFix latestLocation;
    /**
     * The stats reporter added in the constructor stays first; listeners are called in the order
     * they were added.
     */
    protected ArrayList<TencentNaviListener> naviListeners = new ArrayList<>();
    protected ArrayList<RouteAccessor> searchedRoutes;
    protected int selectedRouteIndex;
    /** Guidance engine of the running navigation, null when none runs. */
    protected GreenTravelApi.Engine naviEngine;
    protected int naviStatus = NAVI_STATUS_IDLE;
    /** Route navigation started on; reroutes keep it so the server knows where the trip began. */
    protected Route originalRoute;
    /** Route being navigated now. */
    protected Route currentRoute;
    protected boolean nightMode;
    protected final NaviDataDispatcher naviDataDispatcher = new NaviDataDispatcher();

    /**
     * Main-looper handler: listener callbacks, simulation steps and guidance data all run on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MatchLocationObserver locationObserver = new NaviLocationObserver();
    private final Simulator simulator = new Simulator();

    public TencentNaviManager(Context context) {
        this.appContext = context.getApplicationContext();
        // Each navigation that stops sends its stats.
        naviListeners.add(new NaviStatsReporter(appContext));
    }

    /**
     * Route match and engine mode of this kind of navigation (2 for ride).
     */
    protected abstract int getTravelMode();

    /**
     * Creates naviEngine, with this manager as its listener, before a navigation starts.
     */
    protected abstract void initNaviEngine();

    /**
     * True for walk and ride navigation; the simulation then moves at 5 m/s instead of 15.
     */
    protected boolean isNonCarNavi() {
        return false;
    }

    public boolean isNavigating() {
        // ARRIVED counts as not navigating, so callbacks posted after arrival are dropped.
        return naviStatus == NAVI_STATUS_NAVIGATING || naviStatus == NAVI_STATUS_SIMULATING;
    }

    /**
     * The selected searched route, or null when there is none.
     */
    public RouteAccessor getRouteSelection() {
        if (searchedRoutes == null || selectedRouteIndex < 0 || selectedRouteIndex >= searchedRoutes.size()) {
            return null;
        }
        return searchedRoutes.get(selectedRouteIndex);
    }

    /**
     * Reroutes are started only when the navigator has left the route, so the request always
     * gives the off-route (yaw) type 1.
     */
    protected int getRecalculateType() {
        return 1;
    }

    /**
     * The position as a reroute start, or null without one.
     */
    protected GpsLocation toGpsLocation(GpsFix fix) {
        if (fix == null) {
            return null;
        }
        GpsLocation location = new GpsLocation();
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setAccuracy(fix.getAccuracy());
        location.setVelocity(fix.getSpeed());
        return location;
    }

    protected void addNaviListener(TencentNaviListener listener) {
        if (listener != null && !naviListeners.contains(listener)) {
            naviListeners.add(listener);
        }
    }

    protected void removeNaviListener(TencentNaviListener listener) {
        naviListeners.remove(listener);
    }

    /**
     * Starts navigating one route; a navigation still running is stopped first.
     *
     * @param routes       routes to choose from; null keeps the searched routes
     * @param routeId      id of the route to navigate; null picks it by routeIndex
     * @param routeIndex   index of the route in the list
     * @param simulate     true to move along the route instead of following real positions
     * @param routeForWhat why the route is handed to the engine
     * @throws Exception when there is no such route
     */
    protected void startNavigation(ArrayList<RouteAccessor> routes, String routeId, int routeIndex, boolean simulate, int routeForWhat) throws Exception {
        // A non-null list replaces the searched routes even when the checks below then throw.
        if (routes != null) {
            searchedRoutes = routes;
        }
        if (searchedRoutes == null || searchedRoutes.isEmpty()) {
            throw new IllegalStateException("no route to navigate, search a route first");
        }
        // A routeId takes precedence over routeIndex; an unknown id gives -1 and fails the check
        // below.
        int index = routeId != null ? indexOfRoute(routeId) : routeIndex;
        if (index < 0 || index >= searchedRoutes.size() || searchedRoutes.get(index).route == null) {
            throw new IllegalArgumentException("no route " + (routeId != null ? routeId : "at index " + routeIndex));
        }
        // The old navigation stops before initNaviEngine replaces naviEngine, so listeners get
        // onStopNavi before onStartNavi.
        if (naviStatus != NAVI_STATUS_IDLE) {
            stopNavigation();
        }
        selectedRouteIndex = index;
        Route route = searchedRoutes.get(index).route;
        // The state changes only once the engine has taken the route, so a failure leaves no
        // navigation running.
        initNaviEngine();
        naviEngine.setRoute(route, routeForWhat);
        // Both point at the same route until a reroute changes currentRoute.
        originalRoute = currentRoute = route;
        naviStatus = simulate ? NAVI_STATUS_SIMULATING : NAVI_STATUS_NAVIGATING;
        TLog.i(TAG, 1, "start navigation: route " + currentRoute.getRouteId() + (simulate ? " (simulated)" : ""));
        if (simulate) {
            // Simulation uses no fused location: no observer is added and no route match starts.
            simulator.start();
        } else if (locationAdapter != null) {
            // naviStatus is already NAVIGATING, so isRouteMatchActive is true when the first match
            // results arrive.
            locationAdapter.addObserver(locationObserver);
            // The guide handle from route matching ties the engine to this match session.
            naviEngine.setMatchService(locationAdapter.startPosMatch(getTravelMode()));
            locationProvider = locationAdapter;
        }
        RouteData routeData = toRouteData(searchedRoutes.get(index));
        // Each listener gets onStartNavi and then the route.
        for (TencentNaviListener listener : listenersCopy()) {
            listener.onStartNavi();
            listener.onUpdateCurrentRoute(routeData);
        }
    }

    /**
     * Ends the running navigation, if any: positions stop, the engine is released and the
     * listeners get onStopNavi.
     */
    protected void stopNavigation() {
        if (naviStatus == NAVI_STATUS_IDLE) {
            return;
        }
        TLog.i(TAG, 1, "stop navigation");
        // Taken before the status is reset, as only a real-position navigation registered with the
        // location adapter.
        boolean simulated = naviStatus == NAVI_STATUS_SIMULATING;
        // Status goes idle first, so callbacks already posted to the main thread find isNavigating
        // false and do nothing.
        naviStatus = NAVI_STATUS_IDLE;
        simulator.stop();
        if (!simulated && locationAdapter != null) {
            // Route matching stops before the observer goes; removing the adapter's last observer
            // also stops location.
            locationAdapter.stopPosMatch();
            locationAdapter.removeObserver(locationObserver);
        }
        locationProvider = null;
        if (naviEngine != null) {
            naviEngine.stop();
            naviEngine = null;
        }
        originalRoute = currentRoute = null;
        for (TencentNaviListener listener : listenersCopy()) {
            listener.onStopNavi();
        }
    }

    /**
     * Continues the running navigation on another route (after a reroute, or on the user's
     * choice) and reports it through onUpdateCurrentRoute.
     *
     * @param routes        routes to choose from; null keeps the searched routes
     * @param routeId       id of the route to switch to; null uses route
     * @param route         the route to switch to when routeId is null
     * @param routeForWhat  why the route is handed to the engine
     * @param resetOriginal true when the new route also becomes the original route
     */
    protected void switchRoute(ArrayList<RouteAccessor> routes, String routeId, RouteAccessor route, int routeForWhat, boolean resetOriginal) {
        if (routes != null) {
            searchedRoutes = routes;
        }
        if (routeId != null) {
            int index = indexOfRoute(routeId);
            // An unknown id leaves route null, and the call is only logged.
            route = index < 0 ? null : searchedRoutes.get(index);
            if (index >= 0) {
                selectedRouteIndex = index;
            }
        }
        // Allowed while navigating or simulating, not after arrival.
        if (!isNavigating() || route == null || route.route == null) {
            TLog.e(TAG, 1, "switchRoute: no navigation or no route");
            return;
        }
        currentRoute = route.route;
        if (resetOriginal) {
            originalRoute = currentRoute;
        }
        // originalRoute keeps the trip's first route unless resetOriginal is set.
        naviEngine.setRoute(currentRoute, routeForWhat);
        // A simulation starts over from the first point of the new route; real navigation is
        // unaffected.
        simulator.restart();
        RouteData routeData = toRouteData(route);
        for (TencentNaviListener listener : listenersCopy()) {
            listener.onUpdateCurrentRoute(routeData);
        }
    }

    /**
     * Reports the GPS switch state from an outside location source.
     *
     * @param name   provider name; only "gps" is taken into account
     * @param status 1 when the GPS is switched on, any other value when it is off
     * @param desc   description, logged
     */
    protected void setGpsStatus(String name, int status, String desc) {
        TLog.i(TAG, 1, "gps status: " + name + "," + status + "," + desc);
        // Other provider names are only logged.
        if (!"gps".equals(name)) {
            return;
        }
        for (TencentNaviListener listener : listenersCopy()) {
            listener.onGpsStatusChanged(status == 1);
        }
    }

    /**
     * Takes a position from an outside location source; positions reported with a non-zero
     * error are ignored.
     */
    public void updateLocation(GpsLocation location, int error, String reason) {
        // A null position or any non-zero error is dropped after logging.
        if (location == null || error != 0) {
            TLog.e(TAG, 1, "updateLocation ignored: " + error + "," + reason);
            return;
        }
        GpsFix fix = new GpsFix();
        fix.setLatitude(location.getLatitude());
        fix.setLongitude(location.getLongitude());
        fix.setAccuracy(location.getAccuracy());
        fix.setSpeed(location.getVelocity());
        // The fix gets the time of receipt; no heading is set from the outside position.
        fix.setTimestamp(System.currentTimeMillis());
        onLocationResult(fix);
    }

    /**
     * A new position of the navigator.
     */
    public void onLocationResult(GpsFix locationResult) {
        latestLocation = locationResult;
    }

    /**
     * A route-matched position while navigating; subclasses hand it to their engine.
     */
    public void onMatchLocation(MatchLocationInfo matchLocationInfo) {
    }

    /**
     * Guidance progress from the engine, on the main thread; subclasses turn it into
     * NavigationData for naviDataDispatcher.
     */
    public void onUpdateNavData(NavProgress navProgress) {
    }

    // Engine callbacks arrive on the engine's thread; the listeners are told on the main thread.

    /**
     * The navigator has left the route; the listeners get onOffRoute. Subclasses start a reroute
     * here.
     */
    @Override
    public void onOffRoute() {
        // Posted because engine callbacks come on the engine's thread; the status is checked when
        // the post runs, so a stop in between drops it.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isNavigating()) {
                    return;
                }
                for (TencentNaviListener listener : listenersCopy()) {
                    listener.onOffRoute();
                }
            }
        });
    }

    /**
     * Voice prompts are handed to the listeners; the engine is told the prompt is taken.
     */
    @Override
    public boolean onPlayTts(final NavTtsInfo info) {
        // A null prompt is still reported to the engine as taken.
        if (info == null) {
            return true;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isNavigating()) {
                    return;
                }
                NaviTts tts = new NaviTts();
                tts.setText(info.text);
                for (TencentNaviListener listener : listenersCopy()) {
                    listener.onVoiceBroadcast(tts);
                }
            }
        });
        // Returns before the listeners see the prompt; they get it later, or not at all if
        // navigation has stopped by then.
        return true;
    }

    @Override
    public void onArrivedDestination() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isNavigating()) {
                    return;
                }
                TLog.i(TAG, 1, "arrived at destination");
                // The simulation ends here; ARRIVED makes isNavigating false, so later progress,
                // prompts and data are dropped until stopNavigation.
                simulator.stop();
                naviStatus = NAVI_STATUS_ARRIVED;
                for (TencentNaviListener listener : listenersCopy()) {
                    listener.onArrivedDestination();
                }
            }
        });
    }

    @Override
    public void onAttachedPointUpdate(final NavAttachedPoint point, NavDisplayState displayState) {
        if (point == null) {
            return;
        }
        // The point attached to the route is preferred; without it the raw location is used.
        final LatLng latLng = point.attached != null ? point.attached : point.location;
        if (latLng == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isNavigating()) {
                    return;
                }
                AttachedLocation attachedLocation = new AttachedLocation(point.isValidAttach, latLng.latitude, latLng.longitude);
                for (TencentNaviListener listener : listenersCopy()) {
                    listener.onUpdateAttachedLocation(attachedLocation);
                }
            }
        });
    }

    @Override
    public void onProgressUpdate(final NavProgress progress) {
        if (progress == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isNavigating()) {
                    onUpdateNavData(progress);
                }
            }
        });
    }

    private int indexOfRoute(String routeId) {
        // A null searchedRoutes gives -1.
        for (int i = 0; searchedRoutes != null && i < searchedRoutes.size(); i++) {
            // routeId must not be null; both callers check it first.
            if (routeId.equals(searchedRoutes.get(i).getRouteId())) {
                return i;
            }
        }
        return -1;
    }

    private RouteData toRouteData(RouteAccessor route) {
        ArrayList<RouteAccessor> routes = new ArrayList<>(1);
        routes.add(route);
        // The converter takes a list, so the single route is wrapped and the one result taken.
        return AppKeyUtil.toRouteDataList(routes).get(0);
    }

    /**
     * A copy, so listeners may add or remove listeners while being called.
     */
    private ArrayList<TencentNaviListener> listenersCopy() {
        return new ArrayList<>(naviListeners);
    }

    /**
     * Hands guidance data to the listeners on the main thread, as long as it belongs to the route
     * being navigated.
     */
    protected class NaviDataDispatcher {
        public void updateNaviData(final String routeId, final NavigationData data) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Data for any route other than the current one is dropped, such as data for
                    // the previous route just after a switch.
                    if (!isNavigating() || currentRoute == null || routeId == null || !routeId.equals(currentRoute.getRouteId())) {
                        return;
                    }
                    for (TencentNaviListener listener : listenersCopy()) {
                        listener.onUpdateNavigationData(data);
                    }
                }
            });
        }
    }

    /**
     * Receives fused positions and route-match results while navigating on real positions.
     */
    private class NaviLocationObserver extends MatchLocationObserver {
        @Override
        public boolean isRouteMatchActive() {
            // Match results are used only when navigating on real positions; the simulation builds
            // its own.
            return naviStatus == NAVI_STATUS_NAVIGATING;
        }

        @Override
        public void onMatchLocationInfo(MatchLocationInfo locationInfo) {
            if (naviStatus == NAVI_STATUS_NAVIGATING && locationInfo != null) {
                onMatchLocation(locationInfo);
            }
        }

        @Override
        public void onGeoLocationChanged(TencentGeoLocation location) {
            // The adapter has already stored this report as its latest position.
            GpsFix fix = locationAdapter.getLatestLocation();
            // Null only before the first report that carried a position.
            if (fix != null) {
                onLocationResult(fix);
            }
        }

        @Override
        public void onNmeaMsgChanged(String nmeaMsg) {
        }

        @Override
        public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
        }
    }

    /**
     * Moves along the current route once a second at a constant speed and reports each position
     * as a location and as a route-matched position on the route.
     */
    private class Simulator implements Runnable {
        /** Index of the route point last passed. */
        private int pointIndex;
        /** Metres travelled past that point. */
        private double offset;

        void start() {
            pointIndex = 0;
            offset = 0;
            // Removing first keeps a single chain of simulation steps queued.
            mainHandler.removeCallbacks(this);
            mainHandler.post(this);
        }

        /**
         * Starts again from the beginning of a new current route, when simulating.
         */
        void restart() {
            if (naviStatus == NAVI_STATUS_SIMULATING) {
                start();
            }
        }

        void stop() {
            mainHandler.removeCallbacks(this);
        }

        @Override
        public void run() {
            if (naviStatus != NAVI_STATUS_SIMULATING || currentRoute == null || currentRoute.points == null || currentRoute.points.size() < 2) {
                return;
            }
            ArrayList<LatLng> points = currentRoute.points;
            // Metres per second: 5 for walk and ride, 15 otherwise.
            float speed = isNonCarNavi() ? 5f : 15f;
            int last = points.size() - 1;
            // Skips every whole segment the offset covers; offset 20 m over segments of 12 m and
            // 30 m ends at index 1 with 8 m left.
            while (pointIndex < last) {
                double length = GeoMath.getDistance(points.get(pointIndex), points.get(pointIndex + 1));
                if (offset < length) {
                    break;
                }
                offset -= length;
                pointIndex++;
            }
            LatLng position;
            float course;
            // At or past the last point the position stays there, facing along the last segment.
            if (pointIndex >= last) {
                position = points.get(last);
                course = (float) GeoMath.bearing(points.get(last - 1), position);
            } else {
                LatLng from = points.get(pointIndex);
                LatLng to = points.get(pointIndex + 1);
                double length = GeoMath.getDistance(from, to);
                // Guards against dividing by a zero-length segment.
                double fraction = length <= 0 ? 0 : offset / length;
                // Linear interpolation of the coordinates: fraction 0.5 gives the midpoint of the
                // two latitudes and longitudes.
                position = new LatLng(from.latitude + (to.latitude - from.latitude) * fraction,
                        from.longitude + (to.longitude - from.longitude) * fraction);
                course = (float) GeoMath.bearing(from, to);
            }
            // Clamped so the matched index always names a segment start, at most last - 1.
            report(position, course, speed, Math.min(pointIndex, last - 1));
            // The end point is reported once and then no further step is queued; arrival comes
            // from the engine.
            if (pointIndex < last) {
                // Speed times the interval in seconds: 15 m/s × 1000 ms / 1000 = 15 m per step.
                offset += speed * SIMULATE_INTERVAL / 1000f;
                mainHandler.postDelayed(this, SIMULATE_INTERVAL);
            }
        }

        private void report(LatLng position, float course, float speed, int matchedIndex) {
            long now = System.currentTimeMillis();
            GpsFix fix = new GpsFix();
            fix.setLatitude(position.latitude);
            fix.setLongitude(position.longitude);
            fix.setSpeed(speed);
            fix.setHeading(course);
            fix.setTimestamp(now);
            // Reported as a location first, then as a match result with the same position, course
            // and time.
            onLocationResult(fix);

            MatchLocationInfo info = new MatchLocationInfo();
            info.setMainRouteId(currentRoute.getRouteId());
            info.setOriginPos(toPosPoint(new PosPoint(), position, course, speed, now));
            MatchResult result = new MatchResult();
            toPosPoint(result.getMatchPos(), position, course, speed, now);
            result.setMatchedIndex(matchedIndex);
            result.setRouteId(currentRoute.getRouteId());
            ArrayList<MatchResult> results = new ArrayList<>(1);
            results.add(result);
            info.setRouteResult(results);
            onMatchLocation(info);
        }

        /**
         * Fills a match position; speeds there are in km/h.
         */
        private PosPoint toPosPoint(PosPoint point, LatLng position, float course, float speed, long time) {
            point.setGeoCoordinate(new GeoCoordinate(position.latitude, position.longitude));
            point.setCourse(course);
            // m/s to km/h: 15 m/s × 3.6 = 54 km/h.
            point.setSpeed(speed * 3.6f);
            point.setTimestamp(time);
            return point;
        }
    }
}
