/*
 * Settings screen built on the cached UserSession user. initial writes the installed version name
 * once. onResume rebinds the user each time the screen comes back, so changes made in sub-screens
 * show up here. Clicks lead to the personal centre (only when logged in), teenager mode, the two
 * agreement pages and the about page. Logout waits for the confirm dialog and then for the view
 * model's logout reply before it clears the session and closes the screen.
 */
package com.valneria.monkey.mine.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.monkey.R
import com.valneria.monkey.databinding.SettingBinding
import com.valneria.monkey.mine.viewmodels.UserViewModel
import com.valneria.monkey.user.UserSession

/**
 * 设置: account header (personal centre), teenager mode, the agreements, about, version, logout.
 */
class SettingActivity : BaseAppCompatActivity<SettingBinding, UserViewModel>() {

    override fun initial() {
        setTitleText("设置")
        // A null versionName becomes an empty string, so the label then reads just "v".
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        findViewById<TextView>(R.id.tv_version)!!.text = "v$versionName"
    }

    override fun onResume() {
        super.onResume()
        // The cached user may have changed in a sub-screen (teenager mode, account).
        val user = UserSession.getUser()
        mBinding.user = user
        // Only young_status 1 counts as enabled; a null user or any other value gives false.
        mBinding.enabled = user?.young_status == 1
        // The logout entry is hidden whenever no user is cached.
        findViewById<TextView>(R.id.tv_logout)!!.visibility = if (user == null) View.GONE else View.VISIBLE
    }

    override fun bindListeners() {
        findViewById<LinearLayout>(R.id.ll_user_info)!!.setOnClickListener {
            // When isLogin returns false the tap does nothing here.
            if (UserSession.isLogin(mContext)) {
                jumpActivity(PersonalCenterActivity::class.java)
            }
        }
        findViewById<LinearLayout>(R.id.ll_teenagers_mode)!!.setOnClickListener {
            jumpActivity(TeenagerModeActivity::class.java)
        }
        findViewById<LinearLayout>(R.id.ll_privacy_agreement)!!.setOnClickListener {
            // The privacy entry passes type 1 and the member entry passes type 0 to the same
            // agreement screen.
            jumpActivity(Intent(mContext, AppAgreementActivity::class.java).putExtra("type", 1))
        }
        findViewById<LinearLayout>(R.id.ll_member_agreement)!!.setOnClickListener {
            jumpActivity(Intent(mContext, AppAgreementActivity::class.java).putExtra("type", 0))
        }
        // Logout asks first, tells the server, then forgets the session whatever it answers.
        findViewById<TextView>(R.id.tv_logout)!!.setOnClickListener {
            XPopup.Builder(mContext).asConfirm("提示", "确定退出登录吗？") {
                mViewModel.logout().observe(this) {
                    UserSession.logout()
                    finish()
                }
            }.show()
        }
        findViewById<LinearLayout>(R.id.ll_about_us)!!.setOnClickListener {
            jumpActivity(AboutActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_setting
}
