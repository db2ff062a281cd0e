package com.valneria.monkey.mine.activity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.monkey.R
import com.valneria.monkey.databinding.SettingBinding
import com.valneria.monkey.user.UserSession

/**
 * 设置: account header (personal centre), teenager mode, privacy agreement, about, version.
 */
class SettingActivity : BaseAppCompatActivity<SettingBinding, BaseViewModel>() {

    override fun initial() {
        setTitleText("设置")
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        findViewById<TextView>(R.id.tv_version)!!.text = "v$versionName"
    }

    override fun onResume() {
        super.onResume()
        // The cached user may have changed in a sub-screen (teenager mode, account).
        val user = UserSession.getUser()
        mBinding.user = user
        mBinding.enabled = user?.young_status == 1
    }

    override fun bindListeners() {
        findViewById<LinearLayout>(R.id.ll_user_info)!!.setOnClickListener {
            if (UserSession.isLogin(mContext)) {
                jumpActivity(PersonalCenterActivity::class.java)
            }
        }
        findViewById<LinearLayout>(R.id.ll_teenagers_mode)!!.setOnClickListener {
            jumpActivity(TeenagerModeActivity::class.java)
        }
        findViewById<LinearLayout>(R.id.ll_privacy_agreement)!!.setOnClickListener {
            jumpActivity(Intent(mContext, AppAgreementActivity::class.java).putExtra("type", 1))
        }
        findViewById<LinearLayout>(R.id.ll_about_us)!!.setOnClickListener {
            jumpActivity(AboutActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_setting
}
