/*
 * Handles the confirmation step of account cancellation. The confirm button asks UserViewModel to
 * cancel the account and observes the result for as long as this activity is alive, then branches
 * on its isSuccess flag.
 */
package com.valneria.monkey.mine.activity

import app.util.ToastUtil
import app.util.ActivityStack
import app.util.LogUtil
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.monkey.databinding.ConfirmCancelAccountBinding
import com.valneria.monkey.login.activity.LoginActivity
import com.valneria.monkey.mine.viewmodels.UserViewModel
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.R
import kotlinx.android.synthetic.main.activity_confirm_cancel_account.*

class ConfirmCancelAccountActivity : BaseAppCompatActivity<ConfirmCancelAccountBinding, UserViewModel>() {

    override fun initial() {
        super.initial()
        setTitleText("")
    }

    override fun bindListeners() {
        btn_confirm.setOnClickListener {
            // A new observer is registered on each click. When isSuccess is true, only the result
            // message is logged.
            mViewModel.cancelAccount().observe(this, {
                if (it.isSuccess){
                    LogUtil.log(TAG,"${it.message}")
                }else{
                    // This branch runs when isSuccess is false. The session is logged out first.
                    // Then the other activities are finished, with LoginActivity passed to
                    // finishOtherActivities. Last, LoginActivity is opened through
                    // jumpActivityThenKill.
                    ToastUtil.showToast(this,"")
                    UserSession.LoginChecker.logout()
                    ActivityStack.finishOtherActivities(LoginActivity::class.java)
                    jumpActivityThenKill(LoginActivity::class.java)
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_confirm_cancel_account

}
