/*
 * Stand-in for the payment plug-in's app-info helper (com.ipaynow.plugin.utils.AppInfoUtils), a part of
 * the plug-in that is not in the tree.
 */
package com.ipaynow.plugin.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfoUtils {

    /** The version name of an installed package, null when it is not installed. */
    public static String getVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
