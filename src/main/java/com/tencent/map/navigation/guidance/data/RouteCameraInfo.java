package com.tencent.map.navigation.guidance.data;

/**
 * A speed-zone camera (GuidanceEventListener.onEnterSpeedZone, onLeaveSpeedZone). Made and read by
 * native code; Java code only passes it on.
 */
public class RouteCameraInfo {
}
