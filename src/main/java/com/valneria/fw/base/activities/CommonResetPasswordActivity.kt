/*
 * Password reset screen that pairs its layout with ResetPasswordViewModel and overrides only the
 * layout id.
 */
package com.valneria.fw.base.activities

import com.valneria.fw.R
import app.databinding2.ActivityCommonResetPasswordBinding
import com.valneria.fw.base.vm.commons.ResetPasswordViewModel

open class CommonResetPasswordActivity : BaseAppCompatActivity<ActivityCommonResetPasswordBinding, ResetPasswordViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_common_reset_password
    }
}
