package app.util;

import android.os.Build;

/**
 * Whether the device can run the native speech engine, which is built for ARM only.
 */
public class PlatformCheck {

    public static boolean isSupported() {
        for (String abi : Build.SUPPORTED_ABIS) {
            // One matching ABI is enough, e.g. "arm64-v8a" or "armeabi-v7a"; "x86" does not match.
            if (abi != null && abi.startsWith("arm")) {
                return true;
            }
        }
        return false;
    }
}
