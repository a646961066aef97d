package com.tencent.map.navigation.guidance.data;

/**
 * An update of a plain enlarged map (GuidanceEventListener.onUpdateCommonEnlargedMap). Made and
 * read by native code; Java code only passes it on.
 */
public class UpdateCommonEnlargedMapInfo {
}
