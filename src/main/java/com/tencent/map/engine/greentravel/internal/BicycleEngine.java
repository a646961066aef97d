/*
 * Runs a bicycle or e-bike BicycleNavigationApi on a private handler thread, so every call from
 * GreenTravelEngine is posted as a task and returns before the work is done. Tasks run one at a
 * time in post order, so the API created by the constructor exists before any later task uses it,
 * and the task that stop posts is the last to run. BicycleListener forwards the API's events to a
 * GreenTravelListener and renames off-course to off-route.
 */
package com.tencent.map.engine.greentravel.internal;

import com.tencent.map.navigation.guidance.bicycle.BicycleEventListener;
import com.tencent.map.navigation.guidance.bicycle.BicycleNavigationApi;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfo;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

public class BicycleEngine extends HandlerEngine implements ModeEngine {
    private BicycleNavigationApi navigationApi;

    /**
     * isEbike is passed to the API; GreenTravelEngine uses true for engine type 3 and false for
     * type 2.
     */
    public BicycleEngine(boolean isEbike) {
        ensureHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                navigationApi = new BicycleNavigationApi(isEbike);
            }
        });
    }

    @Override
    public void setListener(final GreenTravelEngine.GreenTravelListener listener) {
        // After the task posted by stop has run, handler is null, so this and every other call is
        // dropped without error.
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    navigationApi.setListener(new BicycleListener(listener));
                }
            });
        }
    }

    @Override
    public void setMatchPoint(final MatchLocationInfo info) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    navigationApi.setMatchPoint(info);
                }
            });
        }
    }

    @Override
    public void setMatchService(final long service) {
        if (handler != null) {
            handler.post((new Runnable() {
                @Override
                public void run() {
                    navigationApi.setMatchService(service);
                }
            }));
        }
    }

    @Override
    public void setRoute(final GreenTravelRoutePlan plan, final GreenTravelSetRouteParam param) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A false result is only logged and the caller is not told.
                    boolean flag = navigationApi.setRoute(plan, param);
                    if (!flag) {
                        TLog.e("[BicycleWrapper]", 1, "[setRoute fail!]");
                    }
                }
            });
        }
    }

    @Override
    public void stop() {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // releaseHandler removes tasks that are still queued and quits the looper, so
                    // calls posted after stop but before this task runs never execute.
                    navigationApi = null;
                    releaseHandler();
                }
            });
        }
    }

    /**
     * Adapts BicycleEventListener callbacks to GreenTravelListener; the onTTSPlay result passes
     * through unchanged.
     */
    static class BicycleListener extends BicycleEventListener {
        GreenTravelEngine.GreenTravelListener  listener;

        BicycleListener(GreenTravelEngine.GreenTravelListener listener) {
            this.listener = listener;
        }

        @Override
        public void onArrivalDestination() {
            listener.onArrivalDestination();
        }

        @Override
        public void onOffCourse() {
            listener.onOffRoute();
        }

        @Override
        public void onSegmentUpdate(GreenTravelUpdateInfo greenTravelUpdateInfo) {
            // The update is passed on as it is; GreenTravelEngine checks it for null and empty
            // guidance.
            listener.onSegmentUpdate(greenTravelUpdateInfo);
        }

        @Override
        public boolean onTTSPlay(PlayTtsInfo playTtsInfo) {
            return listener.onTTSPlay(playTtsInfo);
        }
    }
}
