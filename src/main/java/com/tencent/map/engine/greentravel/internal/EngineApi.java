/*
 * Defines the calls that GreenTravelEngine makes on a mode engine; WalkEngine and BicycleEngine
 * implement each one by posting it to their own handler thread.
 */
package com.tencent.map.engine.greentravel.internal;

import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

public interface EngineApi {

    void stop();

    void setMatchService(long service);

    void setListener(GreenTravelEngine.GreenTravelListener listener);

    void setRoute(GreenTravelRoutePlan plan, GreenTravelSetRouteParam param);

    void setMatchPoint(MatchLocationInfo info);

}
