/*
 * Renders one tab title for a MagicIndicator navigator. It is a one-line text view that jumps to
 * 20sp bold when its tab is entered and back to 16sp plain when left, with colours chosen by tab
 * position. The navigator drives it through the IMeasurablePagerTitleView callbacks. The
 * getContent methods report the widest line's span centred on the view, so anything drawn from
 * them tracks the size set by the last onEnter or onLeave.
 */
package com.valneria.monkey.mine.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valneria.monkey.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class CustomSizeChangeTitleView :
    AppCompatTextView,
    IMeasurablePagerTitleView {
    protected var mSelectedColor = 0
    protected var mNormalColor = 0

    private var viewCache: HashMap<Int, View?>? = null


    constructor(context: Context) : super(context) {
        init(context)
    }


    private fun init(context: Context) {

        // Bottom gravity makes 16sp and 20sp titles share a bottom edge, so the size jump does not
        // shift the text vertically.
        gravity = Gravity.BOTTOM


        val padding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 16.0)
        // Only right padding is set, 16dp in pixels, which leaves a gap after each title.
        setPadding(0, 0, padding, 0)

        setSingleLine()

        ellipsize = TextUtils.TruncateAt.END

    }


    /**
     * The colour depends on tab position, not on mSelectedColor: index 1 gets
     * R.color.color_99222222 and every other index white. onDeselected uses the paired resource
     * colours.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        if (index == 1) {
            setTextColor(ContextCompat.getColor(context!!, R.color.color_99222222))
        } else {
            setTextColor(ContextCompat.getColor(context!!, R.color.white))
        }

    }

    override fun onDeselected(index: Int, totalCount: Int) {
        if (index == 1) {
            setTextColor(ContextCompat.getColor(context!!, R.color.color_99ffffff))
        } else {
            setTextColor(ContextCompat.getColor(context!!, R.color.color_222222))
        }
    }

    /**
     * The size switches at once regardless of enterPercent; setTextSize(float) is in sp.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextSize(20f)
        paint.isFakeBoldText = true

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextSize(16f)
        paint.isFakeBoldText = false
    }

    override fun getContentLeft(): Int {
        val contentRect = Rect()
        var str: String? = null
        // For multi-line titles only the longest line is measured
        if (text.toString().contains("\n")) {
            // Kotlin's split keeps trailing empty pieces, and dropLastWhile removes them, so
            // "ab\ncde\n" gives ["ab","cde"] and "cde" wins. Length counts characters, not pixels,
            // and a tie keeps the earlier line.
            val splits = text.toString().split("\\n".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

            var line = ""
            for (split in splits) {
                if (split.length > line.length) {
                    line = split
                }
            }

            str = line

        } else {
            str = text.toString()
        }
        paint.getTextBounds(str, 0, str!!.length, contentRect)
        val contentWidth = contentRect.width()



        // This is the view's centre in parent coordinates minus half the text width. For example,
        // left 100, width 80 and text width 40 give 100 + 40 - 20 = 120, and getContentRight gives
        // 160.
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentTop(): Int {
        val metrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        // The height covers font top to bottom, not the glyph box. Height 60 and contentHeight
        // 30.5 give 30 - 15.25 = 14.75, which truncates to 14.
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentRight(): Int {
        val contentRect = Rect()
        var str: String? = null
        if (text.toString().contains("\n")) {
            val splits = text.toString().split("\\n".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            var line = ""
            for (split in splits) {
                if (split.length > line.length) {
                    line = split
                }
            }

            str = line

        } else {
            str = text.toString()
        }
        paint.getTextBounds(str, 0, str!!.length, contentRect)
        val contentWidth = contentRect.width()

        return left + width / 2 + contentWidth / 2
    }

    override fun getContentBottom(): Int {
        val metrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    fun getSelectedColor(): Int {
        return mSelectedColor
    }

    fun setSelectedColor(selectedColor: Int) {
        this.mSelectedColor = selectedColor
    }

    fun getNormalColor(): Int {
        return mNormalColor
    }

    fun setNormalColor(normalColor: Int) {
        this.mNormalColor = normalColor
    }


    /**
     * Each id is searched once and the result kept until clearCache. A stored null reads as a
     * miss, so it is searched again on each call.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    fun clearCache() {
        viewCache?.clear()
    }
}
