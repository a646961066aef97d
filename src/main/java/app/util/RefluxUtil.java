package app.util;

import java.io.File;

/**
 * Disk usage of cached files.
 */
public class RefluxUtil {

    /**
     * Total bytes of all files below dir, counted recursively; 0 for a missing or unreadable dir.
     */
    public static long getDirSize(File dir) {
        File[] children = dir.listFiles();
        // listFiles gives null for a file that is not a directory, and on an I/O error, so both
        // count as 0.
        if (children == null) {
            return 0;
        }
        long size = 0;
        for (File child : children) {
            size += getFileSize(child);
        }
        return size;
    }

    /**
     * Length of a file, or the recursive size of a directory.
     */
    public static long getFileSize(File file) {
        return file.isDirectory() ? getDirSize(file) : file.length();
    }
}
