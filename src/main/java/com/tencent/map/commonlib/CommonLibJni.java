/*
 * Binds the Java side of the txcommonlib native library: the static block loads it when the class
 * initializes, and each method is a native entry point. All instance methods are synchronized on
 * the object, and all but nativeInitEngine take the long handle that nativeInitEngine returns.
 */
package com.tencent.map.commonlib;

import com.tencent.navi.surport.logutil.TLog;

public class CommonLibJni {
    static {
        try {
            System.loadLibrary("txcommonlib");
        } catch (UnsatisfiedLinkError e) {
            // A load failure is logged and swallowed, so the class still initializes and the first
            // native call throws UnsatisfiedLinkError instead.
            TLog.e("jni", 1, e, new Object[0]);
        }
    }

    public static final native void decryptEnlargeImageData(byte[] input, byte[] output);

    public static final native void encryptEnlargeImageData(byte[] input, byte[] output);

    public synchronized native void nativeClearEngine(long nativeHandler);

    public synchronized native void nativeDestroyEngine(long nativeHandler);

    public synchronized native double nativeGetVerticalDistanceFromMapPointToLine(long nativeHandler, byte[] point, byte[] lineStart, byte[] lineEnd);

    public synchronized native long nativeInitEngine(int type);

    public synchronized native void nativeSetGPSPoint(long nativeHandler, byte[] pos, byte[] posLock);

    public static native void nativeSetGPSPointWithoutAngel(long nativeHandler, byte[] pos, byte[] posLock);

    public synchronized native void nativeSetMapPoints(long nativeHandler, double[] xs, double[] ys, int count);

    public synchronized native boolean nativeCheckPointInRect(long nativeHandler, int[] xs, int[] ys, int count, byte[] point);
}
