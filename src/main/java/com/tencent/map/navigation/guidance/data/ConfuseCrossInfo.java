package com.tencent.map.navigation.guidance.data;

/**
 * An easily confused intersection ahead (GuidanceEventListener.onConfuseCrossShow). Made and read
 * by native code; Java code only passes it on.
 */
public class ConfuseCrossInfo {
}
