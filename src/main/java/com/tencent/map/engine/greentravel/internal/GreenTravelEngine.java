/*
 * Adapts the walk and bicycle navigation engines to the GreenTravelApi.Engine interface.
 * setEngineType must come first: it loads the native libraries and creates the ModeEngine, and
 * calls that need the engine do nothing while it is null. setRoute and setMatchPoint keep the last
 * route and raw position, which later feed the guidance conversion. Each segment update that
 * arrives through the listener installed by startListening becomes one NavAttachedPoint and one
 * NavProgress per item, and both are sent to navListener.
 */
package com.tencent.map.engine.greentravel.internal;

import nav.sdk.core.engine.greentravel.api.GreenTravelApi;
import nav.sdk.core.engine.greentravel.api.GreenTravelNavListener;
import nav.sdk.core.util.SpeedUnit;

import android.text.TextUtils;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.navigation.data.NavTtsInfo;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.engine.miscellaneous.NavProgress;
import com.tencent.map.navigation.guidance.data.GreenTravelEventPointItem;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfo;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfoItem;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.PosPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 骑行或步行引擎接口方法封装
 */
public class GreenTravelEngine extends BaseEngine implements GreenTravelApi.Engine {

    /**
     * Null until setEngineType receives type 1, 2 or 3, and null again after stop.
     */
    private ModeEngine engine;

    private GreenTravelNavListener navListener;
    /**
     * Kept even when it is null or no engine exists; buildGuidanceInfo reads its time and
     * distance.
     */
    private Route route;
    /**
     * Raw position from the last setMatchPoint, used as the location of each attached point.
     */
    private PosPoint originPos;

    @Override
    public void startListening() {
        if (engine == null) {
            TLog.e("[BEngine]", 1, "BEngine NotInit!");
            return;
        }
        // The callbacks read navListener when they fire, so setNavListener may be called before or
        // after this.
        engine.setListener(new GreenTravelListener() {
            @Override
            public boolean onTTSPlay(PlayTtsInfo playTtsInfo) {
                NavTtsInfo playTtsInfo_ = new NavTtsInfo();
                playTtsInfo_.text = playTtsInfo == null ? "" : playTtsInfo.text;
                // With no navListener the call reports true; a null info plays as empty text.
                return navListener == null || navListener.onPlayTts(playTtsInfo_);

            }

            @Override
            public void onArrivalDestination() {
                if (navListener != null) {
                    navListener.onArrivedDestination();
                }
            }

            @Override
            public void onOffRoute() {
                if (navListener != null) {
                    navListener.onOffRoute();
                }
            }

            @Override
            public void onSegmentUpdate(GreenTravelUpdateInfo updateInfo) {
                // Null, missing or empty guidance is logged and dropped, so navListener hears
                // nothing for that update.
                if (updateInfo == null || updateInfo.guidanceInfo == null || updateInfo.guidanceInfo.size() <= 0) {
                    TLog.e("[BEngine]", 1, "NoUpdate!");
                    return;
                }
                ArrayList<GreenTravelUpdateInfoItem> guidanceInfoList = updateInfo.guidanceInfo;
                notifyGuidance(guidanceInfoList);
            }
        });
    }

    @Override
    public void setEngineType(@EngineType int engineType) {
        // Libraries load only while no engine exists; a type other than 1, 2 or 3 leaves engine
        // unchanged.
        if (engine == null) {
            super.loadLibraries();
        }
        switch (engineType) {
            case 1:
                engine = new WalkEngine();
                break;
            case 2:
                engine = new BicycleEngine(false);
                break;
            // Types 2 and 3 both create a BicycleEngine, so getRouteType reports 2 for either.
            case 3:
                engine = new BicycleEngine(true);
                break;
        }
    }

    @Override
    public void setMatchService(long service) {

        if (engine != null) {
            engine.setMatchService(service);
        }
    }

    @Override
    public void setNavListener(GreenTravelNavListener navListener) {
        this.navListener = navListener;
    }

    @Override
    public void stop() {
        // engine.stop only queues the shutdown on the engine's thread. The field is cleared at
        // once, so the next setEngineType starts a new engine.
        if (engine != null) {
            engine.stop();
        }
        engine = null;
    }

    @Override
    public void setRoute(Route route, int routeForWhat) {
        this.route = route;
        if (route != null && route.rawData != null && engine != null) {
            // The route type comes from getRouteType, which depends on the engine that the check
            // above requires.
            final GreenTravelRoutePlan routePlan = GreenTravelRoutePlan.createWithWalkRouteRsp(route.rawData, true, getRouteType());
            final GreenTravelSetRouteParam setRouteParam = new GreenTravelSetRouteParam();

            setRouteParam.routeForWhat = routeForWhat;
            setRouteParam.selectedRouteId = this.route.getRouteId();
            setRouteParam.remainDistance = this.route.distance;
            setRouteParam.remainTimeMinute = this.route.time;
            if (engine != null) {
                engine.setRoute(routePlan, setRouteParam);
            }
        }
    }

    @Override
    public void setMatchPoint(MatchLocationInfo info) {
        // info must not be null; its raw position is stored even when no engine exists.
        this.originPos = info.getOriginPos();
        if (engine != null) {
            engine.setMatchPoint(info);
        }
    }


    /**
     * For each item the listener calls come in order, attached point first and then progress; with
     * no navListener the items are still converted.
     */
    private void notifyGuidance(ArrayList<GreenTravelUpdateInfoItem> guidanceInfoList) {
        for (GreenTravelUpdateInfoItem item : guidanceInfoList) {
            MatchResult matchResult = item.matchResult;
            // Only the first event point of each item is used; an item without one is skipped.
            if (item.eventPoints == null || item.eventPoints.isEmpty()) {
                continue;
            }
            GreenTravelEventPointItem updateInfo = item.eventPoints.get(0);
            NavAttachedPoint matchedPoint = toAttachedPoint(matchResult, updateInfo.segmentIndex, originPos);
            NavProgress progress = buildGuidanceInfo(updateInfo, item.totalDistanceLeft, matchedPoint.velocity, route);
            if (navListener != null) {
                navListener.onAttachedPointUpdate(matchedPoint, null);   //更新最后当前点
                navListener.onProgressUpdate(progress);
            }
        }

    }

    /**
     * Builds the point in layers: first the raw position from originPos, then fields from the
     * matched position. A matched index of -1 marks the point invalid, and its attached coordinate
     * falls back to the raw location, which is null when no raw position was stored. If the match
     * position is null, only those fields are set.
     */
    private NavAttachedPoint toAttachedPoint(MatchResult result, int segIndex, PosPoint originPos) {
        PosPoint matchPoint = result.getMatchPos();
        NavAttachedPoint attachedPoint = new NavAttachedPoint();
        attachedPoint.isValidAttach = result.getMatchedIndex() != -1;
        if (originPos != null) {
            attachedPoint.location = toLatLng(originPos.getGeoCoordinate().getLat(), originPos.getGeoCoordinate().getLng(), originPos.getAlt());
        }
        if (!attachedPoint.isValidAttach) {
            attachedPoint.attached = attachedPoint.location;
        }
        if (matchPoint == null) {
            return attachedPoint;
        }
        attachedPoint.altitude = matchPoint.getAlt();
        attachedPoint.locationDirection = matchPoint.getCourse();
        attachedPoint.accuarcy = matchPoint.getPosAcc();
        attachedPoint.source = matchPoint.getSourceType();
        attachedPoint.timeStamp = matchPoint.getTimestamp();
        // Speed is treated as km/h and divided by 3.6 to give m/s, so 36 becomes 10.
        attachedPoint.velocity = matchPoint.getSpeed() / 3.6f;
        attachedPoint.provider = "gps";
        if (attachedPoint.isValidAttach) {
            // Only a valid match gets the snapped coordinate, at altitude 0, together with the
            // road direction and both indices.
            attachedPoint.attached = toLatLng(matchPoint.getGeoCoordinate().getLat(), matchPoint.getGeoCoordinate().getLng(), 0d);
            attachedPoint.roadDirection = matchPoint.getCourse();
            attachedPoint.prePointIndex = result.getMatchedIndex();
            attachedPoint.segmentIndex = segIndex;
        }
        return attachedPoint;

    }

    /**
     * Logs the values and returns null instead of throwing when LatLng rejects them.
     */
    private LatLng toLatLng(double lat, double lon, double alt) {
        try {
            return new LatLng(lat, lon, alt);
        } catch (Exception e) {
            TLog.e("[BEngine]", 1, lat + "," + lon + "," + alt);
        }
        return null;
    }

    /**
     * Fills the NavProgress setters from the first event point as they stand: nextRoadName goes to
     * the district name, roadName to the road name, distance to the accuracy level and
     * intersectionType to the delay time. Empty names fall back to a fixed string.
     */
    private NavProgress buildGuidanceInfo(GreenTravelEventPointItem item, int totalDistanceLeft, float curSpeed, Route route) {
        NavProgress guidanceInfo = new NavProgress();
        String roadName = !TextUtils.isEmpty(item.nextRoadName) ? item.nextRoadName : "无名路";
        String nextRoadName = !TextUtils.isEmpty(item.roadName) ? item.roadName : "无名路";
        guidanceInfo.setDistrictName(roadName);
        guidanceInfo.setRoadName(nextRoadName);
        guidanceInfo.setAccuracyLevel(item.distance);
        guidanceInfo.setRouteDistance(totalDistanceLeft);
        guidanceInfo.setDelayTime(item.intersectionType);
        // Remaining time scaled by the remaining distance, at least 1: time 30, distance 3000,
        // 1500 left gives 15; a route of distance 0 gives 1.
        int segLen = Math.max(1, route == null || route.distance == 0 ? 0 : totalDistanceLeft * route.time / route.distance);
        guidanceInfo.setSegmentLength(segLen);
        // The m/s velocity is scaled by SpeedUnit.factor() and rounded, so a velocity of 0 gives
        // 0.
        guidanceInfo.setStepCount(Math.round(curSpeed * SpeedUnit.factor()));
        return guidanceInfo;
    }

    /**
     * Walk gives 1 and both bicycle variants give 2; any other engine, including null, is logged
     * and gives -1.
     */
    private int getRouteType() {
        if (engine instanceof BicycleEngine) {
            return 2;
        } else if (engine instanceof WalkEngine) {
            return 1;
        }
        TLog.e("[BEngine]", 1, "RouteType: -1");
        return -1;
    }

    /**
     * Engine-neutral event callbacks that WalkListener and BicycleListener forward to;
     * startListening supplies the implementation.
     */
    interface GreenTravelListener {
        void onOffRoute();

        boolean onTTSPlay(PlayTtsInfo info);

        void onArrivalDestination();

        void onSegmentUpdate(GreenTravelUpdateInfo info);
    }
}
