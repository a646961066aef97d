/*
 * Plans and runs ride navigation on top of the shared navigation manager. searchRoute stores the
 * endpoints and options, then runs a RouteSearchTask on the background executor. That task's
 * result becomes route wrappers, is stored as searchedRoutes and is passed through searchCallback
 * to the caller's TencentRouteSearchCallback. Once navigation starts, the engine built in
 * initNaviEngine reports progress and off-route events. onOffRoute builds a reroute request and
 * runs a RecalculateRouteTask, whose result replaces the routes, switches to the first one and
 * notifies ride listeners. Starting a new task of either kind cancels the pending one of that
 * kind.
 */
package com.tencent.map.navi.ride;

import app.util.AppKeyUtil;
import app.util.BackgroundExecutor;
import app.util.GeoPointUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteAccessor;
import com.tencent.map.engine.greentravel.internal.GreenTravelEngine;
import com.tencent.map.engine.miscellaneous.GpsFix;
import com.tencent.map.engine.miscellaneous.NavProgress;
import com.tencent.map.location.core.FusionGeoLocationAdapter;
import com.tencent.map.navi.TencentNaviListener;
import com.tencent.map.navi.TencentNaviManager;
import com.tencent.map.navi.TencentRideNaviListener;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.search.RouteDataCallback;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.map.search.ride.RideRouteSearcher;
import com.tencent.map.search.ride.RideSearchAdapter;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;

public class TencentRideNaviManager extends TencentNaviManager {
    /**
     * Reroute request rebuilt by recalculateRoute for each reroute and read by
     * RecalculateRouteTask on the background thread.
     */
    private RideSearchAdapter recalcRequest;
    /**
     * Pending initial search; cleared when it finishes or is cancelled, and cancelled when
     * searchRoute starts another.
     */
    private RouteSearchTask searchTask;
    /**
     * Caller's callback from the latest searchRoute, which searchCallback forwards to; may be
     * null.
     */
    private TencentRouteSearchCallback routeSearchCallback;
    private RecalculateRouteTask recalcTask;
    /**
     * Options from the latest searchRoute, null before any search or when the caller passes null.
     * Their type selects the engine type and is added to reroute requests.
     */
    private RideRouteSearchOptions searchOptions;
    /**
     * Endpoints read by RouteSearchTask; set only after the key check passes.
     */
    private NaviPoi startPoint;
    private NaviPoi endPoint;
    private RouteDataCallback searchCallback;
    private RouteDataCallback recalcCallback;
    private RideRouteSearcher routeSearcher;

    /**
     * Runs a reroute search with recalcRequest off the main thread and applies the result on the
     * main thread.
     */
    class RecalculateRouteTask extends AsyncTask<Void, Integer, RouteSearchResult> {
        RecalculateRouteTask() {
        }

        @Override
        protected RouteSearchResult doInBackground(Void... voidArr) {
            return TencentRideNaviManager.this.routeSearcher.searchWithRequest(TencentRideNaviManager.this.recalcRequest);
        }

        @Override
        protected void onPostExecute(RouteSearchResult routeSearchResult) {
            super.onPostExecute(routeSearchResult);
            // Cleared first so the finished task is no longer treated as pending.
            TencentRideNaviManager.this.recalcTask = null;
            // Results that arrive after navigation has stopped are only logged and then dropped.
            if (TencentRideNaviManager.this.isNavigating()) {
                ArrayList routes = TencentRideNaviManager.this.toRouteList(routeSearchResult);
                // A null list (no result or a non-zero error code) and an empty list (result type
                // 7) both count as failure; for type 7 the reported code is 0.
                if (routes == null || routes.size() == 0) {
                    TLog.e("[navisdk_ride]", 1, "onSearchFailure：" + routeSearchResult.errcode + "," + routeSearchResult.errmsg);
                    if (TencentRideNaviManager.this.recalcCallback != null) {
                        TencentRideNaviManager.this.recalcCallback.onFailure(routeSearchResult.errcode, routeSearchResult.errmsg, 0);
                        return;
                    }
                    return;
                }
                // The index is reset to 0 before getRouteSelection is read for switchRoute.
                TencentRideNaviManager.this.searchedRoutes = routes;
                TencentRideNaviManager.this.selectedRouteIndex = 0;
                ArrayList routeDataList = AppKeyUtil.toRouteDataList(routes);
                TencentRideNaviManager.this.switchRoute(null, null, TencentRideNaviManager.this.getRouteSelection(), 0, false);
                TLog.i("[navisdk_ride]", 1, "onSearchSuccess");
                if (TencentRideNaviManager.this.recalcCallback != null) {
                    // Goes to the recalcCallback set in the constructor, which forwards the route
                    // data to ride listeners.
                    TencentRideNaviManager.this.recalcCallback.onSuccess(routeDataList, routeSearchResult.data, 0);
                }
            } else {
                TLog.e("[navisdk_ride]", 1, "no navigation state!!!");
            }
        }

        /**
         * AsyncTask calls this instead of onPostExecute after cancel, so a cancelled reroute never
         * reaches the callbacks.
         */
        @Override
        protected void onCancelled(RouteSearchResult routeSearchResult) {
            super.onCancelled(routeSearchResult);
            TencentRideNaviManager.this.recalcTask = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            TencentRideNaviManager.this.recalcTask = null;
        }
    }

    /**
     * Runs the initial search from startPoint to endPoint with searchOptions. Unlike a reroute, it
     * does not reset the selected index or switch routes.
     */
    class RouteSearchTask extends AsyncTask<Void, Integer, RouteSearchResult> {
        RouteSearchTask() {
        }

        @Override
        protected RouteSearchResult doInBackground(Void... voidArr) {
            return TencentRideNaviManager.this.routeSearcher.searchRoute(TencentRideNaviManager.this.startPoint, TencentRideNaviManager.this.endPoint, null, TencentRideNaviManager.this.searchOptions);
        }

        @Override
        protected void onPostExecute(RouteSearchResult routeSearchResult) {
            super.onPostExecute(routeSearchResult);
            TencentRideNaviManager.this.searchTask = null;
            ArrayList routes = TencentRideNaviManager.this.toRouteList(routeSearchResult);
            if (routes == null || routes.size() == 0) {
                TLog.e("[navisdk_ride]", 1, "onSearchFailure：" + routeSearchResult.errcode + "," + routeSearchResult.errmsg);
                if (TencentRideNaviManager.this.searchCallback != null) {
                    TencentRideNaviManager.this.searchCallback.onFailure(routeSearchResult.errcode, routeSearchResult.errmsg, 0);
                    return;
                }
                return;
            }
            // Successful routes replace searchedRoutes even when no callback is registered.
            TencentRideNaviManager.this.searchedRoutes = routes;
            ArrayList routeDataList = AppKeyUtil.toRouteDataList(routes);
            if (TencentRideNaviManager.this.searchCallback != null) {
                TLog.i("[navisdk_ride]", 1, "onSearchSuccess");
                TencentRideNaviManager.this.searchCallback.onSuccess(routeDataList, routeSearchResult.data, 0);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            TencentRideNaviManager.this.searchTask = null;
        }

        @Override
        protected void onCancelled(RouteSearchResult routeSearchResult) {
            super.onCancelled(routeSearchResult);
            TencentRideNaviManager.this.searchTask = null;
        }
    }

    /**
     * Sets up the two callbacks that turn task results into caller notifications, then the
     * searcher and the location adapter.
     */
    public TencentRideNaviManager(Context context) {
        super(context);
        // Search results go to whichever TencentRouteSearchCallback the latest searchRoute stored;
        // with none stored, they are dropped.
        this.searchCallback = new RouteDataCallback() {
            @Override
            public void onFailure(int code, String errmsg, int errorType) {
                if (TencentRideNaviManager.this.routeSearchCallback != null) {
                    TencentRideNaviManager.this.routeSearchCallback.onRouteSearchFailure(code, errmsg);
                }
            }

            @Override
            public void onSuccess(ArrayList<RouteData> routes, byte[] jsonData, int mode) {
                if (TencentRideNaviManager.this.routeSearchCallback != null) {
                    TencentRideNaviManager.this.routeSearchCallback.onRouteSearchSuccess(routes);
                }
            }
        };
        // Reroute successes are sent to the ride listeners; failures are ignored.
        this.recalcCallback = new RouteDataCallback() {
            @Override
            public void onSuccess(ArrayList<RouteData> routes, byte[] jsonData, int mode) {
                // Only listeners that are TencentRideNaviListener instances get the new routes;
                // other listener types in the shared list are skipped.
                Iterator it = TencentRideNaviManager.this.naviListeners.iterator();
                while (it.hasNext()) {
                    TencentNaviListener tencentNaviListener = (TencentNaviListener) it.next();
                    if (tencentNaviListener instanceof TencentRideNaviListener) {
                        ((TencentRideNaviListener) tencentNaviListener).onRecalculateRouteSuccess(routes);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errmsg, int errorType) {
            }
        };
        this.naviType = 3;
        this.routeSearcher = new RideRouteSearcher(context);
        this.locationAdapter = FusionGeoLocationAdapter.getInstance(context);
    }

    /**
     * Fixed at 2, the same value startNavi and startSimulateNavi pass to startNavigation.
     */
    @Override
    protected int getTravelMode() {
        return 2;
    }

    /**
     * Typed wrapper over addNaviListener, so ride listeners can get onRecalculateRouteSuccess from
     * recalcCallback.
     */
    public void addTencentNaviListener(TencentRideNaviListener tencentRideNaviListener) {
        super.addNaviListener(tencentRideNaviListener);
    }

    /**
     * Returns null for a missing result or a non-zero error code and an empty list for result type
     * 7. Otherwise it returns one RouteAccessor per non-null route; for example, routes [A, null,
     * B] give two wrappers.
     */
    private ArrayList<RouteAccessor> toRouteList(RouteSearchResult routeSearchResult) {
        if (routeSearchResult == null || routeSearchResult.errcode != 0) {
            return null;
        }
        ArrayList<RouteAccessor> routes = new ArrayList<>();
        if (routeSearchResult.type == 7) {
            return routes;
        }
        int size = routeSearchResult.routes.size();
        for (int i = 0; i < size; i++) {
            Route route = routeSearchResult.routes.get(i);
            if (route != null) {
                routes.add(new RouteAccessor(route));
            }
        }
        return routes;
    }

    /**
     * Creates a new engine on each call. Options type 1 gives engine type 3, and any other type,
     * including no options, gives 2. The manager registers itself as the engine's listener, so
     * progress and off-route events come back to the overrides below.
     */
    @Override
    protected void initNaviEngine() {
        // Ride type 1 of the search options is the e-bike.
        int type = this.searchOptions != null ? this.searchOptions.getType() : 0;
        this.naviEngine = new GreenTravelEngine();
        this.naviEngine.setEngineType(type == 1 ? 3 : 2);
        this.naviEngine.startListening();
        this.naviEngine.setNavListener(this);
    }

    @Override
    protected boolean isNonCarNavi() {
        return true;
    }

    /**
     * Only when naviStatus is 1 does it run the base handling and start a reroute from the
     * original and current route; in any other state the event is just logged.
     */
    @Override
    public void onOffRoute() {
        TLog.d("[navisdk_ride]", 1, "onOffRoute");
        if (this.naviStatus == 1) {
            super.onOffRoute();
            recalculateRoute(this.originalRoute, this.currentRoute);
        }
    }

    public void removeTencentNaviListener(TencentRideNaviListener tencentRideNaviListener) {
        super.removeNaviListener(tencentRideNaviListener);
    }

    /**
     * Null endpoints throw before any state changes. Options and callback are stored even when the
     * key check fails. In that case no search runs, and the callback, if set, gets error 2006 with
     * a fixed message.
     */
    public void searchRoute(NaviPoi from, NaviPoi to, RideRouteSearchOptions options, TencentRouteSearchCallback callback) throws Exception {
        if (from == null || to == null) {
            TLog.e("[navisdk_ride]", 1, "search_ride_route_from_to_error!");
            throw new NullPointerException("The start point and end point cannot be null !");
        }
        this.searchOptions = options;
        this.routeSearchCallback = callback;
        if (AppKeyUtil.isKeyValid(this.appContext)) {
            this.startPoint = from;
            this.endPoint = to;
            TLog.i("[navisdk_ride]", 1, new StringBuffer().append("search_ride_route:").append(from.getLatitude() + "," + from.getLongitude() + "," + from.getPoiId() + ";").append(to.getLatitude() + "," + to.getLongitude() + "," + to.getPoiId() + ".").toString());
            // Cancelling the previous task means only the latest request's result reaches the
            // callback.
            if (this.searchTask != null) {
                this.searchTask.cancel(true);
            }
            this.searchTask = new RouteSearchTask();
            // Runs on the shared background executor rather than AsyncTask's default serial
            // executor.
            this.searchTask.executeOnExecutor(BackgroundExecutor.get(), new Void[0]);
        } else if (this.routeSearchCallback != null) {
            TLog.e("[navisdk_ride]", 1, "isKeyValid is false");
            this.routeSearchCallback.onRouteSearchFailure(2006, "鉴权失败");
        }
    }

    /**
     * Both start methods pass no explicit routes, the chosen index and travel mode 2; only the
     * simulation flag differs.
     */
    public void startNavi(int routeIndex) throws Exception {
        super.startNavigation(null, null, routeIndex, false, 2);
    }

    public void startSimulateNavi(int routeIndex) throws Exception {
        super.startNavigation(null, null, routeIndex, true, 2);
    }

    public void stopNavi() {
        super.stopNavigation();
    }

    /**
     * Same as stopNavi apart from the extra log line.
     */
    public void stopSimulateNavi() {
        TLog.d("[navisdk_ride]", 1, "stop simulate navigation");
        super.stopNavigation();
    }

    public void updateGpsStatus(String name, int status, String desc) {
        super.setGpsStatus(name, status, desc);
    }

    @Override
    public void updateLocation(GpsLocation location, int error, String reason) {
        super.updateLocation(location, error, reason);
    }

    /**
     * Fixes are ignored until initNaviEngine has created the engine, and null fixes are dropped.
     */
    @Override
    public void onLocationResult(GpsFix locationResult) {
        if (locationResult != null && this.naviEngine != null) {
            super.onLocationResult(locationResult);
        }
    }

    /**
     * After the base update, builds a NavigationData from the progress and sends it under the
     * current route's id. It skips this when naviStatus is 3 or there is no current route.
     */
    @Override
    public void onUpdateNavData(NavProgress navProgress) {
        super.onUpdateNavData(navProgress);
        if (this.naviStatus != 3 && this.currentRoute != null) {
            NavigationData navigationData = new NavigationData();
            navigationData.setCurrentRoadName(navProgress.getRoadName());
            navigationData.setNextRoadName(navProgress.getDistrictName());
            navigationData.setDistanceToNextRoad(navProgress.getAccuracyLevel());
            navigationData.setLeftDistance(navProgress.getRouteDistance());
            navigationData.setLeftTime(navProgress.getSegmentLength());
            navigationData.setCurrentSpeed(navProgress.getStepCount());
            // The turn type picks the icon name, and the icon is loaded in the current night mode.
            // If loading throws, the error is logged and the data is still sent, without an icon.
            int turnType = navProgress.getDelayTime();
            Bitmap bitmap = null;
            String iconName = AppKeyUtil.getTurnIconName(turnType);
            try {
                bitmap = GeoPointUtil.loadBitmap(this.appContext, iconName, this.nightMode);
            } catch (Exception e) {
                TLog.e("[navisdk_ride]", 1, "manager onUpdateNavData turn bitmap:" + e.getMessage());
            }
            if (bitmap != null) {
                navigationData.setTurnIcon(bitmap);
            }
            if (!(this.naviDataDispatcher == null || this.currentRoute == null)) {
                this.naviDataDispatcher.updateNaviData(this.currentRoute.getRouteId(), navigationData);
            }
        }
    }

    /**
     * Passes the matched point on to the engine after the base handling, when an engine exists.
     */
    @Override
    public void onMatchLocation(MatchLocationInfo matchLocationInfo) {
        super.onMatchLocation(matchLocationInfo);
        if (this.naviEngine != null) {
            this.naviEngine.setMatchPoint(matchLocationInfo);
        }
    }

    /**
     * Builds a reroute request from the latest location to the current route's destination. With a
     * location provider, a missing latest location stops the reroute; without one, the last stored
     * latestLocation is used. A missing original or current route, or a current route with no
     * destination, also ends it without a request.
     */
    private void recalculateRoute(Route route, Route route2) {
        TLog.d("[navisdk_ride]", 1, "recalculate route");
        if (this.locationProvider != null) {
            this.latestLocation = this.locationProvider.getLatestLocation();
            if (this.latestLocation == null) {
                TLog.e("[navisdk_ride]", 1, "recalculate route|can not get latest location!!!");
                return;
            }
        }
        if (route2 == null) {
            TLog.e("[navisdk_ride]", 1, "recalculate route|can not get current route!!!");
            return;
        }
        if (route == null) {
            TLog.e("[navisdk_ride]", 1, "recalculate route|can not get original route!!!");
            return;
        }
        Poi poi = route2.to;
        GpsLocation startLocation = toGpsLocation(this.latestLocation);
        if (poi != null) {
            LatLng latLng = poi.point.toLatLng();
            TLog.i("[navisdk_ride]", 1, "终点：(" + poi.uid + "," + latLng.latitude + "," + latLng.longitude + "),,起点：" + startLocation.getLatitude() + "," + startLocation.getLongitude());
            this.recalcRequest = new RideSearchAdapter();
            this.recalcRequest.routeId = route.getRouteId();
            this.recalcRequest.nowRouteId = route2.getRouteId();
            // getRecalculateType supplies the reroute type. The ride type from the options is
            // added only when options exist.
            this.recalcRequest.yawp = getRecalculateType();
            this.recalcRequest.destination = poi;
            this.recalcRequest.location = startLocation;
            if (this.searchOptions != null) {
                this.recalcRequest.onStatus(this.searchOptions.getType());
            }
            // A pending reroute is cancelled, so only the newest request's result switches routes.
            if (this.recalcTask != null) {
                this.recalcTask.cancel(true);
            }
            this.recalcTask = new RecalculateRouteTask();
            this.recalcTask.executeOnExecutor(BackgroundExecutor.get(), new Void[0]);
        }
    }
}
