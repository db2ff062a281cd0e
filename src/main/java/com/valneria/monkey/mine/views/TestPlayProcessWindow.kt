/*
 * Shows a bottom popup whose copy button puts a fixed web address string on the clipboard as plain
 * text, shows a success toast and closes the popup; a close icon just closes it. The click
 * handlers are attached in initPopupContent, after the base popup has set up its content.
 */
package com.valneria.monkey.mine.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.util.ToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.valneria.monkey.R

class TestPlayProcessWindow(var mContext: Context) : BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.window_test_play_process
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Both views are required in the layout, because the !! throws if either id is missing.
        bottomPopupContainer.findViewById<TextView>(R.id.tv_copy)!!.setOnClickListener {
            copyToClipboard("www.playsite.example")
            ToastUtil.showToast("复制成功")
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener { dismiss() }
    }


    /**
     * Replaces whatever the clipboard held with a single plain-text clip labelled "Label".
     */
    private fun copyToClipboard(text: String?) {
        val clipboard =
            mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
    }
}
