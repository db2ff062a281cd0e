/*
 * Click handler that finishes LoginActivity, looked up in ActivityStack by its simple class name,
 * and then closes the Shanyan one-key-login authorization page.
 */
package com.valneria.monkey.platform

import android.view.View
import app.util.ActivityStack
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.valneria.monkey.login.activity.LoginActivity

object BackClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ActivityStack.finishActivity(LoginActivity::class.java.simpleName)
        OneKeyLoginManager.getInstance().finishAuthActivity()
    }
}
