package com.tencent.map.navigation.guidance.data;

/**
 * An item shown on the fishbone diagram (GuidanceEventListener.onFishBoneItemsUpdate). Made and
 * read by native code; Java code only passes it on.
 */
public class CruiseFishBoneDisplayInfo {
}
