/*
 * Lays out up to nine image cells in a grid sized from the view's width. Setting adapter rebuilds
 * the children. setupCells fixes the cell, column and row counts, onMeasure reuses them to work
 * out the cell side, and onLayout places each child. Image views stay in imageViews across adapter
 * changes and are reused. The image loader must be set before the adapter, since setupCells calls
 * it while building.
 */
package com.valneria.fw.widgets.nine

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.util.DimensionUtils

/**
 * Shows up to nine images of the adapter in a grid: three columns, two for four images, and one
 * larger cell for a single image. Tapping a cell calls the adapter's onBindItem and then the item
 * click listener with its index.
 */
class NineGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    interface ImageLoader {
        fun displayImage(context: Context?, wrapper: NineGridViewWrapper?, url: String?)

        fun getCachedBitmap(url: String?): Bitmap?
    }

    interface OnItemClickListener {
        fun onItemClick(view: NineGridView?, index: Int)
    }

    /**
     * Gap between cells, used both across and down.
     */
    private val gridSpacing = DimensionUtils.dp2px(context, 4)
    private val imageViews = ArrayList<ImageView>()
    private var imageLoader: ImageLoader? = null
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * cellCount, columnCount and rowCount are set in setupCells; gridSize is set in onMeasure;
     * onLayout needs all of them.
     */
    private var cellCount = 0
    private var columnCount = 0
    private var rowCount = 0
    private var gridSize = 0

    var adapter: NineGridAdapter? = null
        set(value) {
            field = value
            setupCells()
        }

    fun setImageLoader(imageLoader: ImageLoader?) {
        this.imageLoader = imageLoader
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The cell at index, or null when the grid has fewer cells.
     */
    fun getImageView(index: Int): ImageView? = if (index < cellCount) imageViews.getOrNull(index) else null

    private fun setupCells() {
        removeAllViews()
        val adapter = adapter
        val list = adapter?.imageList ?: emptyList<String>()
        cellCount = minOf(list.size, MAX_COUNT)
        if (adapter == null || cellCount == 0) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Four cells give 2 columns and 2 rows, five give 3 columns and 2 rows, and a single cell
        // gives 1 column and 1 row.
        columnCount = if (cellCount == 4) 2 else minOf(cellCount, 3)
        rowCount = (cellCount + columnCount - 1) / columnCount
        for (index in 0 until cellCount) {
            // A view is created only when the cache is shorter than the index, so views from
            // earlier adapters are reused.
            if (index >= imageViews.size) {
                val imageView = adapter.createImageView(context) ?: continue
                imageViews.add(imageView)
            }
            val imageView = imageViews[index]
            imageView.setOnClickListener {
                // Reads the adapter at tap time, not the one that was set when this cell was
                // built.
                this.adapter?.let { it.onBindItem(context, this, index, it.imageList) }
                onItemClickListener?.onItemClick(this, index)
            }
            addView(imageView)
            // A cell that is not a NineGridViewWrapper is passed to the loader as a null wrapper.
            imageLoader?.displayImage(context, imageView as? NineGridViewWrapper, list[index])
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = 0
        if (cellCount > 0) {
            val totalWidth = width - paddingLeft - paddingRight
            // The side is a third of the content width less two gaps. With width 336, no padding
            // and gap 12: (336 − 24) / 3 = 104. A single image gets 2 × 104 + 12 = 220, the width
            // of two cells plus the gap between them.
            gridSize = (totalWidth - gridSpacing * 2) / 3
            if (cellCount == 1) gridSize = gridSize * 2 + gridSpacing
            val cellSpec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY)
            for (i in 0 until childCount) {
                getChildAt(i).measure(cellSpec, cellSpec)
            }
            // The width comes from the spec size whatever its mode. For example, 5 cells in 2 rows
            // with side 104 and gap 12 give 2 × 104 + 12 = 220, plus the top and bottom padding.
            height = gridSize * rowCount + gridSpacing * (rowCount - 1) + paddingTop + paddingBottom
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            // Fills row by row; with 3 columns, index 4 goes to column 1, row 1.
            val left = paddingLeft + (gridSize + gridSpacing) * (i % columnCount)
            val top = paddingTop + (gridSize + gridSpacing) * (i / columnCount)
            getChildAt(i).layout(left, top, left + gridSize, top + gridSize)
        }
    }

    companion object {
        private const val MAX_COUNT = 9
    }
}
