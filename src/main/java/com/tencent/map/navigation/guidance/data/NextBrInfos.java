package com.tencent.map.navigation.guidance.data;

/**
 * The next enlarged intersection maps (GuidanceEventListener.onUpdateNextEnlargedMap). Made and
 * read by native code; Java code only passes it on.
 */
public class NextBrInfos {
}
