package com.tencent.map.navigation.guidance.data;

/**
 * A stretch without guidance events (GuidanceEventListener.onEnterIdleSection). Made and read by
 * native code; Java code only passes it on.
 */
public class IdleSectionInfo {
}
