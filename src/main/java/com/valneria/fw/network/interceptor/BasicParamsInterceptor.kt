/*
 * Rebuilds each outgoing OkHttp request before passing it down the chain. A form-encoded body is
 * copied field by field into a new FormBody, and the request keeps its method. Any other request,
 * including one with no body, gets Access-Token and origin headers read from KvStore, plus a fixed
 * platform header.
 */
package com.valneria.fw.network.interceptor

import app.cache.KvStore
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.ArrayList

/**
 * desc   : 请求头及参数属性设置
 */

class BasicParamsInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var newRequest: Request
        // Only non-form requests get the token, channel and platform headers. Form requests are
        // sent with their own method and the body this branch builds.
        if (request.body is FormBody) {
            val result = ArrayList<String>()
            val builder = FormBody.Builder()
            val path = request.url.encodedPath
            val formBody = request.body as FormBody
            var i = 0
            val size = formBody.size
            while (i < size) {
                // Every field is copied, empty ones included, so the rebuilt body keeps all the
                // original fields in their order.
                builder.add(formBody.name(i), formBody.value(i))
                if (formBody.value(i).length > 0) {
                    // Only fields with a non-empty value are recorded, as the upper-cased name
                    // joined to the value; e.g. id with value 7 becomes ID=7.
                    result.add(formBody.name(i).uppercase() + "=" + formBody.value(i))
                }
                ++i
            }
            val sb = java.lang.StringBuilder()
            val len = result.size
            for (index in 0..len - 1) {
                sb.append(result[index])
            }
            val newFormBody = builder.build()
            newRequest = request.newBuilder().method(request.method, newFormBody).build()
        } else {
            // 请求头
            val headerBuilder = request.headers.newBuilder()
            //首先复制原有的header
            headerBuilder.add("Access-Token", KvStore.getString("token"))
            headerBuilder.add("origin", KvStore.getString("channel"))
            headerBuilder.add("platform", "android")
            // headers() swaps in the builder's set, which began as a copy of the existing headers.
            // The originals are kept and the three new ones are appended. add() does not replace
            // an existing header of the same name.
            newRequest = request.newBuilder().headers(headerBuilder.build()).build()
        }
        return chain.proceed(newRequest)
    }
}
