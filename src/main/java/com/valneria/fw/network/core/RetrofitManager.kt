/*
 * Builds and holds the app's single Retrofit. instance is a lazy singleton. initial builds an
 * OkHttp client with fixed timeouts and the two interceptors, then a Gson-backed Retrofit on the
 * base URL. ApiService reads retrofit to create its implementation.
 */
package com.valneria.fw.network.core

import com.valneria.fw.network.interceptor.BasicParamsInterceptor
import com.valneria.fw.network.interceptor.TokenInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Holds the one Retrofit of the app. initial(baseUrl) must run (App.onCreate) before any service
 * is created from retrofit.
 */
class RetrofitManager private constructor() {

    /**
     * Reading this before initial throws; calling initial again replaces it, and services already
     * created keep the old one.
     */
    lateinit var retrofit: Retrofit
        private set

    fun initial(baseUrl: String) {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(BasicParamsInterceptor())
            .addInterceptor(TokenInterceptor())
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        val instance: RetrofitManager by lazy { RetrofitManager() }
    }
}
