package com.tencent.map.navigation.guidance.data;

/**
 * Items to hide from the fishbone diagram (GuidanceEventListener.onHideDisplayItemsOnFishBone).
 * Made and read by native code; Java code only passes it on.
 */
public class CruiseFishBoneHideInfo {
}
