/*
 * Static screen that only supplies activity_about as its layout, with the generic binding and view
 * model types.
 */
package com.valneria.monkey.mine.activity

import androidx.databinding.ViewDataBinding
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.monkey.R

class AboutActivity : BaseAppCompatActivity<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }
}
