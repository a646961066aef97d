package com.tencent.map.navigation.guidance.data;

/**
 * A recommended car park, for CarNavigationApi.setRecommendParking. Read by native code; Java code
 * only passes it on.
 */
public class Parking {
}
