/*
 * Passes download error, completion and progress events, each keyed by task id, to native methods
 * that return a boolean.
 */
package com.tencent.pangu.mapbase;

public class DownloadCallback extends NativeClassBase {


    public native boolean onDownloadError(int taskId, int errorCode);

    public native boolean onDownloadComplete(int taskId);

    public native boolean onDownloadProgress(int taskId, int progress, byte[] data, int size);



    @Override
    protected native void nativeDelete();
}
