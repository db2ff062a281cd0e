/*
 * Drives a four-digit teenager-mode password screen whose flow comes from the "type" extra: set or
 * re-enter a password, open the mode, or close it. Each completed entry goes either to modify,
 * which saves the password and then calls switchMode(true), or straight to switchMode. Both
 * observe view-model results and, on success, update the cached user. mCurrentPassword carries the
 * first entry between the two inputs of a first-time set.
 */
package com.valneria.monkey.mine.activity

import android.view.View
import android.widget.TextView
import app.util.LogUtil
import app.util.ToastUtil
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.monkey.databinding.TeenagerModeSettingBinding
import com.valneria.monkey.user.UserSession.LoginChecker
import com.valneria.monkey.login.views.VerificationCodeView
import com.valneria.monkey.mine.viewmodels.TeenagerModeViewModel
import com.valneria.monkey.R

// 青少年模式
class TeenagerModeSettingActivity : BaseAppCompatActivity<TeenagerModeSettingBinding, TeenagerModeViewModel>() {

    /**
     * Only 0, 1 and 3 are handled, so a type of 2 leaves the default title and makes completed
     * input do nothing.
     */
    companion object{
        //设置密码
        const val TYPE_SET_PASSWORD = 0
        //开启青少年模式
        const val TYPE_OPEN = 1
        //关闭青少年模式
        const val TYPE_CLOSE = 3
    }

    /**
     * Read once in initial and not refreshed after modify succeeds.
     */
    private var isHavePassWord: Boolean = false
    /**
     * Null means the first of two first-time entries is still awaited.
     */
    private var mCurrentPassword:String?=null
    private var mSettingModeType = TYPE_SET_PASSWORD

    override fun initial() {
        // 延迟弹出键盘
        findViewById<VerificationCodeView>(R.id.edit_pwd)!!.postDelayed({
            ToastUtil.showSoftInput(this, findViewById<VerificationCodeView>(R.id.edit_pwd)!!.editText)
        }, 500L)
        // A missing extra falls back to the set-password flow.
        mSettingModeType = intent.getIntExtra("type", TYPE_SET_PASSWORD)
        // Throws if no user is cached or its password flag is null.
        isHavePassWord = LoginChecker.getUser()?.hasTeenagerModePassword!!
        when(mSettingModeType){
            //设置密码
            TYPE_SET_PASSWORD -> {
                findViewById<TextView>(R.id.text_pwd_title)!!.text = if(isHavePassWord) "请输入密码" else "设置密码"
                if(isHavePassWord) findViewById<TextView>(R.id.text_forget)!!.visibility = View.VISIBLE
            }
            //开启青少年模式
            TYPE_OPEN -> {
                findViewById<TextView>(R.id.text_pwd_title)!!.text = "开启青少年模式"
            }
            //关闭青少年模式
            TYPE_CLOSE -> {
                findViewById<TextView>(R.id.text_pwd_title)!!.text = "关闭青少年模式"
                findViewById<TextView>(R.id.text_forget)!!.visibility = View.VISIBLE
            }
        }

    }

    override fun bindListeners() {
        findViewById<VerificationCodeView>(R.id.edit_pwd)!!.setListener(object:VerificationCodeView.InputListener{
            override fun onInputComplete(pwd: String) {
                // Entries of any other length are ignored.
                if(pwd.length==4){
                    when(mSettingModeType){
                        //设置密码
                        TYPE_SET_PASSWORD -> {
                            //之前设置过,修改密码
                            if(isHavePassWord){
                                // With an existing password, the entered value is sent as both
                                // arguments of the view-model call.
                                modify(mSettingModeType == TYPE_SET_PASSWORD, pwd)
                            }
                            //首次设置密码
                            else{
                                findViewById<TextView>(R.id.text_pwd_title)!!.text = "确认密码"
                                // The first entry is kept and the field is cleared, so the same
                                // callback receives the confirmation next.
                                if(mCurrentPassword == null) {
                                    mCurrentPassword = pwd
                                    findViewById<VerificationCodeView>(R.id.edit_pwd)!!.clearInput()
                                }
                                else{
                                    //首次密码设置需要判断两次输入的密码是否一致！
                                    if(mSettingModeType == TYPE_SET_PASSWORD && mCurrentPassword!=pwd){
                                        ToastUtil.showToast(this@TeenagerModeSettingActivity, "两次密码输入不一致，请重新输入")
                                        findViewById<TextView>(R.id.text_pwd_title)!!.text = "设置密码"
                                        mCurrentPassword = null
                                        findViewById<VerificationCodeView>(R.id.edit_pwd)!!.clearInput()
                                        return
                                    }
                                    // The entries match; because no password exists yet, modify
                                    // sends an empty second argument.
                                    modify(mSettingModeType == TYPE_SET_PASSWORD, pwd)
                                }
                            }
                        }
                        //开启青少年模式
                        TYPE_OPEN -> {
                            switchMode(true, pwd)
                        }
                        //关闭青少年模式
                        TYPE_CLOSE -> {
                            findViewById<TextView>(R.id.text_pwd_title)!!.text = "关闭青少年模式"
                            findViewById<TextView>(R.id.text_forget)!!.visibility = View.VISIBLE
                            switchMode(false, pwd)
                        }
                    }

                }
            }
        })
        findViewById<TextView>(R.id.text_forget)!!.setOnClickListener {
            jumpActivity(ChildModeCodeForgetActivity::class.java)
        }
    }

    private fun switchMode(isOpen:Boolean, pwd:String){
        // true maps to 1 and false to 0. Each call registers another lifecycle-bound observer on
        // the returned LiveData.
        mViewModel.switchMode(if(isOpen) 1 else 0, pwd).observe(this){res->
            if(res.isError){
                LogUtil.e(TAG, if(isOpen) "青少年模式开启失败" else "青少年模式关闭失败")
                // On failure the activity stays open with a cleared field so the user can retry.
                findViewById<VerificationCodeView>(R.id.edit_pwd)!!.clearInput()
            }
            else{
                ToastUtil.hideSoftInput(this, findViewById<VerificationCodeView>(R.id.edit_pwd)!!.editText)
                ToastUtil.showToast(this, if(isOpen) "青少年模式已开启" else "青少年模式已关闭")
                // When no user is cached, saveUser receives null.
                LoginChecker.saveUser(LoginChecker.getUser()?.also {
                    // Mirrors the 1 or 0 that was sent to the view model.
                    it.young_status = if(isOpen) 1 else 0
                })
                this@TeenagerModeSettingActivity.finish()
            }
        }
    }

    private fun modify(setting: Boolean, pwd: String){
        // Second argument is the same password when one already exists, otherwise an empty string.
        mViewModel.modify(pwd, if(isHavePassWord) pwd else "").observe(this){res->
            if(res.isError){
                LogUtil.e(TAG, "密码设置失败")
                findViewById<VerificationCodeView>(R.id.edit_pwd)!!.clearInput()
                // Resetting means a first-time user must enter both values again.
                mCurrentPassword = null
            }else{
                LoginChecker.saveUser(LoginChecker.getUser()?.also {
                    it.young_pass = 1
                })

                // A successful save also opens teenager mode with the same password, and that path
                // ends by closing the activity.
                switchMode(true, pwd)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teenager_mode_setting
    }
}
