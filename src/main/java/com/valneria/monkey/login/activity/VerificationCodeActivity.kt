/*
 * Runs sign-in by SMS code for the number passed in the "data" extra. initial binds that number
 * and requests a code through loadCode, and bindListeners hooks up the code view and the resend
 * label. Each captcha result can start a 60-second RxTimer countdown that switches the label
 * between disabled and enabled. When the code view reports a full code, onInputComplete logs in,
 * saves the token and fetches the profile; on that result it stores the user, closes LoginActivity
 * and finishes. Every view lookup uses !!, so the layout must contain every id referenced.
 */
package com.valneria.monkey.login.activity

import android.view.View
import android.widget.TextView
import app.cache.KvStore
import app.util.ToastUtil
import app.util.ActivityStack
import app.util.LogUtil
import app.util.RxTimer
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.monkey.common.registerProtocol
import com.valneria.monkey.databinding.VerificationCodeBinding
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.data.OaidStore
import com.valneria.monkey.login.views.VerificationCodeView
import com.valneria.monkey.mine.viewmodels.UserViewModel
import com.mob.pushsdk.MobPush
import com.valneria.monkey.R

/**
 * Screen for entering the code sent to the mobile number passed in the "data" extra. It implements
 * InputListener so that onInputComplete receives the finished code.
 */
class VerificationCodeActivity : BaseAppCompatActivity<VerificationCodeBinding, UserViewModel>(),
    VerificationCodeView.InputListener {

    /**
     * Number that the code is sent to, reused by each resend; it stays empty when the extra is
     * absent.
     */
    private var mobile: String = ""

    private fun loadCode() {
        // Asks for a captcha for mobile with the stored OAID, observed for this activity's
        // lifecycle. A true isSuccess only toasts the message; any other result opens the keyboard
        // and starts the countdown.
        mViewModel.sendCaptcha(mobile, OaidStore.oaid).observe(this) {
            if (it.isSuccess) {
                ToastUtil.showToast(this, it.message.toString())
            } else {

                // Posts to the code view's queue so the soft keyboard opens on its editText 800 ms
                // after the response.
                this.findViewById<VerificationCodeView>(R.id.edit_code)!!
                    .postDelayed({
                        ToastUtil.showSoftInput(
                            this,
                            this.findViewById<VerificationCodeView>(R.id.edit_code)!!.editText
                        )
                    }, 800)

                startCountDown()
            }
        }
    }

    private fun startCountDown() {
        // The subscription joins mCompositeDisposable. Each tick sets the label: a tick of 42
        // disables it and shows 42s, and the final tick of 0 enables it again with the plain
        // resend text.
        mCompositeDisposable.add(
            RxTimer
                .countDown(60)
                .subscribe({
                    // The resend button is enabled again once the countdown reaches zero
                    if (it == 0) {
                        findViewById<TextView>(R.id.tv_count_down)!!.run {
                            isEnabled = true
                            text = "重新发送"
                        }
                    } else {
                        findViewById<TextView>(R.id.tv_count_down)!!.run {
                            isEnabled = false
                            text = "重新发送(${it}s)"
                        }
                    }
                })
        )
    }

    override fun initial() {
        registerProtocol(findViewById<TextView>(R.id.text_protocol)!!, mContext)
        mobile = intent.getStringExtra("data") ?: ""
        mBinding.phone = mobile
        loadCode()
    }

    override fun bindListeners() {
        findViewById<VerificationCodeView>(R.id.edit_code)!!.setListener(this)
        findViewById<TextView>(R.id.tv_count_down)!!.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Clearing the view before asking for a new code drops any digits typed for the
                // previous code.
                findViewById<VerificationCodeView>(R.id.edit_code)!!.clearInput()
                loadCode()
            }
        })
    }

    override fun onInputComplete(code: String) {
        // The loading indicator stays until one of the dismissLoading calls in the observers
        // below.
        showLoading()
        // Logs in with the bound phone and the entered code. A true isSuccess only shows
        // text_error_hint with the message; any other result continues the sign-in chain.
        mViewModel.login(mBinding.phone, code).observe(this) {
            if (it.isSuccess) {
                dismissLoading()
                findViewById<TextView>(R.id.text_error_hint)!!.run {
                    visibility = View.VISIBLE
                    text = it.message
                }
            } else {
                // Sends client info with the channel from KvStore, the OAID and the current user;
                // its result is not observed.
                mViewModel.clientInfo(
                    KvStore.getString("channel"),
                    OaidStore.oaid,
                    "6",
                    "3",
                    UserSession.getUser()
                )
                // The token is stored before getUserInfo is requested; when data is null, null is
                // saved.
                UserSession.saveToken(it.data?.token)
                mViewModel.getUserInfo().observe(this) {
                    dismissLoading()
                    // A true isSuccess logs, clears the saved token and toasts. Otherwise the
                    // account becomes the push alias, LoginActivity is finished through
                    // ActivityStack, the keyboard is hidden, the user is saved and this screen
                    // closes.
                    if (it.isSuccess) {
                        LogUtil.log(TAG, "用户信息请求失败")
                        UserSession.saveToken(null)
                        ToastUtil.showToast(it.message)
                    } else {
                        MobPush.setAlias(it.data?.account)
                        ActivityStack.finishActivity(LoginActivity::class.java.simpleName)
                        ToastUtil.hideSoftInput(
                            this,
                            findViewById<VerificationCodeView>(R.id.edit_code)!!.editText
                        )
                        UserSession.saveUser(it.data)
                        finish()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verification_code
    }

}
