package com.tencent.map.traffic;

/**
 * Traffic refresh request handed to the native serializer
 * (RouteSerializerApi.trafficReqSerializer). The Java side sets no fields of its own; it only
 * passes the object through.
 */
public class TrafficReqParam {
}
