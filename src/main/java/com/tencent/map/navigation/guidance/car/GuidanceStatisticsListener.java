package com.tencent.map.navigation.guidance.car;

import com.tencent.pangu.mapbase.NativeClassBase;

/**
 * Statistics callbacks backed by a native peer. Register them through
 * CarNavigationApi.setStatistics.
 */
public class GuidanceStatisticsListener extends NativeClassBase {

    /**
     * Constructing the listener creates its native instance.
     */
    public GuidanceStatisticsListener() {
        // The NativeClassBase constructor has already created it, before the object can be passed
        // to setStatistics.
    }

    // 新建实例
    @Override
    protected native void nativeNew();

    // 删除实例
    @Override
    protected native void nativeDelete();

    // 保存回流数据
    public void onRefluxDataSave(byte[] data) {

    }

    // 特殊引导信息
    public void onSpecialGuidanceInfo(int infoType) {

    }

    // 偏航次数更新
    public void onOutwayCountUpdate(int count) {

    }

}
