/*
 * A bottom popup for choosing a payment option. The radio group's listener keeps the checked
 * option's child position in selectedPosition. Tapping the pay row passes that position to
 * listener and then dismisses the popup, while the back icon only dismisses it. Apart from this, a
 * small cache stores views looked up by id until clearViewCache empties it.
 */
package com.valneria.monkey.vip.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import com.lxj.xpopup.core.BottomPopupView
import com.valneria.monkey.R
import java.util.HashMap

class PaymentTypeWindow(
    val mContext: Context,
    val listener: (Int) -> Unit,
) : BottomPopupView(
    mContext
) {
    /**
     * The child index of the checked radio button, not its view id; it stays 0 until the selection
     * changes.
     */
    private var selectedPosition = 0

    override fun initPopupContent() {
        super.initPopupContent()
        bottomPopupContainer.findViewById<ImageView>(R.id.back)!!.setOnClickListener {
            this@PaymentTypeWindow.dismiss()
        }

        (bottomPopupContainer.findViewById<RadioGroup>(R.id.radio_group))!!.setOnCheckedChangeListener { group, checkedId ->
            selectedPosition = group.indexOfChild(
                group.findViewById(checkedId)
            )
        }

        bottomPopupContainer.findViewById<RelativeLayout>(R.id.ll_pay)!!.setOnClickListener {
            listener(selectedPosition)
            this@PaymentTypeWindow.dismiss()
        }
    }

    private var viewCache = HashMap<Int, View?>()

    fun <T : View> findCachedViewById(id: Int): T? {
        var view = viewCache[id]
        // A cached null value also fails this check, so an id with no view is looked up again on
        // every call.
        if (view == null) {
            view = super.findViewById(id)
            viewCache[id] = view
        }
        // The cast is unchecked, so a T that does not match the real view type fails only where
        // the caller uses the result.
        return view as T?
    }

    override fun getImplLayoutId(): Int {
        return R.layout.window_payment_type
    }

    fun clearViewCache() {
        viewCache.clear()
    }
}
