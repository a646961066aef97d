package nav.sdk.core.engine.greentravel.api;

import com.tencent.map.ama.data.route.Route;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

/**
 * Entry types of walk and bicycle guidance.
 */
public final class GreenTravelApi {
    /**
     * A holder of nested types only, never instantiated.
     */
    private GreenTravelApi() {
    }

    /**
     * A walk or bicycle guidance engine. Pick the mode with setEngineType (1 walk, 2 bicycle,
     * 3 e-bike), then set the listener, match service and route, call startListening, and feed
     * matched positions through setMatchPoint until stop.
     */
    public interface Engine {
        void setEngineType(int engineType);

        void setNavListener(GreenTravelNavListener listener);

        /**
         * Registers for the engine's guidance callbacks, which go on to the nav listener.
         */
        void startListening();

        /**
         * Hands the engine the route-match service, as a native handle.
         */
        void setMatchService(long service);

        void setRoute(Route route, int routeForWhat);

        /**
         * Call this only after the setup steps listed above. Each matched position advances
         * guidance.
         */
        void setMatchPoint(MatchLocationInfo info);

        void stop();
    }
}
