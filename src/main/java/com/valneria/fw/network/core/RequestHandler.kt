/*
 * Routes the ResponseModel from the inherited request flow. Success data goes to the caller's
 * onSuccess callback, a login-expired reply posts EventMessage(10001) on the EventBus, and any
 * other reply becomes a ServerException passed to handleThrowable.
 */
package com.valneria.fw.network.core

import com.valneria.fw.network.exception.ServerException
import app.model.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * desc   : 开发中使用的http请求辅助类
 */

class RequestHandler<T>:ResponseCoroutine<ResponseModel<T>>() {

    //成功后处理方法
    private var onSuccess:(T?)->Unit = {}

    fun onSuccess(onSuccess:(T?)->Unit){
        this.onSuccess = onSuccess
    }

    companion object {

        fun <T> loadData(block: RequestHandler<T>.() -> Unit){
            val handler = RequestHandler<T>();
            // The caller's block runs first, so its callback is stored before doWork and
            // onBaseSuccess are called.
            handler.block()
            handler.doWork()
            handler.onBaseSuccess {
                if (it.isSuccess) {
                    handler.onSuccess.invoke(it.data)
                }else if(it.isLoginExpired){
                    // 登录过期 事件通知
                    EventBus.getDefault().post(EventMessage(10001))
                }else {
                    handler.handleThrowable(ServerException(it.code, it.msg))
                }
            }
        }
    }

}
