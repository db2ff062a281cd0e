/*
 * Turns HTTP 301 and 401 responses into a synthetic 200 reply. Its JSON body is a ResponseModel
 * carrying the LOGIN_EXPIRED code, so callers parse a normal response and see a login-expired
 * result instead of an HTTP error. Other responses pass through unchanged.
 */
package com.valneria.fw.network.interceptor

import app.util.LogUtil
import com.valneria.fw.network.core.LOGIN_EXPIRED
import com.valneria.fw.network.core.ResponseModel
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 * desc   : 处理token失效时的拦截器
 */

class TokenInterceptor : Interceptor {

    private val TAG = TokenInterceptor::class.java.canonicalName

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response: Response = chain.proceed(request)
        if (isTokenExpired(response)) {

            LogUtil.info(TAG, "自动刷新Token,然后重新请求数据 ${response.code} ${response.message}")
            // The real response is closed to release its resources. The fake reply copies only its
            // message, not its headers or body.
            response.close()
            return fakeResponse(request, response)
        }
        return response
    }

    /**
     * response中返回值的判断
     */
    private fun isTokenExpired(response: Response): Boolean {
        return response.code == 301 || response.code == 401
    }

    /**
     * 获取新的Token，目前返回空字符串
     */
    @Throws(IOException::class)
    private fun getNewToken(): String {
        return ""
    }

    /**
     * 生成一个假的response 只针对统一回传 10005 错误
     */
    private fun fakeResponse(request: Request, realResponse: Response): Response {
        // Gson omits null fields by default, so data is left out of the serialised JSON.
        val responseModel = ResponseModel<Any>(LOGIN_EXPIRED)
        responseModel.msg = realResponse.message
        responseModel.data = null
        // Response.Builder throws unless request, protocol, code and message are all set, which is
        // why request() is added below.
        val builder = Response.Builder().code(200).protocol(Protocol.HTTP_2)
            .message(realResponse.message)
            .body(
                Gson().toJson(responseModel).toResponseBody(
                    "application/json; charset=utf-8".toMediaType()
                )
            )
            .request(request)
        return builder.build()
    }
}
