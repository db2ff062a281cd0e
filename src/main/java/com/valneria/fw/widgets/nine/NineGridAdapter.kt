/*
 * Base adapter that copies the given image strings and keeps a context. Subclasses override
 * onBindItem to draw cells, and createImageView supplies the cell view.
 */
package com.valneria.fw.widgets.nine

import android.content.Context
import android.widget.ImageView
import com.valneria.fw.R

open class NineGridAdapter(context: Context?, list: ArrayList<String>?) {

    protected var context: Context? = null

    /**
     * Filled by addAll in init, so it holds its own copy of the constructor list, or stays empty
     * when that list is null.
     */
    var imageList: ArrayList<String> = ArrayList()


    // 重写以下方法绘图
    open fun onBindItem(context: Context?, view: NineGridView?, index: Int, items: MutableList<String>?) {
    }

    fun createImageView(context: Context?): ImageView? {
        // Each cell starts center-cropped and showing the gray placeholder drawable.
        val imageView = NineGridViewWrapper(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.drawable.gray_middle)
        return imageView
    }

    init {
        this.context = context
        if (list != null) {
            imageList.addAll(list)
        }
    }
}
