package com.valneria.fw.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

object StatusBarUtil {

    /**
     * Moves a title bar that lies under a transparent status bar down by the status bar height:
     * its top padding grows by that height, and so does a fixed height.
     */
    @JvmStatic
    fun adaptTitleBar(context: Context?, titleBar: View?) {
        if (context == null || titleBar == null) return
        val statusBarHeight = getStatusBarHeight(context)
        val lp = titleBar.layoutParams
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight
            titleBar.layoutParams = lp
        }
        titleBar.setPadding(
            titleBar.paddingLeft,
            titleBar.paddingTop + statusBarHeight,
            titleBar.paddingRight,
            titleBar.paddingBottom
        )
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
