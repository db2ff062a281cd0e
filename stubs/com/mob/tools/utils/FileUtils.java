/*
 * Stand-in for MobTools' file helper (com.mob.tools.utils.FileUtils); MobTools is not served by
 * Maven Central. deleteFile does the real work: it deletes the file; a missing path is left alone.
 */
package com.mob.tools.utils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
