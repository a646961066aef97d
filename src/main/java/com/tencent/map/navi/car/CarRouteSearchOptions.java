/*
 * Options for a car route search, extending RouteSearchOptions. They cover avoidance and
 * preference flags, truck parameters, avoid areas, session and route ids, the starting context
 * (previous fixes, attached point, angle and road type), the retry count, scene, license number
 * and custom pricing. Most setters return this for chaining. setAngle, setPrice and
 * setRouteTraticeType return void, and setAvoidAreaList returns a status code, so each of these
 * ends a chain. Only setAvoidAreaList and startRoadType validate their input.
 */
package com.tencent.map.navi.car;

import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.search.RouteSearchOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class CarRouteSearchOptions extends RouteSearchOptions {

    private boolean mAvoidTollEnabled;
    private boolean mAvoidHighwayEnabled;
    private boolean mAvoidCongestionEnabled;
    private boolean shortTime;
    private boolean highway;
    private boolean bigRoad;
    private TruckRouteSearchParams mTruckRouteSearchParams;
    private List<List<LatLng>> mAvoidAreaList;
    private String mUserID;
    private String initialNaviSessionID;
    private String initialRouteID;
    private List<GpsLocation> preLocations;
    private NavAttachedPoint attachedPoint;
    private float mAngle;
    private int routeSearchRetryTimes;
    /**
     * Defaults to 0 and naviScene stores any int without a check.
     */
    private int mNaviScene = 0;
    private int enlargedIntersectionVersion = 1;
    /**
     * Road type of the start point, kept within 0 to 7 by startRoadType. Defaults to 0.
     */
    private int mSegmentHint = 0;
    /**
     * Starts as an empty string rather than null, but licenseNumber stores whatever it receives,
     * including null.
     */
    private String mLicenseNumber = "";
    /**
     * Created eagerly and never reassigned, so getCustomRouteOption never returns null, and
     * setPrice and setRouteTraticeType can delegate to it without a null check.
     */
    private CarRouteCustomOptions mCustomOption = new CarRouteCustomOptions();

    /**
     * Sets the three avoid flags to false explicitly. Every other field keeps its declared value
     * or the Java default of null, false or 0.
     */
    public static CarRouteSearchOptions create() {
        CarRouteSearchOptions options = new CarRouteSearchOptions();
        options.mAvoidTollEnabled = false;
        options.mAvoidHighwayEnabled = false;
        options.mAvoidCongestionEnabled = false;
        return options;
    }

    public CarRouteSearchOptions avoidCongestion(boolean avoidCongestion) {
        mAvoidCongestionEnabled = avoidCongestion;
        return this;
    }

    public CarRouteSearchOptions avoidHighway(boolean avoidHighway) {
        mAvoidHighwayEnabled = avoidHighway;
        return this;
    }

    public CarRouteSearchOptions avoidToll(boolean avoidToll) {
        mAvoidTollEnabled = avoidToll;
        return this;
    }


    public float getAngle() {
        return mAngle;
    }

    public NavAttachedPoint getAttachedPoint() {
        return attachedPoint;
    }

    public List<List<LatLng>> getAvoidAreaList() {
        return mAvoidAreaList;
    }

    public CarRouteCustomOptions getCustomRouteOption() {
        return mCustomOption;
    }

    public String getInitialNaviSessionID() {
        return initialNaviSessionID;
    }

    public String getInitialRouteID() {
        return initialRouteID;
    }

    public String getLicenseNumber() {
        return mLicenseNumber;
    }

    public int getNaviScene() {
        return mNaviScene;
    }

    public List<GpsLocation> getPreLocations() {
        return preLocations;
    }

    public int getRouteSearchRetryTimes() {
        return routeSearchRetryTimes;
    }

    /**
     * Reads the sort type from the custom option, so it reflects both setRouteTraticeType and any
     * change made through getCustomRouteOption.
     */
    public int getRouteTraticeType() {
        return mCustomOption.getSortOptionType();
    }
    /**
     * Returns a value in 0 to 7, because startRoadType rejects anything else.
     */
    public int getStartRoadType() {
        return mSegmentHint;
    }

    public TruckRouteSearchParams getTruckRouteSearchParams() {
        return mTruckRouteSearchParams;
    }

    public String getUserID() {
        return mUserID;
    }

    public boolean isAvoidCongestionEnabled() {
        return mAvoidCongestionEnabled;
    }

    public boolean isAvoidHighwayEnabled() {
        return mAvoidHighwayEnabled;
    }

    public boolean isAvoidTollEnabled() {
        return mAvoidTollEnabled;
    }

    public boolean isBigRoad() {
        return bigRoad;
    }

    public boolean isHighway() {
        return highway;
    }

    public boolean isShortTime() {
        return shortTime;
    }

    public CarRouteSearchOptions licenseNumber(String licenseNumber) {
        mLicenseNumber = licenseNumber;
        return this;
    }

    public CarRouteSearchOptions naviScene(int naviScene) {
        mNaviScene = naviScene;
        return this;
    }

    public CarRouteSearchOptions preLocations(List<GpsLocation> preLocations) {
        this.preLocations = preLocations;
        return this;
    }

    /**
     * Unlike most setters it returns void, so it cannot be chained.
     */
    public void setAngle(float angle) {
        this.mAngle = angle;
    }

    public CarRouteSearchOptions setAttachedPoint(NavAttachedPoint attachedPoint) {
        this.attachedPoint = attachedPoint;
        return this;
    }

    /**
     * 设置绕开区域路线的区域的地理位置，最多32个区域，每个区域内最多9个地理点，最少3个地理点
     *
     * @param avoidAreaList 区域列表，每个区域内有多个地点
     * @return 默认设置成功0, 1表示区域个数过多（最多支持32个），2表示每个区域内的地理点不符合要求
     */
    public int setAvoidAreaList(List<List<LatLng>> avoidAreaList) {
        // A null list skips every check and is stored, which clears any earlier areas, and the
        // method returns 0.
        if (avoidAreaList != null) {
            // The count check runs first. For example, 33 areas return 1 without any of their
            // points being examined.
            if (avoidAreaList.size() > 32) {
                return 1;
            }
            for (List<LatLng> set : avoidAreaList) {
                // An area with 2 points or with 10 points returns 2. A null inner list would throw
                // NullPointerException at size().
                if (set.size() > 9 || set.size() < 3) {
                    return 2;
                }
            }
        }
        // The list is stored only when every check passes, so a rejected list leaves the previous
        // areas in place. It is stored by reference, and later changes to it are not re-checked.
        mAvoidAreaList = avoidAreaList;
        return 0;
    }

    public CarRouteSearchOptions setBigRoad(boolean bigRoad) {
        this.bigRoad = bigRoad;
        return this;
    }

    public CarRouteSearchOptions setHighway(boolean highway) {
        this.highway = highway;
        return this;
    }

    public CarRouteSearchOptions setInitialNaviSessionID(String sessionID) {
        initialNaviSessionID = sessionID;
        return this;
    }

    public CarRouteSearchOptions setInitialRouteID(String routeID) {
        initialRouteID = routeID;
        return this;
    }

    /**
     * Delegates to the shared custom option and returns void.
     */
    public void setPrice(float kmPrice, float minPrice) {
        mCustomOption.setPrice(kmPrice, minPrice);
    }

    public CarRouteSearchOptions setRouteSearchRetryTimes(int routeSearchRetryTimes) {
        this.routeSearchRetryTimes = routeSearchRetryTimes;
        return this;
    }

    /**
     * Writes the sort type into the custom option, which getRouteTraticeType reads back.
     */
    public void setRouteTraticeType(int routeTrace) {
        mCustomOption.setSortOptionType(routeTrace);
    }

    public CarRouteSearchOptions setShortTime(boolean shortTime) {
        this.shortTime = shortTime;
        return this;
    }

    public CarRouteSearchOptions setUserID(String userID) {
        mUserID = userID;
        return this;
    }

    /**
     * 起点道路类型，只接受0~7，其他值忽略
     */
    public CarRouteSearchOptions startRoadType(int segmentHint) {
        // Out-of-range values such as -1 or 8 are silently ignored, and the previous hint is kept.
        // The method still returns this.
        if (segmentHint >= 0 && segmentHint <= 7) {
            mSegmentHint = segmentHint;
        }
        return this;
    }

    public CarRouteSearchOptions truckRouteSearchParams(TruckRouteSearchParams truckRouteSearchParams) {
        mTruckRouteSearchParams = truckRouteSearchParams;
        return this;
    }
}
