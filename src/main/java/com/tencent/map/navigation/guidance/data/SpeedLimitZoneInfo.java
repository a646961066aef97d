package com.tencent.map.navigation.guidance.data;

/**
 * A speed-limit zone camera to show (GuidanceEventListener.onSpeedZoneCameraShow). Made and read
 * by native code; Java code only passes it on.
 */
public class SpeedLimitZoneInfo {
}
