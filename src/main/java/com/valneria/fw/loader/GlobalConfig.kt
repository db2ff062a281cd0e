package com.valneria.fw.loader

import android.content.Context
import android.net.Uri
import app.util.ApplicationManager

/**
 * Image loading for one context (an Activity ties the loads to its lifecycle); without a context
 * the application is used. All requests go through the one Glide loader.
 */
class GlobalConfig private constructor(private val context: Context) {

    fun load(url: String?): ImageBuilder = ImageBuilder(context, loader).apply { this.url = url }

    fun load(uri: Uri?): ImageBuilder = ImageBuilder(context, loader).apply { this.uri = uri }

    companion object {
        private val loader: ImageLoader = GlideImageLoader()

        @JvmStatic
        fun getInstance(context: Context?): GlobalConfig {
            return GlobalConfig(context ?: ApplicationManager.getManager().getApplication())
        }
    }
}
