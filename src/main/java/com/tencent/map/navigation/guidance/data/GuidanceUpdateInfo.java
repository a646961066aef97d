package com.tencent.map.navigation.guidance.data;

/**
 * A car guidance segment update (GuidanceEventListener.onSegmentUpdate). Made and read by native
 * code; Java code only passes it on.
 */
public class GuidanceUpdateInfo {
}
