/*
 * Rewrites the scheme, host and port of the Retrofit base URL in place, by reflection on HttpUrl's
 * fields, so anything holding that same object sees the new server. Errors are logged and
 * swallowed.
 */
package com.valneria.fw.network.core

import app.util.LogUtil
import okhttp3.HttpUrl

/**
 * desc   : httpUrl辅助类
 */

object HttpUrlHelper {

    /**
     * 通过反射修改 baseUrl 的协议、域名和端口
     */
    fun changeHttpUrl(protocol: String = "https",domain: String) {
        try {
            val url = RetrofitManager.instance.retrofit.baseUrl()
            val scheme = HttpUrl::class.java.getDeclaredField("scheme")
            scheme.isAccessible = true
            scheme.set(url, protocol)
            val host = HttpUrl::class.java.getDeclaredField("host")
            host.isAccessible = true
            host.set(url, domain)
            val port = HttpUrl::class.java.getDeclaredField("port")
            port.isAccessible = true
            // The port resets to the scheme's default, e.g. 443 for https, so any custom port is
            // dropped.
            port.set(url, HttpUrl.defaultPort(protocol))
            LogUtil.info("change httpUrl $protocol://$domain success")
        } catch (e: Exception) {
            LogUtil.error("change httpUrl $protocol://$domain failure")
            e.printStackTrace()
        }

    }
}
