package com.valneria.monkey.mine.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.monkey.R
import com.valneria.monkey.user.UserSession

/**
 * 青少年模式: shows whether the mode is on and opens TeenagerModeSettingActivity to switch it
 * (type 1 open / 3 close, 0 when no password is set yet) or to change the password.
 */
class TeenagerModeActivity : BaseAppCompatActivity<ViewDataBinding, BaseViewModel>() {

    override fun initial() {
        setTitleText("青少年模式")
    }

    override fun onResume() {
        super.onResume()
        // The setting screen updates the cached user, so the state is read again on return.
        val user = UserSession.getUser()
        val isOpen = user?.young_status == 1
        findViewById<TextView>(R.id.tv_type)!!.text = if (isOpen) "青少年模式已开启" else "青少年模式未开启"
        findViewById<TextView>(R.id.child_mode)!!.text = if (isOpen) "关闭青少年模式" else "开启青少年模式"
        findViewById<TextView>(R.id.tv_change_code)!!.visibility =
            if (user?.hasTeenagerModePassword == true) View.VISIBLE else View.GONE
    }

    override fun bindListeners() {
        findViewById<TextView>(R.id.child_mode)!!.setOnClickListener {
            if (UserSession.isLogin(mContext)) {
                val user = UserSession.getUser()!!
                val type = when {
                    user.young_status == 1 -> TeenagerModeSettingActivity.TYPE_CLOSE
                    user.hasTeenagerModePassword -> TeenagerModeSettingActivity.TYPE_OPEN
                    else -> TeenagerModeSettingActivity.TYPE_SET_PASSWORD
                }
                openSetting(type)
            }
        }
        findViewById<TextView>(R.id.tv_change_code)!!.setOnClickListener {
            if (UserSession.isLogin(mContext)) {
                openSetting(TeenagerModeSettingActivity.TYPE_SET_PASSWORD)
            }
        }
    }

    private fun openSetting(type: Int) {
        jumpActivity(Intent(mContext, TeenagerModeSettingActivity::class.java).putExtra("type", type))
    }

    override fun getLayoutId(): Int = R.layout.activity_child_mode
}
