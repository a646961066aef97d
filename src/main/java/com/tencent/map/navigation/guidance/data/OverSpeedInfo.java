package com.tencent.map.navigation.guidance.data;

/**
 * A speeding warning (GuidanceEventListener.onRoadOverSpeedingShow, onCameraOverSpeed). Made and
 * read by native code; Java code only passes it on.
 */
public class OverSpeedInfo {
}
