/*
 * Shows a centered popup whose explanatory text has two clickable, accent-colored ranges, each
 * calling AgreementActivity.start with its own string and number, plus quit and agree buttons.
 * initPopupContent binds the inflated layout, builds the styled text and wires the buttons.
 * Quitting finishes the hosting activity, while agreeing dismisses the popup and then runs the
 * listener set through setOnConfirmListener.
 */
package com.valneria.fw.widgets

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding2.PopupAgreementBinding
import com.valneria.fw.base.activities.AgreementActivity
import com.lxj.xpopup.core.CenterPopupView

class AgreementDialog(context: Context) : CenterPopupView(context) {

    /**
     * Null until setOnConfirmListener is called, in which case the agree button only dismisses.
     */
    private var confirmListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_agreement
    }

    override fun initPopupContent() {
        super.initPopupContent()

        // Binds the first child of centerPopupContainer, which is the view inflated from
        // getImplLayoutId; if bind returns null, none of the text or click handlers below are set.
        val binding = DataBindingUtil.bind<PopupAgreementBinding>(centerPopupContainer[0])

        binding?.apply {

            val sb =
                SpannableStringBuilder("我们会严格依照法律要求，采取安全措施保护您的隐私。请您仔细阅读并充分理解以下条款后再点击同意。点击同意即代表您已阅读并同意《用户协议》和《隐私政策》。")
            val userAgreementColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent))
            // Ranges are fixed character offsets (end exclusive) into the literal above, so
            // rewording that sentence means recomputing them; each color span and its click span
            // must share the same offsets.
            sb.setSpan(userAgreementColor, 62, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    AgreementActivity.start(context, "用户协议", 1)
                }

            }, 62, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val privacyPolicyColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent))
            sb.setSpan(privacyPolicyColor, 69, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    AgreementActivity.start(context, "隐私政策", 2)
                }

            }, 69, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            textExplain.text = sb
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
            textExplain.movementMethod = LinkMovementMethod.getInstance()

            // Assumes the popup's context is an AppCompatActivity; any other context makes this
            // cast throw ClassCastException when quit is tapped.
            textQuit.setOnClickListener {
                (context as AppCompatActivity).finish()
            }

            textAgree.setOnClickListener {
                // Dismisses first, so the listener runs after dismissal has started.
                dismiss()
                confirmListener?.invoke()
            }
        }
    }

    /**
     * Returns this so it can be chained after construction.
     */
    fun setOnConfirmListener(listener: () -> Unit): AgreementDialog {
        this.confirmListener = listener
        return this
    }
}
