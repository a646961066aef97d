// Stand-in for the native route plan of the walk and ride guidance engines (not rebuilt here): a
// Robolectric shadow that reads the route response the Java side hands it.
package guidance;

import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * parseWalkRouteRsp takes the bytes of a WalkRouteRsp (a route's rawData) and keeps its routes.
 */
@Implements(GreenTravelRoutePlan.class)
public class ShadowGreenTravelRoutePlan {
    WalkRouteRsp rsp;

    @Implementation
    protected void nativeNew() {
    }

    @Implementation
    protected void nativeDelete() {
    }

    /**
     * True when the first size bytes hold a response with at least one route.
     */
    @Implementation
    public boolean parseWalkRouteRsp(byte[] data, int size, boolean tjsFlag, int exponent) {
        rsp = RouteFollower.read(data, size);
        return rsp != null;
    }
}
