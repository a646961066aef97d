package com.tencent.map.navigation.guidance.data;

/**
 * A passed divergence point (GuidanceEventListener.onPassedDivergencePoint). Made and read by
 * native code; Java code only passes it on.
 */
public class PassDivergencePointInfo {
}
