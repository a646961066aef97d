package com.tencent.map.navigation.guidance.data;

/**
 * Progress through a speed-limit zone (GuidanceEventListener.onSpeedZoneUpdate). Made and read by
 * native code; Java code only passes it on.
 */
public class SpeedLimitZoneUpdateInfo {
}
