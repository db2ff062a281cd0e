/*
 * Starts an Ipaynow payment and turns its result into EventBus messages. startPay shows the
 * plugin's default loading dialog, registers this object as the result receiver and sends the
 * request string. The plugin later calls onIpaynowTransResult, which dismisses that dialog, posts
 * an EventMessage code chosen from respCode and logs a readable summary. The dialog is the only
 * shared state, so the callback depends on startPay having run first.
 */
package com.valneria.monkey.platform

import android.content.Context
import android.util.Log
import app.model.EventMessage
import com.ipaynow.plugin.api.IpaynowPlugin
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.ipaynow.plugin.view.ProgressDialog
import org.greenrobot.eventbus.EventBus

object PayHelper : ReceivePayResult {

    /**
     * Held by the singleton between startPay and the callback; reading this lateinit before any
     * startPay throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: ProgressDialog

    fun startPay(mContext: Context, requestMessage: String) {
        val plugin = IpaynowPlugin.getInstance().init(mContext)
        plugin.unCkeckEnvironment()
        loadingDialog = plugin.defaultLoading
        loadingDialog.setMessage("正在生成订单")
        loadingDialog.show()
        plugin.setCustomLoading(loadingDialog).setCallResultReceiver(this).pay(requestMessage)
    }

    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        loadingDialog.dismiss()
        val respCode = responseParams.respCode
        val errorCode = responseParams.errorCode
        val respMsg = responseParams.respMsg
        val stringBuilder = StringBuilder()
        // "00" posts 11000 and "02" posts 11002. "01", "03" and any other value all post 11001,
        // and only the logged text differs among those three.
        if (respCode == "00") {
            stringBuilder.append("交易状态:成功")
            EventBus.getDefault().post(EventMessage(11000))
        } else {
            if (respCode == "02") {
                stringBuilder.append("交易状态:取消")
                EventBus.getDefault().post(EventMessage(11002))
            } else if (respCode == "01") {
                stringBuilder.append("交易状态:失败")
                stringBuilder.append("\n")
                stringBuilder.append("错误码:")
                stringBuilder.append(errorCode)
                stringBuilder.append("原因:" + respMsg)
                EventBus.getDefault().post(EventMessage(11001))
            } else if (respCode == "03") {
                stringBuilder.append("交易状态:未知")
                stringBuilder.append("\n")
                stringBuilder.append("原因:" + respMsg)
                EventBus.getDefault().post(EventMessage(11001))
            } else {
                stringBuilder.append("respCode=")
                stringBuilder.append(respCode)
                stringBuilder.append("\n")
                stringBuilder.append("respMsg=")
                stringBuilder.append(respMsg)
                EventBus.getDefault().post(EventMessage(11001))
            }
        }
        Log.e("xxxxxxxxxxxxxxxxx", "onIpaynowTransResult:$stringBuilder")
    }
}
