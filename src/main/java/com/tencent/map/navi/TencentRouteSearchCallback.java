package com.tencent.map.navi;

import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

/**
 * Implementers must handle the CalcRouteResult callbacks as well as the list-based search results.
 */
public interface TencentRouteSearchCallback extends CalcRouteCallback{

    /**
     * 多路线规划成功回调
     *
     * @param routeList 新增路线列表
     */
    void onRouteSearchSuccess(ArrayList<RouteData> routeList);

    /**
     * 多路线规划失败回调
     *
     * @param errCode      错误码
     * @param msg          错误信息
     */
    void onRouteSearchFailure(int errCode, String msg);
}
