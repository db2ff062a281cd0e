/*
 * Checks whether each of three map apps is installed by asking the package manager of the
 * application obtained through ApplicationManager.
 */
package app.util

import android.content.pm.PackageManager

/**
 * Which map apps are installed, looked up through the application's package manager.
 */
object MapAppUtil {
    private const val GAODE_PACKAGE = "com.autonavi.minimap"
    private const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    private const val TENCENT_PACKAGE = "com.tencent.map"

    fun isGaodeInstalled(): Boolean = isInstalled(GAODE_PACKAGE)

    fun isBaiduInstalled(): Boolean = isInstalled(BAIDU_PACKAGE)

    fun isTencentInstalled(): Boolean = isInstalled(TENCENT_PACKAGE)

    private fun isInstalled(packageName: String): Boolean {
        return try {
            // If the package is absent, NameNotFoundException is thrown and mapped to false; other
            // exceptions propagate.
            ApplicationManager.getManager().getApplication().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
