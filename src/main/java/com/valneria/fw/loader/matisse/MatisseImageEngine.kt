package com.valneria.fw.loader.matisse

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.valneria.fw.loader.ImageLoaderHolder
import com.zhihu.matisse.engine.ImageEngine

/**
 * Adapts Matisse's ImageEngine callbacks to the GlobalConfig chain: load the uri, resize it, and
 * put it into the ImageView. The GIF methods build the same chain as the static ones, so no
 * GIF-specific request is made here, even though supportAnimatedGif reports true. The thumbnail
 * variants add the error drawable and use one size for both sides, so a resize of 200 requests 200
 * by 200.
 */
class MatisseImageEngine : ImageEngine {

    override fun loadImage(context: Context?, resizeX: Int, resizeY: Int, imageView: ImageView?, uri: Uri?) {
        ImageLoaderHolder.getGlobalConfig(context)
                .load(uri).resize(resizeX, resizeY).into(imageView)
    }

    override fun loadGifImage(context: Context?, resizeX: Int, resizeY: Int, imageView: ImageView?, uri: Uri?) {
        ImageLoaderHolder.getGlobalConfig(context)
                .load(uri).resize(resizeX, resizeY).into(imageView)
    }

    override fun loadThumbnail(context: Context?, resize: Int, errorDrawable: Drawable?, imageView: ImageView?, uri: Uri?) {
        ImageLoaderHolder.getGlobalConfig(context)
                .load(uri)
                .error(errorDrawable)
                .resize(resize, resize)
                .into(imageView)
    }

    override fun loadGifThumbnail(context: Context?, resize: Int, errorDrawable: Drawable?, imageView: ImageView?, uri: Uri?) {
        ImageLoaderHolder.getGlobalConfig(context)
                .load(uri)
                .resize(resize, resize)
                .error(errorDrawable)
                .into(imageView)
    }

    override fun supportAnimatedGif(): Boolean {
        return true
    }
}
