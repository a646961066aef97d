// Stand-in for the native route plan of the walk and ride guidance engines (not rebuilt here): a
// Robolectric shadow that reads the route response the Java side hands it.
package guidance;

import com.qq.taf.jce.JceInputStream;
import com.tencent.map.ama.protocol.routesearch.WalkRoute;
import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

/**
 * parseWalkRouteRsp takes the bytes of a WalkRouteRsp (a route's rawData) and keeps its routes.
 */
@Implements(GreenTravelRoutePlan.class)
public class ShadowGreenTravelRoutePlan {
    private WalkRouteRsp rsp;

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
        WalkRouteRsp parsed = new WalkRouteRsp();
        try {
            parsed.readFrom(new JceInputStream(Arrays.copyOf(data, size)));
        } catch (RuntimeException e) {
            return false;
        }
        rsp = parsed;
        return rsp.vWalkRoute != null && !rsp.vWalkRoute.isEmpty();
    }

    /**
     * The route with that id, or null.
     */
    WalkRoute route(String routeId) {
        for (WalkRoute route : rsp.vWalkRoute) {
            if (route.routeid.equals(routeId)) {
                return route;
            }
        }
        return null;
    }
}
