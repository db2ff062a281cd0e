/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent). The served jar
 * (com.umeng.umsdk:common) has classes without StackMapTable frames, which fail bytecode
 * verification on JDK 17 (VerifyError). Analytics are not rebuilt: nothing is sent anywhere;
 * each call only writes a debug line to the local log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getName());
    }

    public static void onPageStart(String pageName) {
        Log.d(TAG, "onPageStart " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.d(TAG, "onPageEnd " + pageName);
    }
}
