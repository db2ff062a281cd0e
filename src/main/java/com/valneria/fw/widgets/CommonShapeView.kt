package com.valneria.fw.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view on a shape background (a shape drawable set in the layout). setBackgroundColor
 * recolours the shape, so its corners and stroke stay.
 */
class CommonShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun setBackgroundColor(color: Int) {
        val shape = background?.mutate() as? GradientDrawable
        if (shape != null) {
            shape.setColor(color)
        } else {
            super.setBackgroundColor(color)
        }
    }
}
