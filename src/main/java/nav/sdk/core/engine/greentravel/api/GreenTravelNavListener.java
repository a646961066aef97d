package nav.sdk.core.engine.greentravel.api;

import com.tencent.map.ama.navigation.data.NavTtsInfo;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.engine.miscellaneous.NavDisplayState;
import com.tencent.map.engine.miscellaneous.NavProgress;

/**
 * Callbacks of a walk or bicycle guidance engine (GreenTravelApi.Engine). They arrive on the
 * engine's own thread.
 */
public interface GreenTravelNavListener {
    /**
     * A prompt to speak; returns whether it was taken.
     */
    boolean onPlayTts(NavTtsInfo ttsInfo);

    /**
     * Like every callback here, this runs on the engine's thread. Hand UI work to the main thread.
     */
    void onArrivedDestination();

    void onOffRoute();

    /**
     * The position attached to the route, and the enlarged-view display state, which walk and
     * bicycle guidance do not have (null there).
     */
    void onAttachedPointUpdate(NavAttachedPoint attachedPoint, NavDisplayState displayState);

    /**
     * Called again and again as guidance advances, on the engine's thread.
     */
    void onProgressUpdate(NavProgress progress);
}
