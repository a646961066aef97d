/*
 * Wraps a native object: link ids come from the native getLinkList, and nativeDelete releases the
 * native side.
 */
package com.tencent.pangu.mapbase.common;

import com.tencent.pangu.mapbase.NativeClassBase;

public class RouteLinkInfo extends NativeClassBase {
    private boolean isOnline = false;

    public boolean IsOnline() {
        return isOnline;
    }

    public native long[] getLinkList();

    @Override
    protected native void nativeDelete();
}
