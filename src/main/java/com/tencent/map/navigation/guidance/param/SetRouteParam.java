package com.tencent.map.navigation.guidance.param;

/**
 * Parameters of CarNavigationApi.setRoute; Java code only hands them to native code.
 */
public class SetRouteParam {
}
