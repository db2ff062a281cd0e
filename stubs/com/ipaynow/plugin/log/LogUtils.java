/*
 * Stand-in for one of the payment plug-in's log facades (com.ipaynow.plugin.log.LogUtils), a part of the
 * plug-in that is not in the tree: writes to the Android log under tag when enabled.
 */
package com.ipaynow.plugin.log;

import android.util.Log;

public final class LogUtils {

    public static String tag = "ipaynow";

    public static boolean enabled = true;

    public static void d(String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void e(String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
