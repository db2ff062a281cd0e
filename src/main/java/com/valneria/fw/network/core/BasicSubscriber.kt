/*
 * Base RxJava Observer for ResponseModel results. It captures the top activity at construction and
 * can show a loading popup there. onNext sends successful responses to onBaseSuccess. Server
 * failures, transport errors and completion all end in finish, which releases the popup, the
 * activity reference and the subscription.
 */
package com.valneria.fw.network.core

import android.content.Context
import app.model.EventMessage
import app.util.ActivityStack
import app.util.LogUtil
import app.util.NetworkUtil
import app.util.ToastUtil
import com.valneria.fw.network.exception.ServerException
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

/**
 * The base observer
 */
abstract class BasicSubscriber<T : Any>(showDialog: Boolean = false) : Observer<T> {

    private val TAG = BasicSubscriber::class.java.canonicalName

    private var mDisposable: Disposable? = null

    private var mLoadingDialog: LoadingPopupView? = null

    private var mWeakReference: WeakReference<Context>? = null

    /**
     * Runs when the subscriber is constructed, so the popup appears before subscription starts and
     * belongs to whichever activity is on top at that moment.
     */
    init {
        val activity = ActivityStack.getTopActivity()
        if (activity != null) {
            mWeakReference = WeakReference(activity)
            if (showDialog) {
                mLoadingDialog = mWeakReference?.get().let { XPopup.Builder(it).dismissOnTouchOutside(false).asLoading() }
                mLoadingDialog?.show()
            }
        }
    }

    private fun finish() {
        val dialog = mLoadingDialog
        if (dialog != null && dialog.isShow()) {
            // Dismissal waits 500 ms, so a very fast response still shows the popup briefly.
            dialog.postDelayed({ dialog.dismiss() }, 500)
        }
        mWeakReference?.clear()
        mDisposable?.dispose()
    }

    protected abstract fun onBaseSuccess(t: T?)

    final override fun onComplete() {
        finish()
    }

    final override fun onError(e: Throwable) {
        e.printStackTrace()
        // Transport errors carry no server code, so -1 is passed. onFailure must run before
        // finish, because finish clears the context reference that onFailure needs.
        onFailure(e, -1)
        LogUtil.log(TAG, e.message)
        finish()
    }

    /**
     * Returns silently once the context is gone. With the network up, only host, service, HTTP and
     * timeout exceptions produce a toast; other errors show nothing.
     */
    protected open fun onFailure(e: Throwable, errorCode: Int) {
        val context = mWeakReference?.get() ?: return
        if (NetworkUtil.isNetworkAvailable(context)) {
            if (e is UnknownHostException || e is UnknownServiceException || e is HttpException) {
                ToastUtil.showToast("服务器访问出错，请稍后再试")
            } else if (e is SocketTimeoutException) {
                ToastUtil.showToast("服务器连接超时，请稍后再试")
            }
        } else {
            ToastUtil.showToast("网络连接异常，请检查网络设置")
        }
    }

    final override fun onNext(o: T) {
        // The cast requires T to be a ResponseModel; any other type throws ClassCastException.
        val model = o as ResponseModel<*>
        val code = model.code
        val msg = model.msg
        // The success path does not call finish, so cleanup waits for onComplete.
        if (model.isSuccess) {
            onBaseSuccess(o)
        } else {
            LogUtil.log(TAG, model.msg)

            // 错误码10005时发送全局事件
            if (code == LOGIN_EXPIRED) {
                EventBus.getDefault().post(EventMessage(10005))
            }

            ToastUtil.showToast(msg)

            // The exception holds -1 while the server's code goes in errorCode, so overrides can
            // branch on codes such as the login-expired one.
            onFailure(ServerException(-1, msg), code)
            finish()
        }
    }

    final override fun onSubscribe(d: Disposable) {
        mDisposable = d
    }
}
