/*
 * Prepares an on-disk model folder under the app's files directory and deletes file trees.
 * prepareModelDir creates "aifile" with its vad, wakeup, voice and semantic subfolders, then has
 * AssetReleaser release the "aifile" assets into the files directory. It returns the folder path
 * whatever the release result is. deleteRecursively removes a tree depth-first.
 */
package com.tencent.map.voice.file;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class ModelFileUtils {

    public static String prepareModelDir(Context context) {
        String filesDir = context.getFilesDir().getAbsolutePath();
        String modelDir = (filesDir + "/aifile");
        File aifileDir = new File(modelDir);
        if (!aifileDir.exists()) {
            aifileDir.mkdirs();
        }
        Log.i("FileUtils", "copyModelFiles is step 2");
        File vDir = new File(modelDir + "/vad");
        if (!vDir.exists()) {
            vDir.mkdirs();
        }
        File wDir = new File(modelDir + "/wakeup");
        if (!wDir.exists()) {
            wDir.mkdirs();
        }

        File speechSynthesizerDir = new File(modelDir + "/voice");
        if (!speechSynthesizerDir.exists()) {
            speechSynthesizerDir.mkdirs();
        }
        File nluDir = new File(modelDir + "/semantic");
        if (!nluDir.exists()) {
            nluDir.mkdirs();
        }

        int iresult = AssetReleaser.releaseAssets(context, "aifile", filesDir);
        // The release result is only logged, so callers get the path even when releasing fails.
        Log.i("FileUtils", "releaseAssetsMD5 iresult = " + iresult);
        return modelDir;
    }

    public static void deleteRecursively(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }

        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            // listFiles returns null on an I/O error; that case and an empty folder are both
            // deleted directly.
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                return;
            }

            for (int i = 0; i < childFiles.length; i++) {
                deleteRecursively(childFiles[i]);
            }
            // The folder is deleted after its children because File.delete fails on a non-empty
            // directory.
            file.delete();
        }
    }
}
