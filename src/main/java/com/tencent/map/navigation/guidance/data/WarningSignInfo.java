package com.tencent.map.navigation.guidance.data;

/**
 * A warning sign to show (GuidanceEventListener.onWarningTipShow). Made and read by native code;
 * Java code only passes it on.
 */
public class WarningSignInfo {
}
