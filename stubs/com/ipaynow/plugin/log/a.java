/*
 * Stand-in for one of the payment plug-in's log facades (com.ipaynow.plugin.log.a, a shrunk name), a part
 * of the plug-in that is not in the tree: writes to the Android log, a and c as debug, b and e as error.
 */
package com.ipaynow.plugin.log;

import android.util.Log;

public final class a {

    private static final String TAG = "ipaynow";

    public static void a(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void b(String msg) {
        Log.e(TAG, msg);
    }

    public static void c(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
