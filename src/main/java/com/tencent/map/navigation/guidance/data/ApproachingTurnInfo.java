package com.tencent.map.navigation.guidance.data;

/**
 * A turn intersection the car is approaching
 * (GuidanceEventListener.onApproachingTurnIntersection). Made and read by native code; Java code
 * only passes it on.
 */
public class ApproachingTurnInfo {
}
