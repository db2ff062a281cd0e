/*
 * Shows a help or agreement text, fetched by numeric id, in a web view. start() puts the title and
 * id into the intent. initial() runs from the base onCreate once the binding exists. It reads both
 * extras back, sets the title bar text and requests the help detail. On success, the first content
 * entry's text is loaded into the web view.
 */
package com.valneria.fw.base.activities

import android.content.Context
import android.content.Intent
import com.valneria.fw.R
import com.valneria.fw.base.vm.BaseViewModel
import app.databinding2.ActivityAgreementBinding
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.common.loadIntroduce
import com.valneria.monkey.mine.entity.HelpEntity

class AgreementActivity : BaseAppCompatActivity<ActivityAgreementBinding, BaseViewModel>() {

    companion object {
        const val VALUE_ONE = 1
        const val VALUE_TWO = 2
        const val VALUE_THREE = 3
        const val VALUE_FOUR = 4
        const val VALUE_FIVE = 5

        fun start(context: Context?, title: String, id: Int) {
            // A null context makes the call a silent no-op rather than a crash.
            if (context == null) return
            val intent = Intent(context, AgreementActivity::class.java).apply {
                putExtra("title", title)
                putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agreement
    }

    override fun initial() {
        val agreementTitle = intent.getStringExtra("title")
        // When the "title" extra is absent, a fixed default title is shown instead.
        setTitleText(agreementTitle?:"用户协议")
        // A missing "id" extra yields -1, which is still sent to the request as the string "-1".
        val id = intent.getIntExtra("id", -1)
        fetchData(id)
    }

    private fun fetchData(id: Int) {
        RequestHandler.loadData<HelpEntity> {
            load { ApiService.instance.getHelpDetail(id.toString()) }
            // Any null along the chain, or an empty content list, loads an empty string into the
            // web view.
            onSuccess { mBinding.webView.loadIntroduce(it?.content?.firstOrNull()?.cont ?: "") }
        }
    }

}
