/*
 * Runs a WalkNavigationApi on a private handler thread. The constructor posts its creation, and
 * each EngineApi call posts a task that reaches walkApi later on that thread, in post order, so
 * calls return before the work is done. stop posts a task that drops the API and quits the thread;
 * after that handler is null and further calls are ignored. WalkListener turns the API's events
 * into GreenTravelListener callbacks.
 */
package com.tencent.map.engine.greentravel.internal;

import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfo;
import com.tencent.map.navigation.guidance.data.PlayTtsInfo;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.map.navigation.guidance.walk.WalkEventListener;
import com.tencent.map.navigation.guidance.walk.WalkNavigationApi;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

public class WalkEngine extends HandlerEngine implements ModeEngine {
    private WalkNavigationApi walkApi;

    public WalkEngine() {
        // The handler must exist before anything is posted. Creating the API as the first task
        // puts it ahead of every later task.
        ensureHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                walkApi = new WalkNavigationApi();
            }
        });
    }

    @Override
    public void setListener(final GreenTravelEngine.GreenTravelListener listener) {
        // handler is null once the task posted by stop has run, so a listener set after that is
        // silently lost.
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    walkApi.setListener(new WalkListener(listener));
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
                    walkApi.setMatchPoint(info);
                }
            });
        }

    }

    @Override
    public void setMatchService(final long service) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    walkApi.setMatchService(service);
                }
            });
        }
    }

    @Override
    public void setRoute(final GreenTravelRoutePlan plan, final GreenTravelSetRouteParam param) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    walkApi.setRoute(plan, param);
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
                    // Tasks still queued when releaseHandler runs are removed, so calls made
                    // between stop and this task never reach walkApi.
                    walkApi = null;
                    releaseHandler();
                }
            });
        }
    }

    /**
     * Passes each event straight through: onOffCourse maps to onOffRoute, and onTTSPlay returns
     * the listener's answer.
     */
    static class WalkListener extends WalkEventListener {
        GreenTravelEngine.GreenTravelListener listener;

        WalkListener(GreenTravelEngine.GreenTravelListener listener) {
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
            listener.onSegmentUpdate(greenTravelUpdateInfo);
        }

        @Override
        public boolean onTTSPlay(PlayTtsInfo playTtsInfo) {
            return listener.onTTSPlay(playTtsInfo);
        }
    }
}
