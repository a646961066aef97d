/*
 * Sets the logging switch, the minimum level and per-tag printing through native methods. It does
 * not extend NativeClassBase; it keeps its own nativePtr, which the constructor sets to zero.
 */
package com.tencent.pangu.mapbase;

import java.util.HashMap;

public class LoggerConfig {
    protected long nativePtr;

    public LoggerConfig() {
        nativePtr = 0;
    }

    public native void setLogOn(boolean on);
    public native void setMinLevel(int level);
    public native void setTagPrint(int tag, boolean enable);
    public native HashMap<Integer,        String> getTagList();
}
