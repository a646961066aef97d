package com.tencent.map.navigation.guidance.data;

/**
 * A refreshed list of route cameras (GuidanceEventListener.onResetRouteCameraList). Made and read
 * by native code; Java code only passes it on.
 */
public class RouteCameraRefreshInfo {
}
