package com.tencent.map.navigation.guidance.data;

/**
 * Output of a guidance step (onRGOutputInfo of the guidance listeners). Made and read by native
 * code; Java code only passes it on.
 */
public class RGOutputInfo {
}
