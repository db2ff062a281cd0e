package com.valneria.monkey.mine.activity

import app.common.base.toast.ToastUtil
import app.util.ActivityStack
import app.common.base.util.LogUtil
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.monkey.databinding.ActivityConfirmCancelAccountBinding
import com.valneria.monkey.login.activity.LoginActivity
import com.valneria.monkey.mine.viewmodels.UserViewModel
import com.valneria.monkey.session.UserSession
import com.xiaopohou.monkey.R
import kotlinx.android.synthetic.main.activity_confirm_cancel_account.*

class ConfirmCancelAccountActivity : BaseAppCompatActivity<ActivityConfirmCancelAccountBinding, UserViewModel>() {

    override fun initial() {
        super.initial()
        setTitleText("")
    }

    override fun bindListeners() {
        btn_confirm.setOnClickListener {
            mViewModel.cancelAccount().observe(this, {
                if (it.isSuccess){
                    LogUtil.log(TAG,"${it.message}")
                }else{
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
