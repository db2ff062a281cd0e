/*
 * Points RetrofitManager at a base URL on port 8080, builds the Api proxy, then calls
 * HttpUrlHelper.changeHttpUrl and checks the URL of a request built afterwards.
 */
package com.valneria.fw.network.core

import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET

/** changeHttpUrl moves the requests of the app's Retrofit to another scheme, host and port. */
@RunWith(RobolectricTestRunner::class)
class HttpUrlHelperTest {
    interface Api {
        @GET("help/detail?id=1")
        fun help(): Call<ResponseBody>
    }

    @Test
    fun requestsGoToTheNewHost() {
        RetrofitManager.instance.initial("http://api.service.example:8080/")
        // The proxy is created before the change, so the rewrite must reach existing services too;
        // the expected URL has no :8080, so the old port is not kept.
        val api = RetrofitManager.instance.retrofit.create(Api::class.java)
        HttpUrlHelper.changeHttpUrl("https", "mirror.example.org")
        assertEquals("https://mirror.example.org/help/detail?id=1", api.help().request().url.toString())
    }
}
