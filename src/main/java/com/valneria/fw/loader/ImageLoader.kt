/*
 * Contract for image loading, with a blocking Bitmap fetch and an asynchronous display, both
 * driven by an ImageBuilder.
 */
package com.valneria.fw.loader

import android.content.Context
import android.graphics.Bitmap

interface ImageLoader {

    /**
     * 将builder中的图片资源同步加载为bitmap
     */
    fun loadBitmap(context: Context, builder: ImageBuilder): Bitmap?

    /**
     * 异步加载图片
     */
    fun display(context: Context, builder: ImageBuilder)
}
