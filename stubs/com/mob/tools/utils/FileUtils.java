/*
 * Stand-in for MobTools' file helper (com.mob.tools.utils.FileUtils); MobTools is not served by
 * Maven Central. deleteFile does the real work: it deletes the file, or the folder with everything
 * in it; a missing path is left alone.
 */
package com.mob.tools.utils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
