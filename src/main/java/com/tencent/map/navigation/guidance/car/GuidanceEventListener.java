/*
 * Catalogue of car-guidance events. Each method is an empty or default-answer hook, and a subclass
 * overrides only the events it needs. Instances extend NativeClassBase and are registered through
 * CarNavigationApi.setListener. Many events come in show/hide or enter/leave pairs: lane guide,
 * enlarged map, exit info, toll aisles, warning tip, highway instruction, speed zone and red
 * light. An override that displays something therefore also needs the matching hide hook to remove
 * it. Hooks returning boolean answer true unless overridden.
 */
package com.tencent.map.navigation.guidance.car;

import com.tencent.map.navigation.guidance.data.ApproachingTurnInfo;
import com.tencent.map.navigation.guidance.data.CompanionRouteOffCourseInfo;
import com.tencent.map.navigation.guidance.data.ConfuseCrossInfo;
import com.tencent.map.navigation.guidance.data.CruiseFishBoneDisplayInfo;
import com.tencent.map.navigation.guidance.data.CruiseFishBoneHideInfo;
import com.tencent.map.navigation.guidance.data.ExitInfo;
import com.tencent.map.navigation.guidance.data.GuidanceSliceInfo;
import com.tencent.map.navigation.guidance.data.GuidanceUpdateInfo;
import com.tencent.map.navigation.guidance.data.HighwayInstructionInfo;
import com.tencent.map.navigation.guidance.data.IdleSectionInfo;
import com.tencent.map.navigation.guidance.data.LaneInfo;
import com.tencent.map.navigation.guidance.data.NextBrInfos;
import com.tencent.map.navigation.guidance.data.OffCourseInfo;
import com.tencent.map.navigation.guidance.data.OverSpeedInfo;
import com.tencent.map.navigation.guidance.data.PassDivergencePointInfo;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.data.RGOutputInfo;
import com.tencent.map.navigation.guidance.data.RecommendRouteInfo;
import com.tencent.map.navigation.guidance.data.RemainRedLightInfo;
import com.tencent.map.navigation.guidance.data.RoadFeatureInfo;
import com.tencent.map.navigation.guidance.data.RouteCameraInRange;
import com.tencent.map.navigation.guidance.data.RouteCameraInfo;
import com.tencent.map.navigation.guidance.data.RouteCameraRefreshInfo;
import com.tencent.map.navigation.guidance.data.ShowEnlargeMapInfo;
import com.tencent.map.navigation.guidance.data.SpeedLimitZoneInfo;
import com.tencent.map.navigation.guidance.data.SpeedLimitZoneUpdateInfo;
import com.tencent.map.navigation.guidance.data.TrafficEventInfo;
import com.tencent.map.navigation.guidance.data.TrafficJamInfo;
import com.tencent.map.navigation.guidance.data.TunnelInfo;
import com.tencent.map.navigation.guidance.data.UpdateCommonEnlargedMapInfo;
import com.tencent.map.navigation.guidance.data.UpdateDynamicEnlargedMapInfo;
import com.tencent.map.navigation.guidance.data.ViaArrivalInfo;
import com.tencent.map.navigation.guidance.data.WarningSignInfo;
import com.tencent.pangu.mapbase.NativeClassBase;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.ArrayList;

// 驾车导航回调接口
public class GuidanceEventListener extends NativeClassBase {

    public GuidanceEventListener() {
        // The NativeClassBase constructor has already created the peer, before the object can be
        // handed to CarNavigationApi.setListener.
    }

    // 新建实例
    @Override
    protected native void nativeNew();

    // 删除实例
    @Override
    protected native void nativeDelete();

    // GPS状态更新
    public void onGpsStatusUpdate(int distributeType, String slice) {

    }

    // rgOutput信息
    public void onRGOutputInfo(RGOutputInfo rgOutputInfo) {

    }

    // tts播报
    public boolean onTTSPlay(PlayTtsInfo playTtsInfo) {
        // The default answer to a TTS request is true; an override chooses, per PlayTtsInfo, what
        // the caller receives.
        return true;
    };

    // 偏航
    public void onOffCourse(OffCourseInfo offCourseInfo) {

    }

    // 伴随路线偏航
    public void onCompanionRouteOffCourse(CompanionRouteOffCourseInfo companionRouteOffCourseInfo) {

    }

    // 当前道路名称
    public void onCurrentRoadNameUpdate(String roadName) {

    }

    // 到达终点
    public void onArrivalDestination() {

    }

    // 到达隧道
    public void onArrivalTunnel(TunnelInfo tunnelInfo) {

    }

    /**
     * Only a remaining distance is supplied, with no intersection details; fuller turn data
     * arrives through onApproachingTurnIntersection.
     */
    public void onLeftTurnIntersection(int remainDistance) {

    }

    // 通过分歧点
    public void onPassedDivergencePoint(PassDivergencePointInfo passDivergencePointInfo) {

    }

    // 即将到达分歧点
    public void onApproachingDivergencePoint(RoutePos routePoint) {

    }

    // 进入空闲路段
    public void onEnterIdleSection(IdleSectionInfo idleSectionInfo) {

    }

    // 即将到达收费站（显示）
    public void onBeforeTollStationShow() {

    }

    // 即将到达收费站（播报）
    public void onBeforeTollStationSpeak() {

    }

    // 驶离收费站
    public void onPassTollStation() {

    }

    // 即将到达转弯路口
    public void onApproachingTurnIntersection(ApproachingTurnInfo approachingTurnInfo) {

    }

    // 鱼骨图显示项更新
    public void onFishBoneItemsUpdate(ArrayList<CruiseFishBoneDisplayInfo> cruiseFishBoneDisplayInDtoList) {

    }

    // 隐藏鱼骨图上所有显示项
    public void onHideAllDisplayItemsOnFishbone() {

    }

    /**
     * Hides only the items described by the CruiseFishBoneHideInfo, whereas
     * onHideAllDisplayItemsOnFishbone takes no argument and covers all of them.
     */
    public void onHideDisplayItemsOnFishBone(CruiseFishBoneHideInfo cruiseFishBoneHideInDto) {

    }

    // 重置路线电子眼列表
    public void onResetRouteCameraList(RouteCameraRefreshInfo routeCameraRefreshInDto) {

    }

    // 进入区间测速
    public void onEnterSpeedZone(RouteCameraInfo routeCameraInfo) {

    }

    // 离开区间测速
    public void onLeaveSpeedZone(RouteCameraInfo routeCameraInfo) {

    }

    // 显示电子眼放大图
    public void onCameraEnlarge(ArrayList<RouteCameraInRange> cameraInRangeInDtoList) {

    }

    // 隐藏电子眼
    public void onCameraHide(int[] ids) {

    }

    // 显示区间测速电子眼
    public void onSpeedZoneCameraShow(SpeedLimitZoneInfo speedLimitZoneInDto) {

    }

    // 到达via点事件
    public void onArrivalVia(ViaArrivalInfo viaArrivalInfo) {

    }

    // 即将到达电子眼
    public void onApproachingCamera(ArrayList<Integer> cameraIndexList) {

    }

    /**
     * Starts the warning-sign display that onWarningTipHide ends. Because the hide call carries no
     * argument, a subclass that tracks the shown sign must keep the WarningSignInfo itself.
     */
    public void onWarningTipShow(WarningSignInfo warningSignInDta) {

    }

    // 警示牌消失
    public void onWarningTipHide() {

    }

    // 显示车道线
    public boolean onLaneGuideShow(LaneInfo laneInfo) {
        // Lane guide display defaults to true, while its end event, onLaneGuideHide, returns
        // nothing.
        return true;
    }

    // 车道线消失
    public void onLaneGuideHide() {

    }

    // 显示放大图
    public boolean onEnlargeMapShow(ShowEnlargeMapInfo showEnlargeMapInDto) {
        // Gives the same default of true as the other boolean display hooks, with
        // ShowEnlargeMapInfo describing what to show.
        return true;
    }

    // 隐藏放大图
    public boolean onEnlargeMapHide() {
        // Unlike the lane-guide hide, hiding the enlarged map returns a value, true by default.
        return true;
    }

    // 高速出口提示数据
    public void onExitInfoShow(ExitInfo exitInfo) {

    }

    /**
     * Counterpart of onExitInfoShow. It takes no argument, so an override clears whatever exit
     * display it kept.
     */
    public void onExitInfoHide() {

    }

    // 更新动态放大图
    public boolean onDynamicEnlargedMapUpdate(UpdateDynamicEnlargedMapInfo updateDynamicEnlargedMapInDto) {
        // Dynamic enlarged-map updates return a result, true by default, while the common and next
        // enlarged-map updates below return nothing.
        return true;
    }

    // 更新普通放大图
    public void onUpdateCommonEnlargedMap(UpdateCommonEnlargedMapInfo updateCommonEnlargedMapInDto) {

    }

    // 更新下一个放大图
    public void onUpdateNextEnlargedMap(NextBrInfos nextBrInDto) {

    }

    // 路径路费预估
    public void onShowTollStationFee(String content) {

    }

    /**
     * Toll aisle display reuses HighwayInstructionInfo, the type also delivered in lists by
     * onHighwayInstructionUpdate.
     */
    public void onShowTollAisles(HighwayInstructionInfo highwayInstructionInfo) {

    }

    /**
     * Ends the toll aisle display started by onShowTollAisles; no argument is given.
     */
    public void onHideTollAisles() {

    }

    // 显示轻导航电子眼
    public void onShowLightNavCameras(ArrayList<RouteCameraInRange> cameraInRangeInDtoList) {

    }

    // 隐藏轻导航电子眼
    public void onHideLightNavCameras() {

    }

    // 交通事件点更新
    public void onTrafficEventPointsUpdate(ArrayList<TrafficEventInfo> trafficEventInDto) {

    }

    /**
     * Removes one point, given as a TrafficEventInfo, rather than replacing the whole list that
     * onTrafficEventPointsUpdate delivers.
     */
    public void onHideTrafficEventPoint(TrafficEventInfo specEventInfo) {

    }

    /**
     * Traffic jam update with a boolean answer, true by default. onTrafficEventHide below ends it
     * without an argument.
     */
    public boolean onTrafficEventUpdate(TrafficJamInfo trafficJamInDto) {
        return true;
    }

    public void onTrafficEventHide() {

    }

    /**
     * Receives a single TrafficEventInfo, the same type used for point updates and for hiding one
     * point.
     */
    public void onTrafficEventVerify(TrafficEventInfo specEventInfo) {

    }

    // 请求引导分片数据
    public void onRequestGuidanceSliceInfo(GuidanceSliceInfo sliceInfo) {

    }

    /**
     * Carries no data, unlike onRequestGuidanceSliceInfo, which describes the wanted slice through
     * GuidanceSliceInfo.
     */
    public void onRequestCruiserRoute() {

    }

    // 静默切换主路线
    public void onSilentChangeMainRoute(RecommendRouteInfo recommendRouteInfo) {

    }

    // 显示易混淆路口
    public void onConfuseCrossShow(ArrayList<ConfuseCrossInfo> confuseCrossInfoList) {

    }

    // 分段更新
    public void onSegmentUpdate(GuidanceUpdateInfo guidanceUpdateInfo) {

    }

    // 路面特征检测
    public void onRoadFeatureDetect(RoadFeatureInfo roadFeatureInfo) {

    }

    // 当前道路限速变化
    public void onRoadSpeedLimitChanged(int speedLimit) {

    }

    // 道路超速提示开始
    public void onRoadOverSpeedingShow(OverSpeedInfo formOverSpeedingInDto) {

    }

    // 道路超速提示结束
    public void onRoadOverSpeedingHide() {

    }

    // 电子眼前方超速提醒
    public void onCameraOverSpeed(OverSpeedInfo formOverSpeedingInDto) {

    }

    // 区间测速更新
    public void onSpeedZoneUpdate(SpeedLimitZoneUpdateInfo speedLimitZoneUpdateInDto) {

    }

    /**
     * The same entries can also be queried by index range through
     * CarNavigationApi.getHighwayInstructionsInfo.
     */
    public void onHighwayInstructionUpdate(ArrayList<HighwayInstructionInfo> list) {

    }

    /**
     * Hide counterpart of onHighwayInstructionUpdate, with no argument.
     */
    public void onHighwayInstructionHide() {

    }

    // 剩余红绿灯更新
    public void onRemainRedLightUpdate(ArrayList<RemainRedLightInfo> remainRedLightInDto) {

    }

    /**
     * Paired with onPassRedLight below. Neither carries data; RemainRedLightInfo lists arrive
     * separately through onRemainRedLightUpdate.
     */
    public void onBeforeRedLight() {

    }

    /**
     * Closes the pair opened by onBeforeRedLight.
     */
    public void onPassRedLight() {

    }

    // 智能定位状态更新
    public void onSmartLocStatusUpdate(int smartLocStatus) {

    }
}
