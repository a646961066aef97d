package com.tencent.map.navigation.guidance.car;

import com.tencent.map.navigation.guidance.data.RecommendRouteInfo;
import com.tencent.pangu.mapbase.NativeClassBase;

import java.util.ArrayList;

// 驾车导航行为回调接口
public class GuidanceBehaviorEventListener extends NativeClassBase {

    /**
     * The listener owns its own native instance, created here. That instance is what gets
     * registered through setBehaviorListener.
     */
    public GuidanceBehaviorEventListener() {
        // The NativeClassBase constructor has already created it, so the object is backed natively
        // before it is registered.
    }

    // 新建实例
    @Override
    protected native void nativeNew();

    // 删除实例
    @Override
    protected native void nativeDelete();

    // 缺数据
    public void onLackOfGuidanceData(ArrayList<String> segmentIds) {

    }

    // 【终点播报】请求停车场数据
    public void onRequestParking() {

    }

    // 【路费预估】请求收费金额
    public void onRequestTollStationFee(String tollStationId) {

    }

    // 【终点播报】请求天气数据
    public void onRequestWeather(String city) {

    }

    // 【推荐路线】推荐路线显示
    public void onRecommendRouteShow(RecommendRouteInfo recommendRouteInfo) {

    }

}
