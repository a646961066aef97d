package com.tencent.map.navigation.guidance.bus;

import com.tencent.map.navigation.guidance.base.GreenTravelEventListener;
import com.tencent.map.navigation.guidance.data.TargetInfo;

// 公交导航回调接口
public class BusEventListener extends GreenTravelEventListener {

    // 即将到达目标点
    public void onApproachingTarget(TargetInfo TargetInfo) {

    }
}
