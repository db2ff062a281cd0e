package com.valneria.monkey.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The bottom tab bar of activity_main: its children are the tabs, laid out side by side. A tap
 * selects the tapped child and tells the listener its index.
 */
class TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: ((Int) -> Unit)? = null

    var selectedIndex = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { select(indexOfChild(it)) }
    }

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun select(index: Int) {
        if (index < 0 || index >= childCount) {
            return
        }
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == index
        }
        selectedIndex = index
        listener?.invoke(index)
    }
}
