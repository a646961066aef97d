package com.tencent.map.navigation.guidance.data;

/**
 * A tunnel the car reached (GuidanceEventListener.onArrivalTunnel). Made and read by native code;
 * Java code only passes it on.
 */
public class TunnelInfo {
}
