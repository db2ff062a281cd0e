package com.valneria.monkey.platform

import android.content.Context

/**
 * 屏幕尺寸工具, from the display metrics of the given context.
 */
object ScreenUtils {

    fun dipToPx(context: Context?, dp: Float): Int {
        if (context == null) {
            return dp.toInt()
        }
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun screenWidth(context: Context?): Int {
        return context?.resources?.displayMetrics?.widthPixels ?: 0
    }

    /**
     * The shorter side of the screen, in dp when inDp is true, otherwise in px.
     */
    fun getScreenShortSide(context: Context?, inDp: Boolean): Int {
        if (context == null) {
            return 0
        }
        val metrics = context.resources.displayMetrics
        val shortSide = Math.min(metrics.widthPixels, metrics.heightPixels)
        return if (inDp) (shortSide / metrics.density + 0.5f).toInt() else shortSide
    }
}
