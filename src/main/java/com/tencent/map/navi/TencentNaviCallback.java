package com.tencent.map.navi;

import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RouteData;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 腾讯导航回调类
 */

public interface TencentNaviCallback {

    /**
     * 开始导航
     */
    void onStartNavi();

    /**
     * 结束导航
     */
    void onStopNavi();

    /*匹配位置回调
    @param attachedLocation 匹配后的位置
    */
    void onUpdateAttachedLocation(AttachedLocation attachedLocation);

    /**
     * 当前道路类型（已弃用）
     */
    @Deprecated
    void onUpdateRoadType(int roadType);

    /**
     * 开始语音播报
     *
     * @param naviTts 播报内容
     * @return 语音播报状态
     */
    int onVoiceBroadcast(NaviTts naviTts);

    /**
     * 到达目的地
     */
    void onArrivedDestination();

    /**
     * 到达某一个途径点
     */
    void onPassedWayPoint(int index);

    /**
     * 当前导航状态已经脱路
     */
    void onOffRoute();

    /**
     * 主路/平行道状态更新
     *
     * @param status 主路还是平行道
     */
    void onUpdateParallelRoadStatus(ParallelRoadStatus status);


    /**
     * 重算成功回调
     *
     * @param routeList 重算后的路线列表
     */
    void onRecalculateRouteSuccess(int costStatus, ArrayList<RouteData> routeList);

    /**
     * 围栏内重算成功回调
     */
    void onRecalculateRouteSuccessInFence(int settleType);

    /**
     * Receives a recalculation failure as a whole CalcRouteResult, whereas
     * onRecalculateRouteFailure receives the error code, reason and requested distance as separate
     * values. Implementers must provide both.
     */
    void onRecalculateFailure(CalcRouteResult calcRouteResult);

    /**
     * 重算失败回调
     *
     * @param errorCode           错误码
     * @param reallocate_reason   重算原因
     * @param request_distance    请求路线距离
     */
    void onRecalculateRouteFailure(int errorCode, int reallocate_reason, String request_distance);

    /**
     * Success counterpart of onRecalculateFailure, carrying a CalcRouteResult instead of the cost
     * status and route list passed to onRecalculateRouteSuccess. Both methods must be implemented.
     */
    void onRecalculateSuccess(CalcRouteResult calcRouteResult);

    /**
     * 取消重算请求当前路线
     */
    void onRecalculateRouteCanceled();

    /**
     * 开始重算
     *
     * @param reallocate_reason 重算原因
     */
    void onRecalculateRouteStarted(int reallocate_reason);

    /**
     * 点击路线回调
     */
    void onFollowRouteClick(String s, ArrayList<LatLng> linePoints);

}
