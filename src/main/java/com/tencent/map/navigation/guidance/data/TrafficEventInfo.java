package com.tencent.map.navigation.guidance.data;

/**
 * A traffic event point on the route (the onTrafficEvent* callbacks). Made and read by native
 * code; Java code only passes it on.
 */
public class TrafficEventInfo {
}
