/*
 * Wraps one SpannableStringBuilder made from the given text and exposes chainable draw and
 * setOnClick methods. Each method builds a span through a helper, hands it with that builder to
 * appendSpan, and returns the same instance. Instances come only from the public String
 * constructor or create, so the builder is always set before any method runs. build returns the
 * live builder rather than a copy, so calls made after build still change the text already handed
 * out. Two nested ClickableSpan types route a click either to a Listener or to a lambda.
 */
package com.valneria.fw.widgets.spannable

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import app.util.LogUtil

/**
 * 通用Span处理
 */
class SpannableBuilder private constructor() {
    /**
     * Assigned only in the String constructor, which is the sole way to obtain an instance, so it
     * is never read uninitialised.
     */
    private lateinit var spannableStringBuilder: SpannableStringBuilder
    private var content: String? = null

    constructor(content: String) : this() {
        this.content = content
        spannableStringBuilder = SpannableStringBuilder(content)
    }

    /**
     * Subclasses implement only onClick. ListenerSpan also calls logPaint on every draw-state
     * update, which logs the paint's toString through LogUtil.
     */
    abstract class Listener {
        fun logPaint(paint: TextPaint?) {
            LogUtil.log(paint.toString())
        }

        abstract fun onClick(view: View?)
    }

    /**
     * The listener may be null. In that case clicks do nothing, but the link styling and the
     * logging skip still apply.
     */
    internal class ListenerSpan(private val listener: Listener?) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Uses the paint's link colour and turns off the underline, so the clickable text
            // looks like a link without an underline.
            ds.color = ds.linkColor
            ds.isUnderlineText = false
            listener?.logPaint(ds)
        }
    }

    /**
     * Applies the same styling as ListenerSpan but never logs the paint, and it needs a non-null
     * lambda.
     */
    internal class FunctionSpan(private val listener: (View) -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }

    // ------------------ 常用的SetSpan
    fun drawBlurMaskFilter(radius: Float, style: BlurMaskFilter.Blur?): SpannableBuilder {
        appendSpan(spannableStringBuilder, blurMaskFilterSpan(radius, style))
        return this
    }

    /**
     * Declared nullable although it always returns this, so Kotlin callers that keep chaining need
     * a safe call or !!.
     */
    fun drawImage(context: Context, @DrawableRes drawableRes: Int): SpannableBuilder? {
        appendSpan(spannableStringBuilder, imageSpan(context, drawableRes))
        return this
    }

    fun drawTextBackgroundColor(color: Int): SpannableBuilder {
        appendSpan(spannableStringBuilder, backgroundColorSpan(color))
        return this
    }

    fun drawTextSizeRelative(size: Int): SpannableBuilder {
        appendSpan(spannableStringBuilder, relativeSizeSpan(size))
        return this
    }

    fun drawStrikethrough(): SpannableBuilder {
        appendSpan(spannableStringBuilder, strikethroughSpan())
        return this
    }

    fun drawSubscript(): SpannableBuilder {
        appendSpan(spannableStringBuilder, subscriptSpan())
        return this
    }

    fun drawSuperscript(): SpannableBuilder {
        appendSpan(spannableStringBuilder, superscriptSpan())
        return this
    }

    fun drawUnderline(): SpannableBuilder {
        appendSpan(spannableStringBuilder, underlineSpan())
        return this
    }

    fun drawTypeFaceNormal(): SpannableBuilder {
        appendSpan(spannableStringBuilder, normalTypefaceSpan())
        return this
    }

    /**
     * Nullable return like the other drawable methods, even though the body always returns this.
     */
    fun drawImageDrawable(context: Context, @DrawableRes drawableRes: Int): SpannableBuilder? {
        appendSpan(spannableStringBuilder, imageDrawableSpan(context, drawableRes))
        return this
    }

    fun drawTypeFaceBold(): SpannableBuilder {
        appendSpan(spannableStringBuilder, boldTypefaceSpan())
        return this
    }

    fun drawTypeFaceItalic(): SpannableBuilder {
        appendSpan(spannableStringBuilder, italicTypefaceSpan())
        return this
    }

    fun drawTypeFaceBoldItalic(): SpannableBuilder {
        appendSpan(spannableStringBuilder, boldItalicTypefaceSpan())
        return this
    }

    /**
     * The drawable may be null; drawableSpan receives it together with the vertical alignment
     * value unchanged.
     */
    fun drawImage(drawable: Drawable?, verticalAlignment: Int): SpannableBuilder? {
        appendSpan(
            spannableStringBuilder,
            drawableSpan(drawable, verticalAlignment)
        )
        return this
    }

    fun drawTextSizeAbsolute(size: Int): SpannableBuilder {
        appendSpan(spannableStringBuilder, absoluteSizeSpan(size))
        return this
    }

    fun drawTextColor(colorString: String?): SpannableBuilder {
        appendSpan(spannableStringBuilder, colorSpan(colorString))
        return this
    }

    fun drawURL(url: String?): SpannableBuilder {
        appendSpan(spannableStringBuilder, urlSpan(url))
        return this
    }

    /**
     * The width and height are passed through unchanged to imageSpanSized along with the resource
     * id.
     */
    fun drawImageWidthHeight(context: Context, @DrawableRes drawableRes: Int, width: Int, height: Int): SpannableBuilder? {
        appendSpan(
            spannableStringBuilder,
            imageSpanSized(context, drawableRes, width, height)
        )
        return this
    }

    fun drawTextBackgroundColor(colorString: String?): SpannableBuilder {
        appendSpan(spannableStringBuilder, parsedBackgroundColorSpan(colorString))
        return this
    }

    fun drawTextAppearance(context: Context?, @StyleRes style: Int): SpannableBuilder {
        appendSpan(spannableStringBuilder, textAppearanceSpan(context, style))
        return this
    }

    /**
     * Takes a ready-made span from the caller instead of building one through a helper, so the
     * caller owns its configuration.
     */
    fun drawDynamicDrawable(dynamicDrawableSpan: DynamicDrawableSpan): SpannableBuilder {
        appendSpan(spannableStringBuilder, dynamicDrawableSpan)
        return this
    }

    fun drawScaleX(proportion: Float): SpannableBuilder {
        appendSpan(spannableStringBuilder, scaleXSpan(proportion))
        return this
    }

    /**
     * Only this Typeface overload carries the API 28 requirement; the String overload below has no
     * such annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    fun drawTypeface(typeface: Typeface?): SpannableBuilder {
        appendSpan(spannableStringBuilder, typefaceSpan(typeface))
        return this
    }

    fun drawTextColor(color: Int): SpannableBuilder {
        appendSpan(spannableStringBuilder, textColorSpan(color))
        return this
    }

    fun drawTypeface(typeface: String?): SpannableBuilder {
        appendSpan(spannableStringBuilder, familyTypefaceSpan(typeface))
        return this
    }

    /**
     * Accepts a null listener, which yields a styled but inert clickable span.
     */
    fun setOnClick(listener: Listener?): SpannableBuilder {
        appendSpan(spannableStringBuilder, ListenerSpan(listener))
        return this
    }

    fun setOnClick(listener: (View) -> Unit): SpannableBuilder {
        appendSpan(spannableStringBuilder, FunctionSpan(listener))
        return this
    }

    /**
     * Returns the same mutable object the draw methods keep writing into.
     */
    fun build(): SpannableStringBuilder {
        return spannableStringBuilder
    }

    companion object {
        /**
         * Equivalent to calling the String constructor directly.
         */
        fun create(content: String): SpannableBuilder {
            return SpannableBuilder(content)
        }
    }
}
