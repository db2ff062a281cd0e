/*
 * Lazily creates a single CacheHolder and, only on that first creation, initializes MMKV with the
 * context's cache directory as its root. obtain uses double-checked locking over the volatile
 * field, so concurrent first calls run MMKV.initialize once.
 */
package app.cache

import android.content.Context
import com.tencent.mmkv.MMKV

/*-
 * 功能 ：数据缓存
 */
class CacheHolder {
    /**
     * 单例的持有与创建
     */
    companion object CacheLocator {
        /**
         * 单例
         */
        @Volatile
        private var instance: CacheHolder? = null

        /**
         * 初始化缓存
         */
        private fun createCache(context: Context): CacheHolder {
            val dir = context.cacheDir
            MMKV.initialize(dir.absolutePath)
            return CacheHolder()
        }

        /**
         * 缓存引用
         */
        fun obtain(context: Context): CacheHolder {
            return instance ?: synchronized(this) {
                instance ?: run {
                    // This return leaves obtain directly, after storing the holder so later
                    // callers take the lock-free path.
                    return createCache(context).apply {
                        instance = this
                    }
                }
            }
        }
    }
}
