/*
 * Java face of a native bicycle or e-bike guidance engine. Every operation except the constructor
 * is a native method, so the Java object only forwards calls. A caller picks the e-bike flag at
 * construction, registers a BicycleEventListener and a route, and feeds matched positions through
 * setMatchPoint. Reflux recording is driven by setRefluxBaseInfo and the task methods at the end.
 */
package com.tencent.map.navigation.guidance.bicycle;

import com.tencent.map.navigation.guidance.CosFileUploader;
import com.tencent.map.navigation.guidance.data.RGRefluxBaseInfo;
import com.tencent.map.navigation.guidance.data.RGRefluxTaskInfo;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.NativeClassBase;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.RoutePos;

// 骑行导航对外接口
public class BicycleNavigationApi extends NativeClassBase {

    public BicycleNavigationApi(boolean isEbike) {
        // The e-bike choice is fixed here at creation, because no later method takes it.
        nativeNew(isEbike);
    }

    // 新建导航实例
    protected native void nativeNew(boolean isEbike);

    // 删除导航实例
    @Override
    protected native void nativeDelete();


    // 添加监听
    public native void setListener(BicycleEventListener listener);

    // 设置骑行路线
    public native boolean setRoute(GreenTravelRoutePlan routeInfo, GreenTravelSetRouteParam param);

    // 设置匹配点
    public native void setMatchPoint(MatchLocationInfo point);

    // 设置回流开关
    public native void setRefluxFlag(int refluxFlag);

    // 设置匹配服务
    public native void setMatchService(long point);

    // 设置语音模式
    public native void setVoiceMode(int mode);

    // 清除
    public native void clear();

    // 当前位置到路径起点的路径距离
    public native int distanceToBegin();

    // 从当前特征点到参考点的沿路径的路径长度
    public native int distanceOnRoute(RoutePos oriPoint, RoutePos refPoint);

    // 设置回流基础信息
    public native boolean setRefluxBaseInfo(RGRefluxBaseInfo info, CosFileUploader uploader);

    /**
     * This takes no uploader. The only uploader this class receives is the one given to
     * setRefluxBaseInfo.
     */
    public native boolean createRefluxTask(RGRefluxTaskInfo info);

    public native void forceReflux();

    public native boolean stopRefluxTask();
}
