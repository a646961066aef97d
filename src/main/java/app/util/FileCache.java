/*
 * Stores byte arrays as files under a root directory, capped at maxSize bytes. saveFile first asks
 * hasSpaceFor. That method measures the directory on first use, accepts writes that fit both the
 * cap and the free disk space, and otherwise deletes top-level entries until a third of the cap is
 * freed. currentSize is an in-memory running total, adjusted on each write and deletion.
 * resolveFile creates the subdirectory and touches its modification time under the lock.
 */
package app.util;

import android.os.StatFs;

import com.tencent.navi.surport.logutil.TLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileCache {

    private File rootDir;
    private long maxSize;
    private long currentSize;
    private String rootPath;

    private Object lock;

    public boolean save(String name, byte[] data) {
        return saveFile("", name, data);
    }

    public InputStream openStream(String name) {
        return openStreamInDir("", name);
    }

    public boolean saveFile(String directory, String name, byte[] data) {
        // When there is no room and eviction cannot free enough, nothing is written and false is
        // returned.
        if (!hasSpaceFor(data.length)) {
            return false;
        }
        FileOutputStream fos = null;
        File file = resolveFile(directory, name);
        boolean success = false;
        try {

            fos = new FileOutputStream(file);
            fos.write(data);

            // Counted only after the write succeeds.
            currentSize += data.length;

            success = true;

        } catch (FileNotFoundException e) {
            TLog.e(TAG, 1, e);
        } catch (IOException e) {
            TLog.e(TAG, 1, e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    TLog.e(TAG, 1, e);
                }
            }
        }
        return success;
    }

    private boolean hasSpaceFor(int size) {
        long left = getAvailableBytes(rootPath);
        // The constructor sets -1, so the first check measures the whole directory once.
        if (currentSize < 0) {
            currentSize = RefluxUtil.getDirSize(rootDir);
        }

        // Both the cap and the free disk space must allow the write; otherwise eviction decides
        // the result.
        if (currentSize + size <= maxSize && left >= size) {
            return true;
        }

        return evictOldFiles(getEvictionThreshold(size), rootDir);
    }

    private long getEvictionThreshold(int size) {
        // The requested size is ignored. For example, a 30 MB cap always frees at least 10 MB.
        return maxSize / 3;
    }

    private boolean evictOldFiles(long threshold, File dir) {
        if (!dir.exists()) {
            return false;
        }

        long expire = threshold;
        // listFiles gives no order guarantee, so entries are deleted in the order returned. A
        // non-empty subdirectory fails delete and is skipped.
        File[] expired = dir.listFiles();
        if (expired == null || expired.length < 1) {
            return false;
        }

        long saved = 0;

        for (File ex : expired) {
            long len = RefluxUtil.getFileSize(ex);
            if (!ex.delete()) {
                continue;
            }
            saved += len;
            currentSize -= len;

            // Returns true once enough is freed, and false if every entry is tried without
            // reaching the threshold.
            if (saved >= expire) {
                return true;
            }
        }

        return false;
    }

    public InputStream openStreamInDir(String directory, String name) {
        File src = resolveFile(directory, name);
        // Returns null for a missing file; the caller owns and must close the returned stream.
        if (!src.exists()) {
            TLog.e("navisdk", 2, "file not found: " + name);
            return null;
        }

        InputStream is = null;
        try {
            is = new FileInputStream(src);
        } catch (FileNotFoundException e) {
            TLog.e(TAG, 1, e);
        }

        return is;
    }

    public FileCache(String path, long max) {
        rootPath = path;
        rootDir = new File(path);

        currentSize = -1;

        if (!rootDir.exists()) {
            // mkdir creates only the last path level.
            rootDir.mkdir();
        }

        maxSize = max;

        lock = new Object();
    }

    private File resolveFile(String directory, String name) {
        synchronized (lock) {
            File dir = new File(rootDir, directory);
            if (!dir.exists()) {
                dir.mkdir();
            }

            // Touching the directory marks it as recently used on every save or open.
            dir.setLastModified(System.currentTimeMillis());

            return new File(dir, name);
        }
    }

    private long getAvailableBytes(String path) {
        long size = 0;
        try {
            StatFs stat = new StatFs(path);
            // Both values are converted to long before multiplying, so large disks do not overflow
            // int. Any failure reports 0 bytes, which pushes hasSpaceFor toward eviction.
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            size = availableBlocks * blockSize;
        } catch (Exception e) {
            TLog.e(TAG, 1, e);
        }
        return size;
    }

    private static final String TAG = "FileStore";
}
