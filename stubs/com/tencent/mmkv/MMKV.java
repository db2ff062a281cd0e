/*
 * Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV). The served AAR needs its native libmmkv.so,
 * which exists only for Android ABIs and cannot load on a JVM (UnsatisfiedLinkError), and its
 * nullable annotations on defaultMMKV()/decodeString() do not fit app/cache/KvStore.kt.
 * This is a real key-value store with the members the app calls: values live in memory and every
 * change is written to a java.util.Properties file under the root directory given to initialize().
 */
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /** Sets the directory the stores are kept in; returns it. Runs before defaultMMKV(). */
    public static synchronized String initialize(String rootDir) {
        File dir = new File(rootDir, "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        MMKV.rootDir = rootDir;
        defaultInstance = null; // each start of the app (each test's, under Robolectric) reads its own directory
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(new File(rootDir, "mmkv"), DEFAULT_ID));
        }
        return defaultInstance;
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        return save();
    }

    public synchronized boolean encode(String key, boolean value) {
        values.setProperty(key, Boolean.toString(value));
        return save();
    }

    public synchronized boolean encode(String key, long value) {
        values.setProperty(key, Long.toString(value));
        return save();
    }

    public synchronized boolean decodeBool(String key) {
        return Boolean.parseBoolean(values.getProperty(key));
    }

    public synchronized long decodeLong(String key) {
        return Long.parseLong(values.getProperty(key));
    }

    /** Returns null when the key is absent. */
    public synchronized String decodeString(String key) {
        return values.getProperty(key);
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
