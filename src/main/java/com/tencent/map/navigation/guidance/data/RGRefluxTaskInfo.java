package com.tencent.map.navigation.guidance.data;

/**
 * A guidance data recording task, for the engines' createRefluxTask. Read by native code; Java
 * code only passes it on.
 */
public class RGRefluxTaskInfo {
}
