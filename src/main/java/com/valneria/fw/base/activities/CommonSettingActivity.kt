/*
 * Settings screen that uses a plain ViewModel type and overrides only the layout id.
 */
package com.valneria.fw.base.activities

import androidx.lifecycle.ViewModel
import com.valneria.fw.R
import app.databinding2.ActivityCommonSettingBinding

open class CommonSettingActivity : BaseAppCompatActivity<ActivityCommonSettingBinding, ViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_common_setting
    }
}
