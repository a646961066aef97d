package com.tencent.map.navigation.guidance.param;

/**
 * Parameters of BusNavigationApi.setRoute; Java code only hands them to native code.
 */
public class BusEngineSetRouteParam {
}
