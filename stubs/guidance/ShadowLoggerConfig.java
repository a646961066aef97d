// Stand-in for the native log switch of the guidance engines (not rebuilt here): a Robolectric
// shadow; the engine stand-ins write no log of their own.
package guidance;

import com.tencent.map.navigation.guidance.LoggerConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LoggerConfig.class)
public class ShadowLoggerConfig {
    @Implementation
    public void setLogOn(boolean on) {
    }
}
