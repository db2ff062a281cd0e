/*
 * Warning step of account cancellation, opened from CancelAccountActivity. It shows the same title
 * and inflates activity_cancel_accout_warning, and btn_confirm moves on to
 * ConfirmCancelAccountActivity through jumpActivity.
 */
package com.valneria.monkey.mine.activity

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.monkey.databinding.CancelAccountWarningBinding
import com.valneria.monkey.R

class CancelAccountWarningActivity : BaseAppCompatActivity<CancelAccountWarningBinding, BaseViewModel>() {

    override fun initial() {
        setTitleText("注销账号")
    }

    override fun bindListeners() {
        findViewById<AppCompatButton>(R.id.btn_confirm)!!.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                jumpActivity(ConfirmCancelAccountActivity::class.java)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_accout_warning
    }

}
