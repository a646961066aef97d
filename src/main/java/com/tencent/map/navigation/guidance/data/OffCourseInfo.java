package com.tencent.map.navigation.guidance.data;

/**
 * The car left the route (GuidanceEventListener.onOffCourse). Made and read by native code; Java
 * code only passes it on.
 */
public class OffCourseInfo {
}
