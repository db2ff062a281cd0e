/*
 * Runs an Alipay payment off the main thread and turns its result status into an EventBus event:
 * 11000 for success, 11002 for cancellation and 11001 for anything else. PaySubscriber makes the
 * blocking payV2 call and emits the status. PayResultConsumer maps it on the main thread, and
 * errors are routed into that same consumer by their message text.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.model.EventMessage
import com.alipay.sdk.app.PayTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus

/**
 * 支付宝支付结果返回码
 *
 * 9000	            订单支付成功
 * 6001	            用户中途取消支付操作
 * 其它返回码均按支付失败处理
 */
object AliPayUtil {

    private val TAG: String? = AliPayUtil::class.java.canonicalName

    @SuppressLint("CheckResult")
    fun pay(context: Context, orderInfo: String) {
        // payV2 blocks, so it runs on the RxSchedulers scheduler; the result is handled on the
        // main thread, and a failed payment counts as 11001.
        Observable.create(PaySubscriber(context, orderInfo))
            .subscribeOn(RxSchedulers.scheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PayResultConsumer) { PayResultConsumer.accept(it.message.toString()) }
    }


    private class PaySubscriber(private val context: Context, private val orderInfo: String) :
        ObservableOnSubscribe<String> {

        @Throws(Exception::class)
        override fun subscribe(emitter: ObservableEmitter<String>) {
            // The context must be an Activity; otherwise this cast throws, the error reaches the
            // consumer as its message and ends as event 11001.
            val alipay = PayTask(context as Activity)
            val result = alipay.payV2(orderInfo, true)//true是否显示加载框
            LogUtil.d(TAG, "result $result")
            if (!result.isEmpty()) {
                try {
                    // A missing resultStatus key becomes the text "null", which falls through to
                    // the failure event.
                    val resultStatus = result["resultStatus"].toString()
                    LogUtil.i(TAG, result.toString())
                    emitter.onNext(resultStatus)//resultStatus是支付宝支付的结果代码
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            } else {
                // This message matches neither "9000" nor "6001", so an empty result map ends as
                // event 11001.
                emitter.onError(Exception("支付异常"))
            }
        }
    }

    private object PayResultConsumer: Consumer<String>{

        @Throws(Exception::class)
        override fun accept(resultStatus: String) {
            LogUtil.i(TAG, "支付宝支付结果 $resultStatus")
            // Only the exact strings "9000" and "6001" are special; every other status, including
            // any error message passed in by pay, posts 11001.
            when (resultStatus) {
                // 支付成功
                "9000" -> EventBus.getDefault().post(EventMessage(11000))
                "6001" -> {
                    ToastUtil.showToast("支付已取消")
                    // 支付取消
                    EventBus.getDefault().post(EventMessage(11002))
                }
                // 支付失败
                else -> EventBus.getDefault().post(EventMessage(11001))
            }
        }

    }
}
