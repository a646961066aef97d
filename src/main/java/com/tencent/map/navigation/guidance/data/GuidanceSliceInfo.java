package com.tencent.map.navigation.guidance.data;

/**
 * A request for guidance slice data (GuidanceEventListener.onRequestGuidanceSliceInfo). Made and
 * read by native code; Java code only passes it on.
 */
public class GuidanceSliceInfo {
}
