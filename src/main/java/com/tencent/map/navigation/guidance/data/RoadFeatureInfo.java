package com.tencent.map.navigation.guidance.data;

/**
 * A detected road surface feature (GuidanceEventListener.onRoadFeatureDetect). Made and read by
 * native code; Java code only passes it on.
 */
public class RoadFeatureInfo {
}
