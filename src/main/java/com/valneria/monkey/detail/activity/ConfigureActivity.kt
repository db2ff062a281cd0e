/*
 * Shows two HTML-formatted texts, passed in the launching intent under the keys "lowest" and
 * "recommend", and renders them into two text views once the base activity calls initial().
 */
package com.valneria.monkey.detail.activity

import android.os.Build
import android.text.Html
import androidx.databinding.ViewDataBinding
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.monkey.R
import kotlinx.android.synthetic.main.activity_configure.*

class ConfigureActivity : BaseAppCompatActivity<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_configure
    }

    override fun initial() {
        setTitleText("硬件配置")
        // Both extras are read as Strings, so the caller must put them with putExtra as String
        // values under these exact keys.
        val lowest = intent.getStringExtra("lowest")
        val recommend = intent.getStringExtra("recommend")

        // From API 24 the flag-taking fromHtml overload is used; FROM_HTML_MODE_LEGACY keeps the
        // same block spacing as the one-argument call used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_lowest.text = Html.fromHtml(lowest, Html.FROM_HTML_MODE_LEGACY)
            tv_recommend.text = Html.fromHtml(recommend, Html.FROM_HTML_MODE_LEGACY)
        } else {
            tv_lowest.text = Html.fromHtml(lowest)
            tv_recommend.text = Html.fromHtml(recommend)
        }
    }
}
