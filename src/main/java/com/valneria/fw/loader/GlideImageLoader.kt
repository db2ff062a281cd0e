/*
 * Implements ImageLoader with Glide. loadSource picks one model for the request from the builder.
 * loadBitmap then fetches that model synchronously as a Bitmap. display also runs applyOptions,
 * which adds placeholders, error images, sizing, caching and transformations, and then loads into
 * the builder's ImageView.
 */
package com.valneria.fw.loader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.R
import app.util.LogUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.concurrent.ExecutionException

class GlideImageLoader : ImageLoader {

    private val TAG = GlideImageLoader::class.java.canonicalName

    /**
     * Picks the first usable source in this order: non-empty url, positive resId, an existing
     * file, uri, then the placeholder drawable, placeholder resId, error drawable, error resId,
     * and finally ic_placeholder, so the request always gets a model. For example, with an empty
     * url, resId 0 and a missing file, a set uri is loaded.
     */
    private fun <T> loadSource(request: RequestBuilder<T>, builder: ImageBuilder): RequestBuilder<T> {
        return when {
            !TextUtils.isEmpty(builder.url) -> {
                request.load(builder.url)
            }

            builder.resId > 0 -> {
                request.load(builder.resId)
            }

            else -> {
                val file = builder.file
                if (file != null && file.exists()) {
                    request.load(file)
                } else if (builder.uri != null) {
                    request.load(builder.uri)
                } else {
                    LogUtil.log(TAG, "url can not be null")

                    if (builder.placeholderDrawable != null) {
                        request.load(builder.placeholderDrawable)
                    }else if (builder.placeholderResId > 0) {
                        request.load(builder.placeholderResId)
                    } else if (builder.errorDrawable != null) {
                        request.load(builder.errorDrawable)
                    } else if (builder.errorResId > 0) {
                        request.load(builder.errorResId)
                    } else {
                        request.load(R.drawable.ic_placeholder)
                    }
                }
            }
        }
    }

    /**
     * Blocks the calling thread until Glide finishes. An interruption or a failed load is printed
     * and returns null, while any other exception propagates.
     */
    override fun loadBitmap(context: Context, builder: ImageBuilder): Bitmap? {
        try {
            return loadSource(getRequestManager(context).asBitmap(), builder)
                    .submit(if (builder.width == 0) {
                        // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so a zero width or height loads
                        // that side at the source size.
                        Int.MIN_VALUE
                    } else {
                        builder.width
                    }, if (builder.height == 0) {
                        Int.MIN_VALUE
                    } else {
                        builder.height
                    }).get()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
        return null
    }

    override fun display(context: Context, builder: ImageBuilder) {
        // Unlike loadBitmap, this path runs applyOptions, so placeholders, transforms and cache
        // settings affect only displayed images.
        applyOptions(loadSource(getRequestManager(context).asDrawable(), builder), builder).into(builder.imageView)
    }

    /**
     * Glide.with ties each request to the lifecycle of the given context.
     */
    private fun getRequestManager(context: Context): RequestManager {
        return Glide.with(context)
    }

    /**
     * These RequestOptions calls update the options object in place, so their return values are
     * ignored.
     */
    @SuppressLint("CheckResult")
    private fun applyOptions(requestBuilder: RequestBuilder<Drawable>, builder: ImageBuilder): RequestBuilder<Drawable> {
        val options = RequestOptions()

        if (builder.placeholderResId > 0) {
            options.placeholder(builder.placeholderResId)
        }

        // This runs after the resource placeholder, so when both are given the drawable is the
        // last placeholder applied; the error pair below follows the same order.
        if (builder.placeholderDrawable != null) {
            options.placeholder(builder.placeholderDrawable)
        }

        if (builder.errorResId > 0) {
            options.error(builder.errorResId)
        }

        if (builder.errorDrawable != null) {
            options.error(builder.errorDrawable)
        }

        if (!builder.animate) {
            options.dontAnimate()
        }

        // The size is overridden only when both sides are positive; if either side is zero, only
        // the centerCrop flag below can crop.
        if (builder.width > 0 && builder.height > 0) {
            options.override(builder.width, builder.height)
            options.centerCrop()
        }

        if (builder.centerCrop) {
            options.centerCrop()
        }

        options.skipMemoryCache(builder.skipMemoryCache)

        options.diskCacheStrategy(if (builder.diskCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)

        //圆角效果
        val transformations = ArrayList<Transformation<Bitmap>>()
        // CenterCrop comes first so the corners are rounded on the cropped bitmap; a margin of 0
        // rounds right at the edge.
        if (builder.cornerRadius > 0) {
            transformations.add(CenterCrop())
            transformations.add(RoundedCornersTransformation(builder.cornerRadius, 0))
        }

        if (builder.isCircle) {
            transformations.add(CircleCrop())
        }

        if (builder.blurRadius > 0) {
            transformations.add(BlurTransformation(builder.blurRadius))
        }

        // Transformations apply in list order, so cornerRadius 8 with blurRadius 25 gives
        // CenterCrop, then rounded corners, then blur.
        if (transformations.isNotEmpty()) {
            options.transform(*transformations.toTypedArray())
        }

        return requestBuilder.apply(options)
    }
}
