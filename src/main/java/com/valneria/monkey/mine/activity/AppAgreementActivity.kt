/*
 * Shows one of two agreement texts chosen by the "type" extra. 0, the default, gives the member
 * agreement title and help id "2601"; any other value gives the terms and privacy title and
 * "2600". When isSuccess is false, the first content entry is rendered as HTML into tv_text.
 */
package com.valneria.monkey.mine.activity

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.monkey.mine.viewmodels.AgreementViewModel
import com.valneria.monkey.R

class AppAgreementActivity : BaseAppCompatActivity<ViewDataBinding, AgreementViewModel>() {
    override fun initial() {
        val type = intent.getIntExtra("type", 0)
        setTitleText(if (type == 0) "会员协议" else "服务条款及隐私政策")
        mViewModel.helpDetail(if (type == 0) "2601" else "2600").observe(this) {
            if (!it.isSuccess) {
                val content = it.data?.content
                // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24; older
                // devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<TextView>(R.id.tv_text)!!.text =
                        Html.fromHtml(content!![0].cont, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    findViewById<TextView>(R.id.tv_text)!!.text = Html.fromHtml(content!![0].cont)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_agreement
    }

}
