/*
 * Builds a tab title by inflating R.layout.view_update into a RelativeLayout. The layout holds an
 * inner TextView with id text and a badge with id view_update, shown only for index 2 when
 * isUpdate is true. Selection recolours the inner text with mSelectedColor or mNormalColor, and
 * entering or leaving keeps it at 14sp. The getContent methods measure that text with its own
 * paint but centre it on this layout. Every child lookup goes through findCachedView, so each id
 * is searched once and then served from the cache.
 */
package com.valneria.monkey.mine.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.valneria.monkey.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class CustomTitleView :
    RelativeLayout,
IMeasurablePagerTitleView {
    protected var mSelectedColor = 0
    protected var mNormalColor = 0

    private var viewCache: HashMap<Int, View?>? = null
    constructor(context: Context, isUpdate: Boolean, index: Int) : super(context) {
        init(context,isUpdate,index)
    }


    private fun init(context: Context,isUpdate: Boolean,index: Int) {
        // Children exist only after this call. Each (... as TextView) cast throws if the layout
        // lacks a TextView with id text.
        inflate(context, R.layout.view_update, this)

        gravity = Gravity.CENTER

        // 0dp converts to 0 pixels, so horizontal padding is zero.
        val padding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 0.0)
        setPadding(padding, 0, padding, 0)

        (findCachedView(R.id.text) as TextView).setSingleLine()
        (findCachedView(R.id.text) as TextView).ellipsize = TextUtils.TruncateAt.END

        // Badge visibility is decided once, at construction; no other method here changes it.
        if (isUpdate && index == 2) {
            findCachedView(R.id.view_update)?.visibility = VISIBLE
        } else {
            findCachedView(R.id.view_update)?.visibility = GONE

        }
    }

    /**
     * Both colour fields default to 0, which is fully transparent ARGB, so the setters must be
     * called before the navigator selects a tab. A later set has no effect until the next
     * onSelected or onDeselected.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        (findCachedView(R.id.text) as TextView).setTextColor(mSelectedColor)
    }


    /**
     * Enter and leave both use 14sp, so the title size stays fixed while scrolling.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        (findCachedView(R.id.text) as TextView).setTextSize(14f)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        (findCachedView(R.id.text) as TextView).setTextSize(14f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        (findCachedView(R.id.text) as TextView).setTextColor(mNormalColor)
    }

    override fun getContentLeft(): Int {
        val contentRect = Rect()
        var str: String? = null
        // For multi-line titles only the longest line is measured
        if ((findCachedView(R.id.text) as TextView).text.toString().contains("\n")) {
            // Trailing empty pieces are dropped, so "ab\ncde\n" gives ["ab","cde"] and "cde" is
            // measured. Length counts characters, and a tie keeps the earlier line.
            val splits = (findCachedView(R.id.text) as TextView).text.toString().split("\\n".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

            var line = ""
            for (split in splits) {
                if (split.length > line.length) {
                    line = split
                }
            }

            str = line

        } else {
            str = (findCachedView(R.id.text) as TextView).text.toString()
        }
        val paint = (findCachedView(R.id.text) as TextView).paint
        paint.getTextBounds(str, 0, str!!.length, contentRect)
        val contentWidth = contentRect.width()



        // The centre comes from this layout's left and width, so the text is assumed centred in
        // it. For example, left 0, width 120 and text width 50 give 60 - 25 = 35.
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentTop(): Int {
        val metrics = (findCachedView(R.id.text) as TextView).paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        // This is the font's top-to-bottom height centred on the layout. Height 40 and
        // contentHeight 19.5 give 20 - 9.75 = 10.25, which truncates to 10.
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentRight(): Int {
        val contentRect = Rect()
        var str: String? = null
        if ((findCachedView(R.id.text) as TextView).text.toString().contains("\n")) {
            val splits = (findCachedView(R.id.text) as TextView).text.toString().split("\\n".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            var line = ""
            for (split in splits) {
                if (split.length > line.length) {
                    line = split
                }
            }

            str = line

        } else {
            str = (findCachedView(R.id.text) as TextView).text.toString()
        }
        val paint = (findCachedView(R.id.text) as TextView).paint
        paint.getTextBounds(str, 0, str!!.length, contentRect)
        val contentWidth = contentRect.width()

        return left + width / 2 + contentWidth / 2
    }

    override fun getContentBottom(): Int {
        val metrics = (findCachedView(R.id.text) as TextView).paint.fontMetrics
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
     * The map is created on first use and keeps each found view until clearCache, so views that
     * were replaced need clearCache. A null result is stored but is looked up again on every call.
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
