/*
 * Thin wrapper over MMKV's default instance for strings, booleans, longs and Gson-serialized
 * objects, keyed by string. The boolean, long, string and object getters check contains first and
 * return a fixed fallback for absent keys (false, 0L, empty string or null).
 */
package app.cache

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * 通用单例缓存类
 */
object KvStore {

    //保存String类型
    fun putString(key: String, data: String) {
        MMKV.defaultMMKV().encode(key, data)
    }

    //保存String类型允许传null
    fun putStringOrNull(key: String, data: String?) {
        MMKV.defaultMMKV().encode(key, data)
    }

    //读取boolean类型，无缓存时为false
    fun getBoolean(key: String): Boolean {
        return if (contains(key)) {
            MMKV.defaultMMKV().decodeBool(key)
        } else false
    }


    fun getLong(key: String): Long {
        return if (contains(key)) {
            MMKV.defaultMMKV().decodeLong(key)
        } else 0L
    }

    //读取String类型，无缓存时为空串
    fun getString(key: String): String {
        return if (contains(key)) {
            MMKV.defaultMMKV().decodeString(key)
        } else ""
    }

    //判断是否有缓存
    fun contains(key: String): Boolean {
        return MMKV.defaultMMKV().containsKey(key)
    }

    //保存boolean类型
    fun putBoolean(key: String, data: Boolean) {
        MMKV.defaultMMKV().encode(key, data)
    }

    fun putBooleanValue(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun putLong(key: String, data: Long) {
        MMKV.defaultMMKV().encode(key, data)
    }

    /**
     * 读取以Gson序列化保存的对象
     */
    inline fun <reified T> getObject(key: String): T? {
        // T is reified so its runtime class can be passed to Gson; only the raw class is passed,
        // so type arguments of T are not used.
        return if (contains(key)) {
            val gson = Gson()
            val data = MMKV.defaultMMKV().decodeString(key)
            gson.fromJson(data, T::class.java)
        } else null
    }

    /**
     * 以Gson序列化为String后保存对象
     */
    fun <T> putObject(key: String, data: T) {
        // A fresh Gson is used per call; a null data is stored as the JSON text null.
        MMKV.defaultMMKV().encode(key, Gson().toJson(data))
    }

    /**
     * 清理MMKV指定key的数据
     */
    fun remove(key: String) {
        MMKV.defaultMMKV().removeValueForKey(key)
    }

    /**
     * 清理MMKV数据
     */
    fun clear() {
        // clearAll wipes every key in the default instance, not only keys written through this
        // object.
        MMKV.defaultMMKV().clearAll()
    }
}
