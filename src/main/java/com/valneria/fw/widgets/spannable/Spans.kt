/*
 * Thin helpers that build Android text spans, put them onto a SpannableStringBuilder, or prepare a
 * TextView for them. Each factory only builds a span from its arguments. The span is applied
 * either by appendSpan, which covers the builder's whole current length, or by applySpan, which
 * takes an explicit range and flags.
 */
package com.valneria.fw.widgets.spannable

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.MaskFilterSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

/*
 * The span factories of SpannableBuilder and the helpers of SpannableLite.
 */

/** Puts the span over the whole current content. */
internal fun appendSpan(builder: SpannableStringBuilder, span: Any) {
    // EXCLUSIVE_EXCLUSIVE means text appended later at either end does not take the span, so it
    // covers only what is there now.
    builder.setSpan(span, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

internal fun applySpan(builder: SpannableStringBuilder, what: Any?, start: Int, end: Int, flags: Int) {
    // Range and flags go straight to setSpan, which throws when start > end or the range lies
    // outside 0..length.
    builder.setSpan(what, start, end, flags)
}

/** Clears the old text before the new one is set. */
internal fun resetTextView(textView: TextView) {
    textView.text = ""
}

/** Makes clickable spans react to taps without the default highlight. */
internal fun refreshTextView(textView: TextView) {
    // LinkMovementMethod routes taps to clickable spans such as URLSpan; the transparent highlight
    // hides the selection colour shown on a tap.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = Color.TRANSPARENT
}

internal fun blurMaskFilterSpan(radius: Float, style: BlurMaskFilter.Blur?) =
    MaskFilterSpan(BlurMaskFilter(radius, style ?: BlurMaskFilter.Blur.NORMAL))

internal fun imageSpan(context: Context, @DrawableRes drawableRes: Int) = ImageSpan(context, drawableRes)

internal fun imageDrawableSpan(context: Context, @DrawableRes drawableRes: Int): ImageSpan {
    val drawable = ContextCompat.getDrawable(context, drawableRes)!!
    // An ImageSpan takes its size from the drawable's bounds. Here they are the intrinsic size;
    // imageSpanSized uses the given width and height instead.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    return ImageSpan(drawable)
}

internal fun imageSpanSized(context: Context, @DrawableRes drawableRes: Int, width: Int, height: Int): ImageSpan {
    val drawable = ContextCompat.getDrawable(context, drawableRes)!!
    drawable.setBounds(0, 0, width, height)
    return ImageSpan(drawable)
}

internal fun drawableSpan(drawable: Drawable?, verticalAlignment: Int): ImageSpan {
    // Same as imageDrawableSpan, but with the caller's drawable and vertical alignment, such as
    // ImageSpan.ALIGN_BASELINE.
    drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    return ImageSpan(drawable, verticalAlignment)
}

internal fun backgroundColorSpan(color: Int) = BackgroundColorSpan(color)

/**
 * parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name and throws IllegalArgumentException
 * for any other text; colorSpan works the same way.
 */
internal fun parsedBackgroundColorSpan(colorString: String?) = BackgroundColorSpan(Color.parseColor(colorString))

/**
 * The Int becomes the scale factor, so 2 doubles the text size and fractions cannot be given.
 */
internal fun relativeSizeSpan(size: Int) = RelativeSizeSpan(size.toFloat())

/**
 * The one-argument AbsoluteSizeSpan takes its size in pixels, not dip.
 */
internal fun absoluteSizeSpan(size: Int) = AbsoluteSizeSpan(size)

internal fun strikethroughSpan() = StrikethroughSpan()

internal fun subscriptSpan() = SubscriptSpan()

internal fun superscriptSpan() = SuperscriptSpan()

internal fun underlineSpan() = UnderlineSpan()

internal fun normalTypefaceSpan() = StyleSpan(Typeface.NORMAL)

internal fun boldTypefaceSpan() = StyleSpan(Typeface.BOLD)

internal fun italicTypefaceSpan() = StyleSpan(Typeface.ITALIC)

internal fun boldItalicTypefaceSpan() = StyleSpan(Typeface.BOLD_ITALIC)

internal fun colorSpan(colorString: String?) = ForegroundColorSpan(Color.parseColor(colorString))

internal fun textColorSpan(color: Int) = ForegroundColorSpan(color)

internal fun urlSpan(url: String?) = URLSpan(url)

internal fun textAppearanceSpan(context: Context?, @StyleRes style: Int) = TextAppearanceSpan(context, style)

internal fun scaleXSpan(proportion: Float) = ScaleXSpan(proportion)

/**
 * TypefaceSpan(Typeface) is only available from API 28.
 */
@RequiresApi(api = Build.VERSION_CODES.P)
internal fun typefaceSpan(typeface: Typeface?) = TypefaceSpan(typeface!!)

/**
 * Takes a family name such as "monospace" or "serif".
 */
internal fun familyTypefaceSpan(family: String?) = TypefaceSpan(family)
