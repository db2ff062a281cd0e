/*
 * Stand-in for the payment plug-in's app-status helper (com.ipaynow.plugin.utils.AppStatusUtils), a part
 * of the plug-in that is not in the tree: whether a package's process is running.
 */
package com.ipaynow.plugin.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class AppStatusUtils {

    public static boolean isPackageRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (packageName.equals(process.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Before API 22; the same question. */
    public static boolean isPackageRunningLegacy(Context context, String packageName) {
        return isPackageRunning(context, packageName);
    }
}
