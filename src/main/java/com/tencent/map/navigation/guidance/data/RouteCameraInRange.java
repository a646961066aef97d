package com.tencent.map.navigation.guidance.data;

/**
 * A traffic camera within range (onCameraEnlarge, onShowLightNavCameras). Made and read by native
 * code; Java code only passes it on.
 */
public class RouteCameraInRange {
}
