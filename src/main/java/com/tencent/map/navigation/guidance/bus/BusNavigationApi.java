/*
 * Native-backed bus guidance engine with the same shape as the bicycle API. It takes a
 * BusRoutePlan with a BusEngineSetRouteParam and reports to a BusEventListener. Every method is
 * native, so the Java object only forwards calls.
 */
package com.tencent.map.navigation.guidance.bus;

import com.tencent.map.navigation.guidance.CosFileUploader;
import com.tencent.map.navigation.guidance.data.RGRefluxBaseInfo;
import com.tencent.map.navigation.guidance.data.RGRefluxTaskInfo;
import com.tencent.map.navigation.guidance.param.BusEngineSetRouteParam;
import com.tencent.pangu.mapbase.BusRoutePlan;
import com.tencent.pangu.mapbase.NativeClassBase;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

/**
 * No constructor is declared, so the implicit one runs the NativeClassBase constructor, and
 * nothing bus-specific is chosen at creation.
 */
public class BusNavigationApi extends NativeClassBase {

    // 新建导航实例
    @Override
    protected native void nativeNew();

    // 删除导航实例
    @Override
    protected native void nativeDelete();

    // 添加监听
    public native void setListener(BusEventListener listener);

    // 设置公交路线
    public native boolean setRoute(BusRoutePlan routeInfo, BusEngineSetRouteParam param);

    // 设置匹配点
    public native void setMatchPoint(MatchLocationInfo point);

    // 设置回流开关
    public native void setRefluxFlag(int refluxFlag);

    // 设置匹配服务
    public native void setMatchService(long point);

    // 清除
    public native void clear();

    // 设置回流基础信息
    public native boolean setRefluxBaseInfo(RGRefluxBaseInfo info, CosFileUploader uploader);

    /**
     * As in the bicycle API, the task methods take no uploader; one is supplied only through
     * setRefluxBaseInfo.
     */
    public native boolean createRefluxTask(RGRefluxTaskInfo info);

    public native void forceReflux();

    public native boolean stopRefluxTask();
}
