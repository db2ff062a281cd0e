/*
 * A bottom popup with two actions: the copy button puts a fixed address on the clipboard as plain
 * text, shows a toast and closes the popup, while the close icon only dismisses it.
 */
package com.valneria.monkey.detail.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.util.ToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.valneria.monkey.R
import kotlinx.android.synthetic.main.window_how_to_download.view.*

class HowToDownLoad : BottomPopupView {
    // Held so copy() can look up the clipboard system service.
    var mContext: Context

    constructor(mContext: Context) : super(mContext){
        this.mContext = mContext
    }

    override fun getImplLayoutId(): Int {
        return R.layout.window_how_to_download
    }


    override fun initPopupContent() {
        // The base setup runs first so the inflated layout exists before the listeners are
        // attached to its views.
        super.initPopupContent()
        bottomPopupContainer.tv_copy.setOnClickListener {
            copy("www.app-download.example")
            ToastUtil.showToast("复制成功")

            dismiss()
        }

        iv_close.setOnClickListener {
            dismiss()
        }
    }

    // Replaces the primary clip with a plain-text ClipData labelled "Label", so any earlier
    // clipboard content is lost.
    private fun copy(copyStr: String) {
        val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", copyStr)
        clipboard.setPrimaryClip(clip)
    }

}
