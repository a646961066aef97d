/*
 * Base for download callbacks. LkhOkHttpClient calls saveFile on its network thread, and the
 * subclass implements inProgress, onResponse and onError, which arrive on the main thread.
 */
package com.renvolia.shareguide.net.api.callback;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.ResponseBody;

/**
 * Saves a downloaded body as destDir/destFileName; progress, the file and errors are reported on
 * the main thread.
 */
public abstract class FileCallBack {
    private final String destDir;
    private final String destFileName;

    public FileCallBack(String destDir, String destFileName) {
        this.destDir = destDir;
        this.destFileName = destFileName;
    }

    public abstract void inProgress(float progress, long total);

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(File response);

    /**
     * Writes the body to the destination file, posting the progress (0 to 1) to mainHandler.
     */
    public File saveFile(ResponseBody body, Handler mainHandler) throws IOException {
        File dir = new File(destDir);
        if (!dir.exists()) {
            // If the directory cannot be made, opening the FileOutputStream below throws an
            // IOException.
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // contentLength is -1 when the length is unknown, and progress then stays 0.
        long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        // try-with-resources closes both streams even when a read or write fails.
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // After 8192 of 32768 bytes, progress is 0.25; each chunk gets a fresh local, so
                // every posted lambda keeps its own value.
                float progress = total > 0 ? sum * 1.0f / total : 0;
                mainHandler.post(() -> inProgress(progress, total));
            }
        }
        return file;
    }
}
