package com.tencent.map.fileutils;

import java.io.File;

public class FileSeparators {

    /**
     * The separator character of the running system.
     */
    private final static char separatorChar;
    static {
        // The result is discarded, so this call has no effect.
        Character.toString('.');
        separatorChar = File.separatorChar;
        // The result is discarded, so this call has no effect.
        isWindowsSeparator();
    }

    /**
     * Whether the system separator is the Windows backslash.
     */
    static boolean isWindowsSeparator() {
        return separatorChar == '\\';
    }

}
