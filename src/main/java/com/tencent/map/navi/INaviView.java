/*
 * Callbacks through which a navigation view learns of guidance events. The events cover
 * smart-location start and end, intersection close-up images, lane guidance, GPS signal changes, a
 * changed or updated route, navigation data, backup routes being added or removed, and traffic
 * updates. onShowGuidedLane is deprecated in favour of onShowGuidedLaneInfo. There are two
 * onUpdateTraffic overloads. One carries a route ID, an index and length, line points, traffic
 * items and an isMajor flag. The other carries a single RouteTrafficStatus. Backup routes are
 * added as RouteData objects but deleted by passing a list of strings.
 */
package com.tencent.map.navi;

import android.graphics.Bitmap;

import com.tencent.map.navi.data.GuidedLaneInfo;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public interface INaviView {

    /**
     * 智能定位开始回调
     */
    void onSmartLocStart();

    /**
     * 智能定位结束回调
     */
    void onSmartLocEnd();

    /**
     * 显示路口放大图回调
     */
    void onShowEnlargedIntersection(Bitmap bitmap);

    /**
     * 隐藏路口放大图回调
     */
    void onHideEnlargedIntersection();

    /**
     * 显示车道线信息回调
     */
    void onShowGuidedLaneInfo(GuidedLaneInfo guidedLaneInfo);

    /**
     * 显示车道线回调（已经弃用，统一到onShowGuidedLaneInfo接口回调）
     *
     * @param bitmap 车道线图片
     */
    @Deprecated
    void onShowGuidedLane(Bitmap bitmap);

    /**
     * 隐藏车道线回调
     */
    void onHideGuidedLane();

    /**
     * 地图GPS信号由无或者较弱->较强回调
     */
    void onGpsStrongNotify();

    /**
     * 地图GPS信号由较高或者无->较弱回调
     */
    void onGpsWeakNotify();

    /**
     * 地图GPS信号强度改变回调
     */
    void onGpsRssiChanged(int rssi);

    /**
     * 更新路线
     *
     * @param naviData            更新的路线数据
     * @param trafficItems        更新的路线拥堵数据
     */
    void onRouteDidChange(RouteData naviData, ArrayList<TrafficItem> trafficItems);

    /**
     * 更新导航数据信息
     */
    void onUpdateNavigationData(NavigationData navigationData);

    /**
     * 新增备选路线
     */
    void onAddBackupRoutes(ArrayList<RouteData> backupRoutes);

    /**
     * 删除备选路线
     */
    void onDeleteBackupRoutes(ArrayList<String> backupRoutes);

    /**
     * 更新全程拥堵
     */
    void onUpdateTraffic(String routeID,
            int index, int length,
            ArrayList<LatLng> linePoints,
            ArrayList<TrafficItem> trafficItems,
            boolean isMajor);

    /**
     * 更新播放点拥堵
     */
    void onUpdateTraffic(RouteTrafficStatus routeTrafficStatus);

    /**
     * 更新已有的备选路线的拥堵状态
     */
    void onUpdateBackupRoutesTraffic(ArrayList<RouteTrafficStatus> routeTrafficList);
}
