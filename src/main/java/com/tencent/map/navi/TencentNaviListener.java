package com.tencent.map.navi;

import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;

/**
 * 腾讯导航播报监听类
 */

public interface TencentNaviListener {

    /**
     * 语音播报回调
     *
     * @param naviTts TTS的数据实体对象
     * @return 播报状态
     */
    int onVoiceBroadcast(NaviTts naviTts);

    /**
     * 开始导航
     */
    void onStartNavi();

    /**
     * 结束导航
     */
    void onStopNavi();

    /**
     * 到达目的地
     */
    void onArrivedDestination();

    /**
     * 当前导航状态已经脱路
     */
    void onOffRoute();

    /**
     * GPS信号开关状态改变时的回调
     */
    void onGpsStatusChanged(boolean enabled);

    /**
     * GPS信号由无或者较弱->较强回调
     */
    void onGpsStrongNotify();

    /**
     * GPS信号由较高或者无->较弱回调
     */
    void onGpsWeakNotify();

    /**
     * GPS信号强度改变回调
     */
    void onGpsRssiChanged(int rssi);

    /**
     * 更新当前导航路线
     *
     * @param currentRoute 当前导航路线
     */
    void onUpdateCurrentRoute(RouteData currentRoute);

    /**
     * 通知当前导航信息
     */
    void onUpdateNavigationData(NavigationData navigationData);

    /*匹配位置回调
    @param attachedLocation 匹配后的位置
    */
    void onUpdateAttachedLocation(AttachedLocation attachedLocation);

    /**
     * 是否有优化资源文件
     * @param bUpdate 优化资源文件
     */
    void onChangeRes(boolean bUpdate);
}
