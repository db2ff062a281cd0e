package com.valneria.fw.base.beans

import android.view.View

/**
 * Empty or error state of a list: icon, text and an optional button. The icon is placed
 * iconHeight pixels from the top.
 */
class PageStateBean(
    val resId: Int,
    val text: String?,
    val buttonText: String? = null,
    val onClickListener: View.OnClickListener? = null,
    val iconHeight: Int = 0
) : BaseBean() {

    fun getMarginTop(): Float = iconHeight.toFloat()
}
