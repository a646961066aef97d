package com.tencent.map.search.car;

/**
 * Car route request handed to the native route serializer (RouteSerializerApi.routeReqSerializer).
 * The Java side sets no fields of its own; it only passes the object through.
 */
public class CarRouteReqParam {
}
