package com.valneria.monkey.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Banner page dots: one grey dot per page, and a white dot that slides over them as the banner
 * scrolls (moveTo). Set number, then createIndicators() / show() to lay the dots out.
 */
class SlidingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var number: Int = 0

    private val density = context.resources.displayMetrics.density
    private val dotSize = (6 * density).toInt()
    private val dotMargin = (3 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val rect = RectF()

    /**
     * Page the white dot is on, plus how far it has moved toward the next one (0..1).
     */
    private var position = 0
    private var offset = 0f

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun createIndicators() {
        removeAllViews()
        for (i in 0 until number) {
            val dot = View(context)
            dot.setBackgroundResource(com.valneria.monkey.R.drawable.banner_indicator_unselected)
            val lp = LayoutParams(dotSize, dotSize)
            lp.leftMargin = dotMargin
            lp.rightMargin = dotMargin
            addView(dot, lp)
        }
        position = 0
        offset = 0f
        invalidate()
    }

    fun show() {
        createIndicators()
    }

    /**
     * A negative offset puts the dot back on the given page without sliding.
     */
    fun moveTo(index: Int, offset: Float) {
        if (childCount == 0) {
            return
        }
        position = index.coerceIn(0, childCount - 1)
        this.offset = if (offset < 0f || position == childCount - 1) 0f else offset
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (childCount == 0) {
            return
        }
        val current = getChildAt(position)
        val step = dotSize + dotMargin * 2
        val left = current.left + offset * step
        rect.set(left, current.top.toFloat(), left + dotSize, (current.top + dotSize).toFloat())
        canvas.drawOval(rect, paint)
    }
}
