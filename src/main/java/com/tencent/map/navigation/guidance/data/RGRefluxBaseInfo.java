package com.tencent.map.navigation.guidance.data;

/**
 * Base information for recording guidance data, for the engines' setRefluxBaseInfo. Read by native
 * code; Java code only passes it on.
 */
public class RGRefluxBaseInfo {
}
