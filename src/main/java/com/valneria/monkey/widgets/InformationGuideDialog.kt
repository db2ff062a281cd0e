/*
 * A centred consent-style popup that cannot be closed by tapping outside or pressing back. Tapping
 * the content text opens AppAgreementActivity with extra "type" = 1. Confirm dismisses the popup
 * and then runs its callback. Cancel runs its callback without dismissing, so closing on cancel is
 * left to the caller's block.
 */
package com.valneria.monkey.widgets

import android.content.Context
import android.content.Intent
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.valneria.monkey.databinding.PopupInformationGuideBinding
import com.valneria.monkey.mine.activity.AppAgreementActivity
import com.lxj.xpopup.core.CenterPopupView
import com.valneria.monkey.R

class InformationGuideDialog(mContext: Context) : CenterPopupView(mContext) {

    /**
     * Public field holding the constructor's context; it is used to start the agreement activity.
     */
    var mContext: Context = mContext
    private var mConfirmBlock: () -> Unit = {}
    private var mCancelBlock: () -> Unit = {}

    override fun initPopupContent() {
        super.initPopupContent()
        // Turn off three of the popup's default boolean options
        popupInfo.autoDismiss = false
        popupInfo.isDismissOnTouchOutside = false
        popupInfo.isDismissOnBackPressed = false
        val binding = DataBindingUtil.bind<PopupInformationGuideBinding>(centerPopupContainer[0])
        binding?.let {

            it.tvContent.setOnClickListener {
                mContext.startActivity(
                    Intent(
                        mContext,
                        AppAgreementActivity::class.java
                    ).putExtra("type", 1)
                )
            }

            it.btnConfirm.setOnClickListener {
                dismiss()
                mConfirmBlock.invoke()
            }
            // No dismiss here, unlike confirm; the popup stays open unless the block closes it.
            it.btnCancel.setOnClickListener {
                mCancelBlock.invoke()
            }
        }
    }

    fun onCancelListener(block: () -> Unit): InformationGuideDialog {
        mCancelBlock = block
        return this
    }

    fun onConfirmListener(block: () -> Unit): InformationGuideDialog {
        mConfirmBlock = block
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_information_guide
    }
}
