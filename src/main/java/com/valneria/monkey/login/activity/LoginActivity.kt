package com.valneria.monkey.login.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import app.util.ToastUtil
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.mob.pushsdk.MobPush
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.widgets.CustomEditText
import com.valneria.monkey.R
import com.valneria.monkey.common.registerProtocol
import com.valneria.monkey.mine.viewmodels.UserViewModel
import com.valneria.monkey.platform.QuickLoginUiConfig
import com.valneria.monkey.user.UserSession
import org.json.JSONObject

/**
 * 登录: one-key (carrier) login first when the device offers it, otherwise the mobile number is
 * entered here and VerificationCodeActivity (extra "data") finishes the login by SMS code.
 * Started with extra "type" ("0" WeChat, "1" QQ, "2" Weibo) from the other-login icons.
 */
class LoginActivity : BaseAppCompatActivity<ViewDataBinding, UserViewModel>() {

    companion object {
        // ShanYan answers this code when the one-key login went through
        private const val QUICK_LOGIN_SUCCESS = 1000
    }

    override fun initial() {
        registerProtocol(findViewById<TextView>(R.id.text_protocol)!!, mContext)
        if (intent.getStringExtra("type") != null) {
            // No third-party login is offered by the server: sign in with the mobile number.
            ToastUtil.showToast("暂不支持该登录方式，请使用手机号登录")
        } else {
            openQuickLogin()
        }
    }

    override fun bindListeners() {
        findViewById<AppCompatButton>(R.id.btn_login)!!.setOnClickListener {
            val mobile = findViewById<CustomEditText>(R.id.edit_mobile)!!.editText.text.toString().trim()
            val errorHint = findViewById<TextView>(R.id.text_error_hint)!!
            if (!mobile.matches(Regex("^1\\d{10}$"))) {
                errorHint.visibility = View.VISIBLE
                errorHint.text = "请输入正确的手机号"
                return@setOnClickListener
            }
            errorHint.visibility = View.GONE
            jumpActivity(Intent(mContext, VerificationCodeActivity::class.java).putExtra("data", mobile))
        }
        val otherLogin = View.OnClickListener {
            ToastUtil.showToast("暂不支持该登录方式，请使用手机号登录")
        }
        findViewById<ImageView>(R.id.login_wechat)!!.setOnClickListener(otherLogin)
        findViewById<ImageView>(R.id.login_qq)!!.setOnClickListener(otherLogin)
        findViewById<ImageView>(R.id.login_sina)!!.setOnClickListener(otherLogin)
    }

    /**
     * Opens the carrier's auth page over this screen. When it cannot open, or is closed, the
     * mobile-number login below stays.
     */
    private fun openQuickLogin() {
        val manager = OneKeyLoginManager.getInstance()
        manager.setAuthThemeConfig(QuickLoginUiConfig.buildQuickLoginConfig(this))
        manager.openLoginAuth(false, OpenLoginAuthListener { _, _ -> },
            OneKeyLoginListener { code, result ->
                if (code == QUICK_LOGIN_SUCCESS) {
                    quickLogin(JSONObject(result).optString("token"))
                }
            })
    }

    private fun quickLogin(syToken: String) {
        showLoading()
        mViewModel.quickLogin(syToken).observe(this) {
            if (it.isError) {
                dismissLoading()
                ToastUtil.showToast(it.message)
                return@observe
            }
            UserSession.saveToken(it.data?.token)
            mViewModel.getUserInfo().observe(this) { info ->
                dismissLoading()
                if (!info.isError) {
                    UserSession.saveUser(info.data)
                    MobPush.setAlias(info.data?.account)
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    finish()
                } else {
                    UserSession.saveToken(null)
                    ToastUtil.showToast(info.message)
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }
}
