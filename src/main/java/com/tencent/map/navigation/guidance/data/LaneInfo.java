package com.tencent.map.navigation.guidance.data;

/**
 * Lane guidance to show (GuidanceEventListener.onLaneGuideShow). Made and read by native code;
 * Java code only passes it on.
 */
public class LaneInfo {
}
