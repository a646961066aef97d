package com.tencent.map.navigation.guidance.data;

/**
 * A target the bus traveller is approaching (BusEventListener.onApproachingTarget). Made and read
 * by native code; Java code only passes it on.
 */
public class TargetInfo {
}
