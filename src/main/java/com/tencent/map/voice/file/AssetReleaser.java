package com.tencent.map.voice.file;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an asset folder to disk, for engines that read their model files from a path.
 */
public class AssetReleaser {

    /**
     * Copies the asset folder assetDir, with its subfolders, to destDir/assetDir; existing files
     * are overwritten. Returns the number of files written, or -1 if reading or writing failed.
     */
    public static int releaseAssets(Context context, String assetDir, String destDir) {
        try {
            // Files land under destDir/assetDir. For example, assetDir "tts" goes to destDir/tts.
            return copy(context.getAssets(), assetDir, new File(destDir, assetDir));
        } catch (IOException e) {
            // Files copied before the failure stay on disk. Nothing is rolled back.
            return -1;
        }
    }

    private static int copy(AssetManager assets, String assetPath, File dest) throws IOException {
        // For a plain file the listing is empty, so a file and an empty folder look alike until
        // open() is tried.
        String[] children = assets.list(assetPath);
        if (children != null && children.length > 0) {
            // a folder: recreate it and copy what it holds
            dest.mkdirs();
            int count = 0;
            for (String child : children) {
                // Asset paths always use '/' whatever the platform's separator.
                count += copy(assets, assetPath + "/" + child, new File(dest, child));
            }
            return count;
        }
        InputStream in;
        try {
            in = assets.open(assetPath);
        } catch (IOException e) {
            // an empty or missing folder has no entries and cannot be opened
            return 0;
        }
        OutputStream out = null;
        try {
            File parent = dest.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // An existing file at dest is truncated and rewritten.
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Each leaf file counts one, so the sum is the number of files written.
            return 1;
        } finally {
            in.close();
            if (out != null) {
                out.close();
            }
        }
    }
}
