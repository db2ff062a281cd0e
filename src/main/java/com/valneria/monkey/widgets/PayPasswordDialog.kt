/*
 * A bottom popup that collects a pay password, either setting a new one by entering it twice and
 * comparing the entries, or taking one entry to check, and hands the final code to a
 * caller-supplied callback. The chained setters store flags, a title and the callback. isSetting
 * and title are read only once, when the content is initialised, to pick the mode and attach the
 * input listener. In setting mode, firstPassword carries the first entry across later input
 * events.
 */
package com.valneria.monkey.widgets

import android.content.Context
import android.widget.TextView
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import app.util.ToastUtil
import com.valneria.monkey.databinding.PayPasswordPopupBinding
import com.valneria.monkey.login.views.VerificationCodeView
import com.lxj.xpopup.core.BottomPopupView
import com.valneria.monkey.R

class PayPasswordDialog(context: Context) : BottomPopupView(context) {
    /**
     * Chooses the two-entry setting flow over the single-entry flow; it takes effect only if set
     * before the content is initialised.
     */
    private var isSetting = false

    private var title: String? = null

    /**
     * Holds the first entry in setting mode; while it is null or empty, the next complete entry is
     * treated as the first.
     */
    private var firstPassword : String? = null

    private var isAutoDismiss = true

    /**
     * The default does nothing, so finishing input without a listener only shows toasts or
     * dismisses.
     */
    private var inputBlock : (String) -> Unit = {  }

    fun isSetting(setting: Boolean = false) : PayPasswordDialog {
        this.isSetting = setting
        return this
    }

    fun isAutoDismiss(dismiss: Boolean = true) :PayPasswordDialog {
        this.isAutoDismiss = dismiss
        return this
    }

    fun setTitle(text: String?) : PayPasswordDialog {
        this.title = text
        return this
    }

    fun setFinishListener(block: (String) -> Unit) = apply {
        this.inputBlock = block
    }

    override fun getImplLayoutId() = R.layout.popup_pay_password

    override fun initPopupContent() {
        super.initPopupContent()
        // The container's first child is bound; where it is no binding layout, no input listener
        // is attached. Views are looked up by id.
        val binding = DataBindingUtil.bind<PayPasswordPopupBinding>(bottomPopupContainer[0])
            ?: return
        if (isSetting) {
            //设置支付密码
            findViewById<TextView>(R.id.text_title)!!.text = "为了你的账户安全请设置提现密码"
            findViewById<VerificationCodeView>(R.id.edit_pwd)!!.setListener(object : VerificationCodeView.InputListener {
                override fun onInputComplete(code: String) {
                    // Setting mode ignores completed input of any length other than six.
                    if (code.length == 6) {
                        // Example: 123456 is stored and the field is cleared; then 123456 again
                        // calls the callback, while 654321 clears the stored value and starts
                        // over.
                        if (firstPassword.isNullOrEmpty()) {
                            //首次设置密码
                            findViewById<TextView>(R.id.text_title)!!.text = "请输入确认密码"
                            firstPassword = code
                            findViewById<VerificationCodeView>(R.id.edit_pwd)!!.clearInput()
                        } else if (firstPassword != code) {
                            findViewById<TextView>(R.id.text_title)!!.text = "重新设置提现密码"
                            ToastUtil.showToast("两次密码不一致，请重新输入")
                            findViewById<VerificationCodeView>(R.id.edit_pwd)!!.clearInput()
                            // Clearing the stored value makes the next entry count as a first
                            // entry again.
                            firstPassword = null
                        } else {
                            //两次密码一致
                            ToastUtil.showToast("设置成功，请牢记您的支付密码")
                            inputBlock.invoke(code)
                            if (isAutoDismiss) dismiss()
                        }
                    }
                }
            })
        } else {
            // With a null title, the layout's own title text stays.
            title?.let {
                findViewById<TextView>(R.id.text_title)!!.text = it
            }
            //支付密码
            findViewById<VerificationCodeView>(R.id.edit_pwd)!!.setListener(object : VerificationCodeView.InputListener {
                override fun onInputComplete(code: String) {
                    // Unlike setting mode, this path passes on the code without checking its
                    // length.
                    inputBlock.invoke(code)
                    if (isAutoDismiss) dismiss()
                }
            })
        }
    }
}
