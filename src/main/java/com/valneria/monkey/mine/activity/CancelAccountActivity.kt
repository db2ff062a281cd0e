/*
 * First step of account cancellation. It sets the page title and inflates activity_cancel_account,
 * and a click on btn_next opens CancelAccountWarningActivity through the base class's
 * jumpActivity. It has no view model logic of its own, only the generic BaseViewModel.
 */
package com.valneria.monkey.mine.activity

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.monkey.databinding.ActivityCancelAccountBinding
import com.valneria.monkey.R

class CancelAccountActivity : BaseAppCompatActivity<ActivityCancelAccountBinding, BaseViewModel>() {

    override fun initial() {
        setTitleText("注销账号")
    }

    override fun bindListeners() {
        findViewById<AppCompatButton>(R.id.btn_next)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                jumpActivity(CancelAccountWarningActivity::class.java)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_account
    }
}
