/*
 * A centred popup about teenager mode that can only be closed through its two buttons; one of them
 * also opens the teenager mode screen.
 */
package com.valneria.monkey.widgets

import android.content.Context
import android.content.Intent
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.valneria.monkey.databinding.PopupTeenagerModeBinding
import com.valneria.monkey.mine.activity.TeenagerModeActivity
import com.lxj.xpopup.core.CenterPopupView
import com.valneria.monkey.R

/**
 * 青少年模式弹窗
 */
class TeenagerModeDialog(context: Context) :CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_teenager_mode

    override fun initPopupContent() {
        super.initPopupContent()
        // Turns off automatic dismissal, outside taps and the back key, so a button tap is the
        // only way to close it.
        popupInfo.apply {
            autoDismiss = false
            isDismissOnTouchOutside = false
            isDismissOnBackPressed = false
        }
        val binding = DataBindingUtil.bind<PopupTeenagerModeBinding>(centerPopupContainer[0])
            ?: return

        binding.tipText.setOnClickListener {
            // The popup closes before the popup's context starts TeenagerModeActivity.
            dismiss()
            context.startActivity(Intent(context, TeenagerModeActivity::class.java))
        }

        binding.confirmButton.setOnClickListener {
            dismiss()
        }

    }
}
