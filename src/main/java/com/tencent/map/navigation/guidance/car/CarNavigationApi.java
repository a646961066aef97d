/*
 * Java entry point to the native car guidance engine; every method apart from the empty
 * constructor is native. Route plans, guidance slices, cloud guidance data, parking, weather, toll
 * fees and ETAs flow in through setters, while matched positions arrive through setMatchPoint.
 * Results leave through the listeners registered with setListener, setBehaviorListener and
 * setStatistics, and through queries such as getRemainDistance and getTrafficInRange. Some setters
 * take the data GuidanceBehaviorEventListener asks for: a fee for a toll station id, weather for
 * cities, and parking lists.
 */
package com.tencent.map.navigation.guidance.car;

import com.tencent.map.navigation.guidance.CosFileUploader;
import com.tencent.map.navigation.guidance.data.CityWeather;
import com.tencent.map.navigation.guidance.data.HighwayInstructionInfo;
import com.tencent.map.navigation.guidance.data.Parking;
import com.tencent.map.navigation.guidance.data.RGRefluxBaseInfo;
import com.tencent.map.navigation.guidance.data.RGRefluxTaskInfo;
import com.tencent.map.navigation.guidance.data.RemainRedLightInfo;
import com.tencent.map.navigation.guidance.param.FunctionSwitchParam;
import com.tencent.map.navigation.guidance.param.RouteEtaPair;
import com.tencent.map.navigation.guidance.param.SetRouteParam;
import com.tencent.pangu.mapbase.NativeClassBase;
import com.tencent.pangu.mapbase.RoutePlanVisitor;
import com.tencent.pangu.mapbase.RouteUpdateVisitor;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.RouteEvent;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.ArrayList;

// 驾车导航对外接口
public class CarNavigationApi extends NativeClassBase {

    public CarNavigationApi() {
        // The NativeClassBase constructor has already created the native instance.
    }

    // 新建导航实例
    @Override
    protected native void nativeNew();

    // 删除导航实例
    @Override
    protected native void nativeDelete();

    // 设置slice数据
    public native boolean setSliceData(ArrayList<byte[]> dataList);

    // 设置路线
    public native boolean setRoute(RoutePlanVisitor routePlan, SetRouteParam param);

    // 设置推荐停车场数据
    public native boolean setRecommendParking(ArrayList<Parking> parkings);

    // 清除推荐停车场数据
    public native void clearRecommendParking();

    // 更新slice数据
    public native boolean setUgsGuidanceSlice(byte[] dataList, int type);

    // 设置云端开关
    public native void setCloud(boolean isCloud);

    // 设置功能开关
    public native void setSwitches(FunctionSwitchParam type);

    /**
     * The language is passed as a bare int, and this class defines no constants for it.
     */
    public native void setLanguageType(int type);

    /**
     * Like setLanguageType, this takes a plain int with no constants defined here.
     */
    public native void setEstrella(int estrella);

    // 更新规划路段的ETA
    public native void setRoutesEta(ArrayList<RouteEtaPair> routesEta);

    /**
     * 增加更新引导数据接口
     *
     * @param slice
     *            导航数据对象
     * @return 更新状态
     */
    public native int updateGuidance(RouteUpdateVisitor slice);

    /**
     * 设置语音播报模式
     *
     * @param mode
     *            语音播报模式
     */
    public native boolean setTTSMode(int mode);

    // 设置导航模式
    public native void setNaviMode(int accessType);

    // 设置天气数据
    public native boolean setWeather(ArrayList<CityWeather> cityWeathers);

    // 设置收费站收费金额
    public native void setTollFee(String id, float fee);

    // 设置云引导数据
    public native boolean updateGuidanceCloudData(ArrayList<String> segmentIds,
                                                  ArrayList<byte[]> guidanceDataList);

    /**
     * Takes no arguments, so it cannot select which companion routes to clear; per-route data goes
     * in through setRoutesEta with RouteEtaPair.
     */
    public native void clearCompanionRoutes();

    // 设置路况更新结果
    public native void setTrafficUpdateResult(boolean result);

    // 设置模式
    public native void setMode(boolean isEBike, boolean isTruck);

    // 设置冲突原因
    public native void setConflictReason(int conflictReason);

    // 设置统计监听
    public native void setStatistics(GuidanceStatisticsListener listener);

    // 设置导航监听
    public native void setListener(GuidanceEventListener listener);

    // 设置行为上报监听
    public native void setBehaviorListener(GuidanceBehaviorEventListener listener);

    // 设置主路线
    public native void setMainRoute(String routeId, boolean isTruck);

    /**
     * A single boolean, alongside setCloud and setTrafficUpdateResult, which are also plain on/off
     * inputs.
     */
    public native void setZeroNetwork(boolean isZeroNetwork);

    // 获取路线上两点之间的距离
    public native int getDistanceToPoint(RoutePos oriPoint, RoutePos refPoint);

    // 获取当前位置到路径起点的路径距离
    public native int getDistanceToBegin();

    // 获取当前位置到终点的路径距离
    public native int getRemainDistance(RoutePos originPoint);

    // 设置匹配点
    public native void setMatchPoint(MatchLocationInfo info, int flag);

    /**
     * The service arrives as a long rather than an object. Unlike the bicycle and bus APIs,
     * setMatchPoint here also takes an int flag with the location.
     */
    public native void setMatchService(long service);

    // 清除
    public native void clear();

    /**
     * 查找指定距离范围的车端交通事件
     *
     * @param distance
     *            距离
     * @return 交通事件列表
     */
    public native ArrayList<RouteEvent> getTrafficInRange(int distance,
            ArrayList<RouteEvent> resultPos);

    // 获取剩余红绿灯信息
    public native ArrayList<RemainRedLightInfo> getRemainLightCount();

    // 获取导航cloudVer
    public native int getCloudVer();

    // 设置回流基础信息
    public native boolean setRefluxBaseInfo(RGRefluxBaseInfo info, CosFileUploader uploader);

    /**
     * Like the other reflux task calls, this takes no uploader. Uploaders come only through
     * setRefluxBaseInfo or the static forceUploadReflux.
     */
    public native boolean createRefluxTask(RGRefluxTaskInfo info);

    public native void forceReflux();

    public native boolean stopRefluxTask();

    /**
     * Being static, this needs no CarNavigationApi instance, so the uploader is passed directly
     * rather than through setRefluxBaseInfo, which needs one. The payload arrives as a base64
     * string.
     */
    public static native boolean forceUploadReflux(String base64InfoStr,
            CosFileUploader uploader);

    /**
     * Returns the highway instruction entries for the range from startIndex to endIndex. The same
     * HighwayInstructionInfo type reaches GuidanceEventListener through onHighwayInstructionUpdate
     * and onShowTollAisles.
     */
    public native ArrayList<HighwayInstructionInfo> getHighwayInstructionsInfo(int startIndex, int endIndex);
}
