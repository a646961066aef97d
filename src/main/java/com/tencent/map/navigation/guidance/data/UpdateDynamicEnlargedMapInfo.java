package com.tencent.map.navigation.guidance.data;

/**
 * An update of a dynamic enlarged map (onDynamicEnlargedMapUpdate). Made and read by native code;
 * Java code only passes it on.
 */
public class UpdateDynamicEnlargedMapInfo {
}
