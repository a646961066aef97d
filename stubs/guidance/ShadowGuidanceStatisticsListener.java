// Stand-in for the native peer of the car guidance statistics listener (not rebuilt here): a
// Robolectric shadow; the car engine stand-in calls the listener's Java methods directly.
package guidance;

import com.tencent.map.navigation.guidance.car.GuidanceStatisticsListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GuidanceStatisticsListener.class)
public class ShadowGuidanceStatisticsListener {
    @Implementation
    protected void nativeNew() {
    }

    @Implementation
    protected void nativeDelete() {
    }
}
