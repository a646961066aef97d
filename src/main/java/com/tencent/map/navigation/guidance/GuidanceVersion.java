package com.tencent.map.navigation.guidance;

/**
 * Version of the native guidance engine.
 */
public final class GuidanceVersion {
    private GuidanceVersion() {
    }

    /**
     * The native library must be loaded first, or this throws UnsatisfiedLinkError.
     */
    public static native long nativeGetVersionCode();
}
