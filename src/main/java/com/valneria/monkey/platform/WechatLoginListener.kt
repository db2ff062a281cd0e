/*
 * Opens LoginActivity with the string extra "type" set to "0"; bindOtherLoginIcons attaches it to
 * the login_wechat icon.
 */
package com.valneria.monkey.platform

import android.content.Context
import android.content.Intent
import android.view.View
import com.valneria.monkey.login.activity.LoginActivity

class WechatLoginListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(this.context, LoginActivity::class.java)
        intent.putExtra("type", "0")
        // The context comes from buildQuickLoginConfig and may not be an Activity, so NEW_TASK is
        // set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this.context.startActivity(intent)
    }
}
