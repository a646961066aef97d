package com.tencent.map.navigation.guidance.data;

/**
 * A walk tip point that was reached (WalkEventListener.onTipsArrive). Made and read by native
 * code; Java code only passes it on.
 */
public class WalkTipsArriveStatusInfo {
}
