/*
 * Shows a personal-center screen with no logic of its own beyond one wired action, where the
 * ll_cancel_account row opens CancelAccountActivity.
 */
package com.valneria.monkey.mine.activity

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.monkey.R

class PersonalCenterActivity : BaseAppCompatActivity<ViewDataBinding, BaseViewModel>() {

    override fun initial() {
        setTitleText("");
        // The non-null assertion requires the layout to contain ll_cancel_account.
        findViewById<LinearLayout>(R.id.ll_cancel_account)!!.setOnClickListener {
            jumpActivity(CancelAccountActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_personal_center

}
