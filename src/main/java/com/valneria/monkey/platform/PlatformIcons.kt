package com.valneria.monkey.platform

import android.view.View
import android.widget.ImageView
import com.valneria.monkey.R

/**
 * Icon of the platform a game runs on (platform code of the product: 1 PC, 2 Android, 3 iOS).
 * An unknown code hides the icon.
 */
object PlatformIcons {

    fun setPlatformIcon(platform: Int, imageView: ImageView) {
        show(imageView, when (platform) {
            1 -> R.drawable.platform_pc
            2 -> R.drawable.platform_android
            3 -> R.drawable.platform_ios
            else -> 0
        })
    }

    /** The grey variant, for lists on a white background. */
    fun setPlatformGreyIcon(platform: Int, imageView: ImageView) {
        show(imageView, when (platform) {
            1 -> R.drawable.platform_pc_grey
            2 -> R.drawable.platform_android_grey
            3 -> R.drawable.platform_ios_grey
            else -> 0
        })
    }

    private fun show(imageView: ImageView, resId: Int) {
        if (resId == 0) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(resId)
        }
    }
}
