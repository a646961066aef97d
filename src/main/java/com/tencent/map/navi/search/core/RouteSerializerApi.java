/*
 * Java bridge to native code. It turns route or traffic request parameters, together with a
 * ReqExtraParam, into a byte array, and parses response bytes back into result objects.
 */
package com.tencent.map.navi.search.core;

import com.tencent.map.ama.data.route.TrafficBatchRsp;
import com.tencent.map.navi.search.bean.ReqExtraParam;
import com.tencent.map.search.car.CarRouteReqParam;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.map.traffic.TrafficReqParam;

public class RouteSerializerApi {

    static {
        // Both libraries load once, when the class initializes. If either one cannot be loaded,
        // the class fails to initialize and none of its native methods can be used.
        System.loadLibrary("navicore");
        System.loadLibrary("c++_shared");
    }

    public native byte[] routeReqSerializer(CarRouteReqParam param, ReqExtraParam reqExtraParam);

    public native RouteSearchResult routeRspDeserializer(byte[] data);

    public native byte[] trafficReqSerializer(TrafficReqParam param, ReqExtraParam reqExtraParam);

    public native TrafficBatchRsp trafficRspDeserializer(byte[] data);
}
