package com.tencent.map.navigation.guidance.data;

/**
 * A highway exit ahead (GuidanceEventListener.onExitInfoShow). Made and read by native code; Java
 * code only passes it on.
 */
public class ExitInfo {
}
