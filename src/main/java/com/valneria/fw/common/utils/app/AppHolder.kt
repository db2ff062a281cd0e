package com.valneria.fw.common.utils.app

import android.app.Application
import app.cache.CacheHolder

/**
 * Keeps the running Application for code without a Context, and starts the key-value store
 * (KvStore) before anything reads it. App.onCreate calls init first thing.
 */
object AppHolder {

    @Volatile
    private var application: Application? = null

    @JvmStatic
    fun init(app: Application) {
        application = app
        CacheHolder.obtain(app)
    }

    /**
     * Throws IllegalStateException before init has run.
     */
    @JvmStatic
    fun getApplication(): Application {
        return application ?: throw IllegalStateException("AppHolder.init has not run")
    }
}
