package com.tencent.map.navigation.guidance.data;

/**
 * A recommended route (onRecommendRouteShow, onSilentChangeMainRoute). Made and read by native
 * code; Java code only passes it on.
 */
public class RecommendRouteInfo {
}
