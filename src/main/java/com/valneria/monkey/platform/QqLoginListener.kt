/*
 * Opens LoginActivity with the string extra "type" set to "1"; bindOtherLoginIcons attaches it to
 * the login_qq icon.
 */
package com.valneria.monkey.platform

import android.content.Context
import android.content.Intent
import android.view.View
import com.valneria.monkey.login.activity.LoginActivity

class QqLoginListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(this.context, LoginActivity::class.java)
        intent.putExtra("type", "1")
        // Needed because the held context may not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this.context.startActivity(intent)
    }
}
