package com.tencent.map.navigation.guidance.data;

/**
 * The car left a companion route (GuidanceEventListener.onCompanionRouteOffCourse). Made and read
 * by native code; Java code only passes it on.
 */
public class CompanionRouteOffCourseInfo {
}
