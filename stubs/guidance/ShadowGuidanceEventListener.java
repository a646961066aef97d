// Stand-in for the native peer of the car guidance listener (not rebuilt here): a Robolectric
// shadow; the car engine stand-in calls the listener's Java methods directly.
package guidance;

import com.tencent.map.navigation.guidance.car.GuidanceEventListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GuidanceEventListener.class)
public class ShadowGuidanceEventListener {
    @Implementation
    protected void nativeNew() {
    }

    @Implementation
    protected void nativeDelete() {
    }
}
