/*
 * Shows a bottom share sheet with five target rows and a cancel button. initPopupContent binds the
 * inflated layout and gives each row a handler that dismisses the sheet, then passes one of the
 * ITEM_ constants to the listener set through setOnItemClickListener. Until a listener is set, a
 * no-op object fills the field, so the handlers need no null checks.
 */
package com.valneria.fw.widgets

import android.content.Context
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding2.PopupShareBinding
import com.lxj.xpopup.core.BottomPopupView

class ShareDialog(context: Context) : BottomPopupView(context) {

    /**
     * Codes passed to the click listener, one per share row.
     */
    companion object {
        const val ITEM_WECHAT = 0
        const val ITEM_WECHAT_MOMENTS = 1
        const val ITEM_QQ = 2
        const val ITEM_QZONE = 3
        const val ITEM_SINA_WEIBO = 4
    }

    /**
     * Implements the function type directly so the listener field can be non-null from
     * construction.
     */
    private object DefaultItemClickListener : (Int) -> Unit {
        override fun invoke(p1: Int) {}
    }

    private var onItemClickListener: (Int) -> Unit =
        DefaultItemClickListener

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share
    }

    override fun initPopupContent() {
        super.initPopupContent()

        // Binds the first child of bottomPopupContainer, the view inflated from getImplLayoutId;
        // bind may return null, hence the safe calls below.
        val binding = DataBindingUtil.bind<PopupShareBinding>(bottomPopupContainer[0])

        // The outer apply runs on the nullable binding itself; the inner binding?.apply is what
        // skips wiring when binding is null.
        binding.apply {
            binding?.apply {
                wechatLayout.setOnClickListener {
                    // Dismisses before invoking, so the listener runs with the sheet already
                    // closing.
                    dismiss()
                    onItemClickListener.invoke(ITEM_WECHAT)
                }
                wechatTimelineLayout.setOnClickListener {
                    dismiss()
                    onItemClickListener.invoke(ITEM_WECHAT_MOMENTS)
                }
                qqLayout.setOnClickListener {
                    dismiss()
                    onItemClickListener.invoke(ITEM_QQ)
                }
                qzoneLayout.setOnClickListener {
                    dismiss()
                    onItemClickListener.invoke(ITEM_QZONE)
                }
                sinaLayout.setOnClickListener {
                    dismiss()
                    onItemClickListener.invoke(ITEM_SINA_WEIBO)
                }
            }

            // 取消按钮
            binding?.cancelText?.apply {
                // Cancel only dismisses and never calls the listener.
                setOnClickListener { dismiss() }
            }
        }
    }

    /**
     * Replaces the no-op default and returns this for chaining.
     */
    fun setOnItemClickListener(onItemClickListener: (Int) -> Unit): ShareDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }
}
