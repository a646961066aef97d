package com.tencent.map.navigation.guidance.data;

/**
 * Weather of a city along the route, for CarNavigationApi.setWeather. Read by native code; Java
 * code only passes it on.
 */
public class CityWeather {
}
