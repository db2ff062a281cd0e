/*
 * Stand-in for one of the payment plug-in's log facades (com.ipaynow.plugin.log.LogUtil), a part of the
 * plug-in that is not in the tree: writes to the Android log.
 */
package com.ipaynow.plugin.log;

import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class LogUtil {

    private static final String TAG = "ipaynow";

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logResp(BaseResp resp) {
        Log.d(TAG, "WeChat response type=" + resp.getType() + " errCode=" + resp.errCode + " errStr=" + resp.errStr);
    }
}
