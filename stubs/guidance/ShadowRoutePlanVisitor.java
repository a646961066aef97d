// Stand-in for the native route plan of the car guidance engine (not rebuilt here): a Robolectric
// shadow that reads the route response the Java side hands it.
package guidance;

import com.tencent.map.ama.protocol.routesearch.WalkRouteRsp;
import com.tencent.pangu.mapbase.RoutePlanVisitor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * parseCarRouteRsp takes a route response in the format the route service here answers
 * (WalkRouteRsp); compression is not supported.
 */
@Implements(RoutePlanVisitor.class)
public class ShadowRoutePlanVisitor {
    WalkRouteRsp rsp;

    @Implementation
    protected void nativeDelete() {
    }

    /**
     * True when the first size bytes hold a response with at least one route.
     */
    @Implementation
    public boolean parseCarRouteRsp(byte[] data, int size, boolean compressed) {
        rsp = compressed ? null : RouteFollower.read(data, size);
        return rsp != null;
    }
}
