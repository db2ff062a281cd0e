/*
 * A centred popup whose tv_i_know text dismisses it; the !! throws if the layout lacks that id.
 */
package com.valneria.monkey.widgets

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.valneria.monkey.R

/**
 * 青少年模式弹窗
 */
class TeenagerModeWindow(mContext: Context) : CenterPopupView(mContext) {
    override fun getImplLayoutId() = R.layout.window_teenager_mode

    override fun initPopupContent() {
        super.initPopupContent()
        centerPopupContainer.findViewById<TextView>(R.id.tv_i_know)!!.setOnClickListener {
            dismiss()
        }
    }
}
