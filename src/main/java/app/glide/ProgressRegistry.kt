/*
 * Keeps one progress callback per image request key in a thread-safe map; put replaces any earlier
 * callback for that key, and get returns null once remove has run for it.
 */
package app.glide

import java.util.concurrent.ConcurrentHashMap

/**
 * 按图片请求 key 登记的加载进度回调
 */
object ProgressRegistry {

    /**
     * 进度回调
     */
    fun interface ProgressCallback {
        fun update(done: Boolean, percent: Int, bytesRead: Long, total: Long)
    }

    private val callbacks = ConcurrentHashMap<String, ProgressCallback>()

    fun put(key: String, callback: ProgressCallback) {
        callbacks[key] = callback
    }

    fun get(key: String): ProgressCallback? = callbacks[key]

    fun remove(key: String) {
        callbacks.remove(key)
    }
}
