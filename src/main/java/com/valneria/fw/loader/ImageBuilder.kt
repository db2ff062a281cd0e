/*
 * Holds one image request for the loader. GlobalConfig.load sets the source field. The chained
 * option methods fill in size, placeholder, error, cache and shape fields, and each one returns
 * the builder. into runs last: it stores the target view and hands the whole builder, with the
 * context, to ImageLoader.display, which reads the public getters. The look fields can only be
 * changed from inside this class. The source fields can also be set from anywhere in the module.
 */
package com.valneria.fw.loader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import java.io.File

/**
 * One image request: the source, the look, and the target view. Each option returns the builder;
 * into(view) starts the load.
 */
class ImageBuilder(private val context: Context, private val loader: ImageLoader) {
    /**
     * The source setters are internal so that GlobalConfig.load can fill them in through apply;
     * each one starts as null or 0.
     */
    var url: String? = null
        internal set
    var resId: Int = 0
        internal set
    var file: File? = null
        internal set
    var uri: Uri? = null
        internal set
    var placeholderDrawable: Drawable? = null
        private set
    var placeholderResId: Int = 0
        private set
    var errorDrawable: Drawable? = null
        private set
    var errorResId: Int = 0
        private set
    var animate: Boolean = true
        private set
    var width: Int = 0
        private set
    var height: Int = 0
        private set
    var skipMemoryCache: Boolean = false
        private set
    var diskCache: Boolean = true
        private set
    var cornerRadius: Int = 0
        private set
    var isCircle: Boolean = false
        private set
    var blurRadius: Int = 0
        private set
    var centerCrop: Boolean = false
        private set
    /**
     * lateinit: reading it before into has stored a view throws
     * UninitializedPropertyAccessException, so it has a value only once display is called.
     */
    lateinit var imageView: ImageView
        private set

    /**
     * Sets both sides at once and stores them as given, with no check on zero or negative values.
     */
    fun resize(width: Int, height: Int): ImageBuilder {
        this.width = width
        this.height = height
        return this
    }

    fun placeholderRes(resId: Int): ImageBuilder {
        placeholderResId = resId
        return this
    }

    fun placeholderDrawable(drawable: Drawable?): ImageBuilder {
        placeholderDrawable = drawable
        return this
    }

    fun errorRes(resId: Int): ImageBuilder {
        errorResId = resId
        return this
    }

    fun errorDrawable(drawable: Drawable?): ImageBuilder {
        errorDrawable = drawable
        return this
    }

    /**
     * Same as errorDrawable, so both names write the same field and the last call wins.
     */
    fun error(drawable: Drawable?): ImageBuilder = errorDrawable(drawable)

    /**
     * Rounded corners of radius pixels; 0 keeps square corners.
     */
    fun radius(radius: Int): ImageBuilder {
        cornerRadius = radius
        return this
    }

    fun blur(radius: Int): ImageBuilder {
        blurRadius = radius
        return this
    }

    fun circle(): ImageBuilder {
        isCircle = true
        return this
    }

    fun centerCrop(): ImageBuilder {
        centerCrop = true
        return this
    }

    /**
     * Loads into the view; a null view loads nothing.
     */
    fun into(view: ImageView?) {
        // A null view returns before imageView is assigned, so display is never reached and
        // nothing is loaded.
        view ?: return
        imageView = view
        loader.display(context, this)
    }
}
