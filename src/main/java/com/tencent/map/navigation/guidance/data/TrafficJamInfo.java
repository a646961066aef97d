package com.tencent.map.navigation.guidance.data;

/**
 * A traffic jam update (GuidanceEventListener.onTrafficEventUpdate). Made and read by native code;
 * Java code only passes it on.
 */
public class TrafficJamInfo {
}
