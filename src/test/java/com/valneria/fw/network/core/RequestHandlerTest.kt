/*
 * Runs RequestHandler.loadData against a JDK HttpServer on a free local port and checks how
 * replies map to callbacks. startServer builds the server and points RetrofitManager at it before
 * each test, and stopServer shuts it afterwards. request drives one load, idling the Robolectric
 * main looper until a callback or a given condition fires. The path decides the reply: /token
 * echoes the Access-Token header, /form echoes the raw body, /fail returns code 2001, and anything
 * else returns a bodyless 401.
 */
package com.valneria.fw.network.core

import app.cache.KvStore
import app.model.EventMessage
import com.sun.net.httpserver.HttpServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import java.net.InetSocketAddress

/**
 * The request rules every screen rests on, against a server on this machine: code 1000 reaches
 * onSuccess, another code onError with the server's message, HTTP 401 the login-expired event;
 * plain requests carry the stored token, form posts keep their fields.
 */
@RunWith(RobolectricTestRunner::class)
class RequestHandlerTest {

    interface Api {
        @GET("token")
        suspend fun token(): ResponseModel<String>

        @GET("fail")
        suspend fun fail(): ResponseModel<String>

        @GET("expired")
        suspend fun expired(): ResponseModel<String>

        @FormUrlEncoded
        @POST("form")
        suspend fun form(@Field("name") name: String): ResponseModel<String>
    }

    class Receiver {
        val codes = mutableListOf<Int>()

        @Subscribe
        fun onMessageEvent(event: EventMessage) {
            codes += event.code
        }
    }

    private lateinit var server: HttpServer
    private lateinit var api: Api

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, read back below through server.address.port; a
        // backlog of 0 uses the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val (status, json) = when (path) {
                "/token" -> 200 to """{"code":1000,"msg":"","data":"${exchange.requestHeaders.getFirst("Access-Token")}"}"""
                "/form" -> 200 to """{"code":1000,"msg":"","data":"$body"}"""
                "/fail" -> 200 to """{"code":2001,"msg":"no such game","data":null}"""
                else -> 401 to ""
            }
            val bytes = json.toByteArray()
            // A length of -1 tells HttpServer that no body follows, which the empty 401 reply
            // needs; otherwise the exact byte count is sent.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        RetrofitManager.instance.initial("http://127.0.0.1:${server.address.port}/")
        api = RetrofitManager.instance.retrofit.create(Api::class.java)
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    /**
     * The wait is bounded at 100 rounds of 30 ms, about 3 s, and idles the main looper so posted
     * callbacks run. until lets a test stop on a side effect when neither callback fires. The pair
     * holds null for whichever callback did not run.
     */
    private fun <T> request(until: () -> Boolean = { false }, call: suspend Api.() -> ResponseModel<T>): Pair<T?, Throwable?> {
        var data: T? = null
        var error: Throwable? = null
        var done = false
        RequestHandler.loadData<T> {
            load { api.call() }
            onSuccess { data = it; done = true }
            onError { error = it; done = true }
        }
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (done || until()) break
            Thread.sleep(30)
        }
        return data to error
    }

    @Test
    fun successCarriesDataAndTheStoredToken() {
        KvStore.putString("token", "t-1")
        // /token echoes the header, so data equal to t-1 shows that the stored token was attached
        // to a plain GET.
        assertEquals("t-1" to null, request { token() })
        // /form echoes the raw body, so name=abc shows that the field was URL-encoded and sent.
        assertEquals("name=abc" to null, request { form("abc") })
    }

    @Test
    fun serverErrorReachesOnErrorWithItsMessage() {
        val (data, error) = request { fail() }
        assertNull(data)
        assertEquals("no such game", error!!.message)
        assertEquals(2001, (error as com.valneria.fw.network.exception.ServerException).code)
    }

    @Test
    fun unauthorizedPostsLoginExpired() {
        val receiver = Receiver()
        EventBus.getDefault().register(receiver)
        try {
            // The 401 reaches neither callback, so the wait ends on the receiver's event and both
            // halves of the pair stay null.
            assertEquals(null to null, request({ receiver.codes.isNotEmpty() }) { expired() })
            assertEquals(listOf(10001), receiver.codes)
        } finally {
            EventBus.getDefault().unregister(receiver)
        }
    }
}
