package lib.navi.base.util;

import java.io.File;
import java.io.IOException;

/**
 * Makes sure the folders and files the location engine writes to exist.
 */
public class FileUtil {

    /**
     * Creates the folder at path, with any missing parents. True if it exists afterwards.
     */
    public static boolean ensureDirectory(String path) {
        File dir = new File(path);
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists. A regular file at path gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Creates an empty file at path, with any missing parent folders, unless it exists. True if
     * it exists afterwards.
     */
    public static boolean ensureFile(String path) {
        File file = new File(path);
        if (file.isFile()) {
            return true;
        }
        File parent = file.getParentFile();
        // A bare file name has no parent, and the file is then created in the working directory.
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            // createNewFile returns false if something appeared meanwhile. isFile then tells
            // whether that is a file.
            return file.createNewFile() || file.isFile();
        } catch (IOException e) {
            return false;
        }
    }
}
