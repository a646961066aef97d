package com.tencent.map.navigation.guidance.data;

/**
 * Traffic lights left on a route (CarNavigationApi.getRemainLightCount, onRemainRedLightUpdate).
 * Made and read by native code; Java code only passes it on.
 */
public class RemainRedLightInfo {
}
