/*
 * Returns the GlobalConfig for a Context or an Activity. Both overloads delegate to
 * GlobalConfig.getInstance, and Kotlin picks the overload from the argument's static type.
 */
package com.valneria.fw.loader

import android.app.Activity
import android.content.Context

object ImageLoaderHolder {

    /**
     * 获取与context绑定的图片加载配置
     *
     * @param context 入参为依附的[Activity]或者是[Application]
     */
    fun getGlobalConfig(context: Context?): GlobalConfig {
        return GlobalConfig.getInstance(context)
    }

    /**
     * 获取与activity绑定的图片加载配置
     */
    fun getGlobalConfig(activity: Activity?): GlobalConfig {
        return GlobalConfig.getInstance(activity)
    }
}
