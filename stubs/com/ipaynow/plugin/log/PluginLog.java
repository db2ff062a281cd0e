/*
 * Stand-in for one of the payment plug-in's log facades (com.ipaynow.plugin.log.PluginLog), a part of the
 * plug-in that is not in the tree: writes to the Android log.
 */
package com.ipaynow.plugin.log;

import android.util.Log;

public final class PluginLog {

    private static final String TAG = "ipaynow";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
