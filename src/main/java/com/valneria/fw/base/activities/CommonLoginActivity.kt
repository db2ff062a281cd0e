/*
 * Login screen bound to LoginViewModel, with its own layout and an initial() that does nothing.
 */
package com.valneria.fw.base.activities

import com.valneria.fw.R
import app.databinding2.ActivityCommonLoginBinding
import com.valneria.fw.base.vm.commons.LoginViewModel

open class CommonLoginActivity : BaseAppCompatActivity<ActivityCommonLoginBinding, LoginViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_common_login
    }

    override fun initial() {

    }
}
