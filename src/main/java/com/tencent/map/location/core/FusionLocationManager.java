/*
 * Drives the shared TencentLocationAdapter through fused location updates and route matching, and
 * relays what it reports to one LocationCallback. The constructor configures the adapter and
 * builds the request. startLocation and startPosMatch register the observer and match listener and
 * set the started flags. pauseLocation and resumeLocation read those flags to remove and
 * re-register the same objects without changing them, while the stop methods clear them.
 * Route-match setup and teardown run on the main looper, and each raw match result is converted to
 * a MatchLocationInfo before both forms reach the callback.
 */
package com.tencent.map.location.core;

import lib.navi.base.util.FileUtil;
import lib.navi.base.util.LocationLogUtil;
import com.tencent.navi.surport.utils.StorageUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.fusionlocation.TencentLocationAdapter;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.internal.TencentExtraKeys;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.callback.PosPoint;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;
import com.tencent.map.geolocation.routematch.bean.init.LocationPreference;
import com.tencent.map.geolocation.routematch.bean.init.ResourceConfig;
import com.tencent.map.navi.TencentNavi;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.pangu.mapbase.common.ExtraInfo;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.MercatorCentimeterPos;
import com.tencent.pangu.mapbase.common.RoadMatchResult;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * FusionLocationManager管理融合定位和路线匹配相关的生命周期。
 * 可以通过回调{@link LocationCallback} 关注生命周期相关事件，以及接收地理定位数据。
 */
class FusionLocationManager implements LocationService {
    /**
     * Tag for every TLog call in this class.
     */
    private static final String logTag = "FusionGeoLoc";

    private final Context context;
    private final LocationCallback callback;

    /**
     * Static, so every instance shares one adapter, and each constructor call with a non-null
     * context assigns it again. Every method except setLocationSignal dereferences it without a
     * check, so they all need a manager built with a non-null context.
     */
    private static TencentLocationAdapter adapter;

    /**
     * Built once in initLocation and reused by both startLocation and resumeLocation, so a restart
     * uses the same 1000 ms request.
     */
    private TencentLocationRequest locationRequest;

    /**
     * Handle from initRouteMatch, written either inline on the main thread or by the runnable in
     * initRouteMatchOnMain, and returned by startPosMatch; stopPosMatch does not reset it.
     */
    private long guideHandler;

    /**
     * Set only by startLocation and startPosMatch, and cleared only by the stop methods; pause and
     * resume leave them untouched, so a paused session still counts as started.
     */
    private boolean locationStarted = false;
    private boolean matchStarted = false;

    public FusionLocationManager(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;

        // With a null context this returns early and leaves adapter and locationRequest unset.
        initLocation();
    }

    /**
     * Hands startRouteMatch to the main looper and blocks the calling thread on a one-count latch
     * until the task has stored guideHandler. The countDown after that write makes the value
     * visible to the waiting thread. Only for callers off the main thread: on the main thread,
     * await would block the very looper that has to run the task.
     */
    private void initRouteMatchOnMain(final int routeMode) {
        // 在主线程初始化路线匹配，并等待其完成。
        final CountDownLatch latch = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                guideHandler = startRouteMatch(context, routeMode);
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Interruption is only logged, and the method then returns without the latch having
            // reached zero.
            TLog.e(logTag, 1, "e: " + e.getMessage());
        }
    }

    private void initLocation() {
        if (context == null) {
            return;
        }
        // Hands the context to TencentExtraKeys before the adapter singleton is fetched and
        // configured.
        TencentExtraKeys.setContext(context);
        adapter = TencentLocationAdapter.getInstance(context);
        configureDebug(context);
        setDeviceIdentity(context);

        locationRequest = buildLocationRequest();
    }

    @Override
    public synchronized void resumeLocation() {
        if (locationStarted) {
            adapter.addLocationObserver(locationObserver);
            adapter.startIndoorLocation();
            adapter.startCommonLocation(locationRequest, 0);
        }

        if (matchStarted) {
            adapter.addMatchResultListener(matchResultListener, Looper.getMainLooper());
        }
    }

    @Override
    public synchronized void stopPosMatch() {
        TLog.i(logTag, 1, "stopPosMatchLocation");
        // The listener is removed at once on the caller's thread. Teardown runs inline only on the
        // main thread; otherwise it is posted, so onMatchStopped and the flag change can happen
        // before destroyRouteMatch has run.
        adapter.removeMatchResultListener(matchResultListener);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            adapter.destroyRouteMatch();
        } else {
            // 发送到主线程
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    adapter.destroyRouteMatch();
                }
            });
        }


        // Callbacks here and in the other lifecycle methods run while this object's lock is held.
        if (callback != null) {
            callback.onMatchStopped();
        }

        matchStarted = false;
    }


    @Override
    public synchronized void stopLocation() {
        // Same removals as pauseLocation, but the flag is cleared too, so a later resumeLocation
        // will not restart location.
        adapter.deleteLocationObserver(locationObserver);
        adapter.stopCommonLocation();
        adapter.stopIndoorLocation();

        if (callback != null) {
            callback.onLocationStopped();
        }

        locationStarted = false;
    }

    @Override
    public synchronized void setLocationSignal(LocationSignal signal) {
        // The one method that tolerates a missing adapter; the signal is passed through unchanged.
        if (adapter != null) {
            adapter.setLocationSignal(signal);
        }
    }

    @Override
    public synchronized void startLocation() {
        // The same three adapter calls that resumeLocation repeats, followed by the notification
        // and the flag.
        adapter.addLocationObserver(locationObserver);
        adapter.startIndoorLocation();
        adapter.startCommonLocation(locationRequest, 0);

        if (callback != null) {
            callback.onLocationStarted();
        }

        locationStarted = true;
    }

    @Override
    public synchronized void pauseLocation() {
        if (locationStarted) {
            adapter.deleteLocationObserver(locationObserver);
            adapter.stopCommonLocation();
            adapter.stopIndoorLocation();
        }

        if (matchStarted) {
            adapter.removeMatchResultListener(matchResultListener);
        }
    }

    /**
     * Registered with the main looper, so results arrive there. Each result is converted once,
     * even when there is no callback, and the callback gets the raw object first and then the
     * converted one.
     */
    private final PosMatchResultListener matchResultListener = new PosMatchResultListener() {
        @Override
        public void onMatchResultUpdate(MatchLocation matchLocation) {
            MatchLocationInfo mMatchLocationInfo = convertMatchLocation(matchLocation);
            if (callback != null) {
                callback.onMatchLocation(matchLocation);
                callback.onMatchLocationInfo(mMatchLocationInfo);
            }
        }
    };

    /**
     * Route match setup always runs on the main thread, done inline or by blocking in
     * initRouteMatchOnMain. This object's lock is not held while a background caller waits
     * there, so the main thread may take it meanwhile. Results are then delivered on the
     * main looper.
     */
    @Override
    public long startPosMatch(int routeMode) {
        // Already on the main thread: setup runs inline under the lock.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            synchronized (this) {
                guideHandler = startRouteMatch(context, routeMode);
            }
        } else {
            initRouteMatchOnMain(routeMode);
        }
        // Once setup has finished, registration, notification, the flag and the handle read all
        // happen under one lock.
        synchronized (this) {
            adapter.addMatchResultListener(matchResultListener, Looper.getMainLooper());

            if (callback != null) {
                callback.onMatchStarted();
            }

            matchStarted = true;
            return guideHandler;
        }
    }

    /**
     * Passes each adapter event to the callback. Every location fix is also logged, even when
     * there is no callback.
     */
    private final TencentGeoLocationObserver locationObserver = new TencentGeoLocationObserver() {
        @Override
        public void onGNSSInfoChanged(TencentGnssInfo tencentGnssInfo) {
            if (callback != null) {
                callback.onGnssInfo(tencentGnssInfo);
            }
        }

        @Override
        public void onGeoLocationChanged(TencentGeoLocation tencentGeoLocation) {
            if (callback != null) {
                callback.onGeoLocation(tencentGeoLocation);
            }

            TLog.i(logTag, 1, LocationLogUtil.describe(tencentGeoLocation).toString());
        }

        @Override
        public void onNmeaMsgChanged(String s) {
            if (callback != null) {
                callback.onNmeaMessage(s);
            }
        }
    };

    private void setDeviceIdentity(Context context) {
        // Registers the TencentNavi device id under the key "qImei"; buildLocationConfig passes
        // the same id as the IMEI.
        TencentLocationAdapter.setDeviceId(context,
                new Pair<>("qImei", TencentNavi.getDeviceId(context)));
    }

    private void configureDebug(Context context) {
        // Turns debugging off and passes a "location" subdirectory of the navi directory; the
        // numeric arguments are passed as they are.
        TencentLocationAdapter.getInstance(context).setDebuggable(false, 0, 2, StorageUtil.getNaviDirPath(context) + File.separator + "location", null);
    }

    private TencentLocationRequest buildLocationRequest() {
        // One-second interval with GPS and direction allowed; request level 3 is passed unchanged.
        TencentLocationRequest request = TencentLocationRequest.create()
                .setInterval(1000L)
                .setAllowGPS(true)
                .setAllowDirection(true)
                .setRequestLevel(3);

        return request;
    }

    /**
     * Runs on the main thread in both call paths. Building the config creates the engine's
     * directories first, then the engine is initialised, its guide handle is taken, and the route
     * mode is applied last.
     */
    private long startRouteMatch(Context context, int routeMode) {
        LocationConfig locationConfig = buildLocationConfig(context);
        long fusionLocationEngineGuideHandler = adapter.initRouteMatch(context, locationConfig)
                .getFusionLocationEngineGuideHandler();

        configureRouteMode(routeMode);

        return fusionLocationEngineGuideHandler;
    }

    private void configureRouteMode(int routeMode) {
        adapter.setRouteMode(routeMode);
        // The navi type is fixed at 2 whatever routeMode is.
        adapter.setNaviType(2);
    }


    /**
     * Copies a MatchLocation field by field into a new MatchLocationInfo. Route results keep their
     * order, one MatchResult per entry, so two routes give a list of two. Extra info is a new
     * object, while the road result is filled in place. The origin position and getExtraInfo and
     * getRoadMatchResult are read without null checks.
     */
    private MatchLocationInfo convertMatchLocation(MatchLocation matchLocation) {
        MatchLocationInfo mMatchLocationInfo = new MatchLocationInfo();
        mMatchLocationInfo.setMainRouteId(matchLocation.getMainRouteId());
        mMatchLocationInfo.setMatchStatus(matchLocation.getMatchStatus());

        com.tencent.pangu.mapbase.common.PosPoint originPos = convertPosPoint(matchLocation.getOriginPos());
        mMatchLocationInfo.setOriginPos(originPos);

        ArrayList<MatchResult> mMatchResults = new ArrayList<>();
        for (int i = 0; i < matchLocation.getRouteResult().size(); i++) {
            MatchResult mMatchResult = new MatchResult();

            // Fills the MatchPos object that the new MatchResult already holds instead of setting
            // a new one.
            fillPosPoint(mMatchResult.getMatchPos(), matchLocation.getRouteResult().get(i).getMatchPos());
            mMatchResult.setDestinationSubtype(matchLocation.getRouteResult().get(i).getDestinationSubtype());
            mMatchResult.setMatchedIndex(matchLocation.getRouteResult().get(i).getMatchIndex());
            mMatchResult.setOutwayDuringTime(matchLocation.getRouteResult().get(i).getOutwayDuringTime());
            mMatchResult.setRouteId(matchLocation.getRouteResult().get(i).getRouteId());
            mMatchResult.setSceneStatus(matchLocation.getRouteResult().get(i).getSceneStatus());
            mMatchResult.setSmartState(matchLocation.getRouteResult().get(i).getSmartStatus());
            mMatchResult.setYawInfo(matchLocation.getRouteResult().get(i).getYawInfo());
            mMatchResult.setYawType(matchLocation.getRouteResult().get(i).getYawType());

            mMatchResults.add(mMatchResult);
        }

        mMatchLocationInfo.setRouteResult(mMatchResults);

        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setGpsStatus(matchLocation.getExtraInfo().getGpsStatus());
        extraInfo.setGpsWeakLastTime(matchLocation.getExtraInfo().getGpsWeakLastTime());
        extraInfo.setLocationAvailable(matchLocation.getExtraInfo().getLocationAvailable());

        extraInfo.setmMotionState(matchLocation.getExtraInfo().getMotion());
        extraInfo.setmMotionConfidence(matchLocation.getExtraInfo().getMotionConfidence());
        mMatchLocationInfo.setExtraInfo(extraInfo);

        // The object from getRoadResult is changed in place, so no setter is needed afterwards.
        RoadMatchResult mRoadMatchResult = mMatchLocationInfo.getRoadResult();

        mRoadMatchResult.setFuncClass(matchLocation.getRoadMatchResult().getFuncClass());
        mRoadMatchResult.setLinkId(matchLocation.getRoadMatchResult().getLinkId());
        mRoadMatchResult.setMatchedIndex(matchLocation.getRoadMatchResult().getMatchedIndex());
        mRoadMatchResult.setRoadKind(matchLocation.getRoadMatchResult().getRoadKind());
        // When the road match has no position, the road result keeps whatever position it already
        // had.
        if (matchLocation.getRoadMatchResult().getMatchPos() != null) {
            com.tencent.pangu.mapbase.common.PosPoint roadPosPoint = convertPosPoint(matchLocation.getRoadMatchResult().getMatchPos());
            mRoadMatchResult.setMatchPos(roadPosPoint);
        }

        return mMatchLocationInfo;
    }

    private com.tencent.pangu.mapbase.common.PosPoint convertPosPoint(
            PosPoint matchLocation) {
        // Always a new point, so the result shares no state with the source.
        com.tencent.pangu.mapbase.common.PosPoint posPoint = new com.tencent.pangu.mapbase.common.PosPoint();
        fillPosPoint(posPoint, matchLocation);

        return posPoint;
    }

    /**
     * Copies every scalar field. A missing centimetre or GCJ-02 position is logged and left unset
     * instead of aborting the copy.
     */
    private void fillPosPoint(com.tencent.pangu.mapbase.common.PosPoint jniPoint, PosPoint normalPoint) {
        jniPoint.setAlt(normalPoint.getAlt());

        //Nullptr
        if (normalPoint.getCentMeterPos() != null) {
            MercatorCentimeterPos mercatorCentimeterPos = new MercatorCentimeterPos(normalPoint.getCentMeterPos().x, normalPoint.getCentMeterPos().y);
            jniPoint.setCentimeterPos(mercatorCentimeterPos);
        } else {
            TLog.e(logTag, 1, "CentMeterPos null!");
        }

        jniPoint.setCourse(normalPoint.getCourse());

        //Nullptr
        if (normalPoint.getGcj02Pos() != null) {
            // The pair's second element goes into GeoCoordinate first and its first element
            // second.
            jniPoint.setGeoCoordinate(new GeoCoordinate(normalPoint.getGcj02Pos().second, normalPoint.getGcj02Pos().first));
        } else {
            TLog.e(logTag, 1, "Gcj02Pos null!");
        }

        jniPoint.setPosAcc(normalPoint.getPosAcc());
        jniPoint.setSourceType(normalPoint.getSourceType());
        jniPoint.setSpeed(normalPoint.getSpeed());
        jniPoint.setSpeedAvailable(normalPoint.getSpeedAvailable());
        jniPoint.setTimestamp(normalPoint.getTimestamp());
    }

    private LocationConfig buildLocationConfig(Context context) {
        // Builds the engine config and makes sure its paths exist. For an SDK disk path "/x", the
        // config directory is "/x/loc_config" and the online data file is
        // "/x/npd_online_data/offline.db". Logs go to "log/location_log" and offline data to
        // "offlineData" under the navi directory.
        LocationConfig config = new LocationConfig();

        LocationPreference locationPreference = new LocationPreference();
        // Platform, location type and vis type are passed as the literal values 1, 0 and 2.
        locationPreference.setPlatform(1);
        locationPreference.setLocType(0);
        locationPreference.setVisType(2);
        config.setLocationPreference(locationPreference);

        String sdcardPath = StorageUtil.getNaviDirPath(context);
        String s = StorageUtil.getSdkDiskPath(context);
        // Each parent is created before its child, and npd_online_data before its offline.db file
        // is ensured.
        FileUtil.ensureDirectory(s);
        String sdkdiskPath = s + File.separator + "loc_config";
        FileUtil.ensureDirectory(sdkdiskPath);
        String sdcardLogPath = sdcardPath + File.separator + "log" + File.separator + "location_log";
        FileUtil.ensureDirectory(sdcardLogPath);
        String locDataPath = s + File.separator + "npd_online_data";
        FileUtil.ensureDirectory(locDataPath);
        String locOnlineDataPath = locDataPath + File.separator + "offline.db";
        FileUtil.ensureFile(locOnlineDataPath);
        String sdcardoffLinePath = sdcardPath + File.separator + "offlineData";
        FileUtil.ensureDirectory(sdcardoffLinePath);

        ResourceConfig resourceConfig = new ResourceConfig();
        resourceConfig.setLocConfigPath(sdkdiskPath);
        resourceConfig.setLogPath(sdcardLogPath);
        resourceConfig.setNpdLog(0);
        resourceConfig.setOfflineDataPath(sdcardoffLinePath);
        // The online data path is the offline.db file, while the offline data path is a directory.
        resourceConfig.setOnlineDataPath(locOnlineDataPath);

        resourceConfig.setImei(TencentNavi.getDeviceId(context));

        config.setResConfig(resourceConfig);
        return config;
    }

    /**
     * 定位服务生命周期相关回调。
     */
    public interface LocationCallback {
        /**
         * 定位开始。
         */
        void onLocationStarted();

        /**
         * 定位停止。
         */
        void onLocationStopped();

        /**
         * 组合导航开始。
         */
        void onMatchStarted();

        /**
         * 组合导航停止。
         */
        void onMatchStopped();

        /**
         * 收到地理定位数据回调。
         * @param location 地理定位数据
         */
        void onGeoLocation(TencentGeoLocation location);

        /**
         * 收到GNSS信息回调。
         */
        void onGnssInfo(TencentGnssInfo gnssInfo);

        /**
         * 当定位的NMEA字段有数据返回时的回调。
         */
        void onNmeaMessage(String nmeaMsg);

        /**
         * 收到路线匹配结果回调，在主线程回调。
         */
        void onMatchLocation(MatchLocation location);

        /**
         * 收到转换后的路线匹配结果回调，在主线程回调。
         */
        void onMatchLocationInfo(MatchLocationInfo locationInfo);
    }
}
