// Stand-in for blankj utilcode 1.x FileUtils: deleteAllInDir.
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes everything inside the folder, keeping the folder. */
    public static boolean deleteAllInDir(String dirPath) {
        if (dirPath == null) return false;
        File dir = new File(dirPath);
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files == null) return true;
        for (File f : files) {
            if (!delete(f)) return false;
        }
        return true;
    }

    private static boolean delete(File f) {
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files != null) for (File c : files) if (!delete(c)) return false;
        }
        return f.delete();
    }
}
