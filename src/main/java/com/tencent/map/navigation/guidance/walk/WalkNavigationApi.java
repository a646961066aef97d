/*
 * Java face of a walking-navigation engine whose every method is native, so all behavior lives in
 * the native library. It overrides NativeClassBase's nativeNew and nativeDelete. Callers supply a
 * route plan with parameters, matched positions, a listener and settings for voice, forbidden
 * actions and reflux tasks. Reflux base info is passed together with the CosFileUploader it is
 * paired with.
 */
package com.tencent.map.navigation.guidance.walk;

import com.tencent.map.navigation.guidance.CosFileUploader;
import com.tencent.map.navigation.guidance.data.RGRefluxBaseInfo;
import com.tencent.map.navigation.guidance.data.RGRefluxTaskInfo;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.NativeClassBase;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.RoutePos;

public class WalkNavigationApi extends NativeClassBase {
    public native boolean changeWalkMileStoneTextFromFile(String filePath);

    public native void clear();

    public native boolean createRefluxTask(RGRefluxTaskInfo rGRefluxTaskInfo);

    public native int distanceOnRoute(RoutePos routePos, RoutePos routePos2);

    public native int distanceToBegin();

    public native void forceReflux();

    @Override
    protected native void nativeDelete();

    @Override
    protected native void nativeNew();

    public native void setForbiddenActions(int actions);

    /**
     * Events such as onTipsArrive go to this listener, and its default implementation ignores
     * them, so callers subclass WalkEventListener to react.
     */
    public native void setListener(WalkEventListener walkEventListener);

    public native void setMatchPoint(MatchLocationInfo matchLocationInfo);

    public native void setMatchService(long matchService);

    public native boolean setRefluxBaseInfo(RGRefluxBaseInfo rGRefluxBaseInfo, CosFileUploader cosFileUploader);

    public native void setRefluxFlag(int flag);

    public native boolean setRoute(GreenTravelRoutePlan greenTravelRoutePlan, GreenTravelSetRouteParam greenTravelSetRouteParam);

    public native void setVoiceMode(int mode);

    public native boolean stopRefluxTask();
}
