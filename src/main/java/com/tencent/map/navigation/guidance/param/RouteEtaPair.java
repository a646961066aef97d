package com.tencent.map.navigation.guidance.param;

/**
 * A route id with its estimated arrival time, for CarNavigationApi.setRoutesEta; Java code only
 * hands it to native code.
 */
public class RouteEtaPair {
}
