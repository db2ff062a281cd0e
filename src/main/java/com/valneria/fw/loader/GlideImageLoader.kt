package com.valneria.fw.loader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.R
import app.util.LogUtil
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.l_2
import com.bumptech.glide.load.resource.bitmap.n
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.concurrent.ExecutionException

class GlideImageLoader : ImageLoader {

    private val TAG = GlideImageLoader::class.java.canonicalName

    /**
     * Picks the first usable source in a fixed order: non-empty url, positive resId, existing
     * file, then uri. With none of these, it falls back to the placeholder, then the error image,
     * then the app default, so a request is always returned.
     */
    private fun loadSource(context: Context, builder: ImageBuilder): RequestBuilder<Drawable> {
        return when {
            !TextUtils.isEmpty(builder.url) -> {
                getRequestManager(context).load(builder.url)
            }

            builder.resId > 0 -> {
                getRequestManager(context).load(builder.resId)
            }

            else -> {
                val file = builder.file
                // A file missing on disk is skipped and falls through to uri.
                if (file != null && file.exists()) {
                    getRequestManager(context).load(file)
                } else if (builder.uri != null) {
                    getRequestManager(context).load(builder.uri)
                } else {
                    LogUtil.log(TAG, "url can not be null")

                    if (builder.placeholderDrawable != null) {
                        getRequestManager(context).load(builder.placeholderDrawable)
                    }else if (builder.placeholderResId > 0) {
                        getRequestManager(context).load(builder.placeholderResId)
                    } else if (builder.errorDrawable != null) {
                        getRequestManager(context).load(builder.errorDrawable)
                    } else if (builder.errorResId > 0) {
                        getRequestManager(context).load(builder.errorResId)
                    } else {
                        getRequestManager(context).load(R.drawable.ic_placeholder)
                    }
                }
            }
        }
    }

    /**
     * Blocks the calling thread on get() until the load ends. Interruption or load failure returns
     * null.
     */
    override fun loadBitmap(context: Context, builder: ImageBuilder): Bitmap? {
        try {
            val futureTarget = loadSource(context, builder)
                    .submit(if (builder.width == 0) {
                        Int.MIN_VALUE
                    } else {
                        builder.width
                    }, if (builder.height == 0) {
                        Int.MIN_VALUE
                    } else {
                        builder.height
                    }).get()
            return futureTarget as Bitmap
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
        return null
    }

    override fun display(context: Context, builder: ImageBuilder) {
        applyOptions(loadSource(context, builder), builder).into(builder.imageView)
    }

    /**
     * GlideApp.with ties each request to the lifecycle of the given context.
     */
    private fun getRequestManager(context: Context): RequestManager {
        return GlideApp.with(context)
    }

    /**
     * The options object is changed in place and each call's return value is ignored, so
     * CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun applyOptions(requestBuilder: RequestBuilder<Drawable>, builder: ImageBuilder): RequestBuilder<Drawable> {
        val options = RequestOptions()

        if (builder.placeholderResId > 0) {
            options.b(builder.placeholderResId)
        }

        if (builder.placeholderDrawable != null) {
            options.a(builder.placeholderDrawable)
        }

        if (builder.errorResId > 0) {
            options.e(builder.errorResId)
        }

        if (builder.errorDrawable != null) {
            options.c(builder.errorDrawable)
        }

        if (!builder.animate) {
            options.f()
        }

        // A fixed size is applied only when both width and height are positive. One positive value
        // alone is ignored.
        if (builder.width > 0 && builder.height > 0) {
            options.override(builder.width, builder.height)
            options.b()
        }

        options.b(builder.skipMemoryCache)

        options.diskCacheStrategy(if (builder.diskCache) DiskCacheStrategy.b else DiskCacheStrategy.e)

        //圆角效果
        if (builder.cornerRadius > 0) {
            // A margin of 0 rounds the image's own edge.
            options.a(l_2(), RoundedCornersTransformation(builder.cornerRadius, 0))
        }

        if (builder.isCircle) {
            options.b(n())
        }

        if (builder.blurRadius > 0) {
            options.b(jp.wasabeef.glide.transformations.b(builder.blurRadius))
        }

        return requestBuilder.apply(options)
    }
}
