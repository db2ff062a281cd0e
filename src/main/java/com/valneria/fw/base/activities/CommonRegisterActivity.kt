/*
 * Registration screen that pairs its layout with RegisterViewModel and overrides only the layout
 * id.
 */
package com.valneria.fw.base.activities

import com.valneria.fw.R
import app.databinding2.ActivityCommonRegisterBinding
import com.valneria.fw.base.vm.commons.RegisterViewModel

open class CommonRegisterActivity : BaseAppCompatActivity<ActivityCommonRegisterBinding, RegisterViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_common_register
    }
}
