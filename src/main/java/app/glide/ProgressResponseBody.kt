/*
 * Wraps an OkHttp response body so that every read through its source counts bytes and posts the
 * running total, with the URL and the wrapped body's length, to a listener on the main thread.
 * Length and type pass straight through; source() builds the counting, buffered source once and
 * returns that same instance afterwards.
 */
package app.glide

import android.os.Handler
import android.os.Looper
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

/**
 * 带进度回调的 ResponseBody 包装
 * 在读取响应数据时通知进度
 */
class ProgressResponseBody(
    private val url: String,
    private val progressListener: ProgressListener?,
    private val responseBody: ResponseBody
) : ResponseBody() {

    companion object {
        /**
         * Shared by all instances, so posts land on the main looper whatever thread performs the
         * reads.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }

    private var bufferedSource: BufferedSource? = null

    /**
     * 进度回调函数接口
     */
    fun interface ProgressListener {
        /**
         * 进度回调
         * @param url 图片 URL
         * @param bytesRead 已读取字节数
         * @param contentLength 总字节数（-1 表示未知）
         */
        fun onProgress(url: String, bytesRead: Long, contentLength: Long)
    }

    override fun contentLength(): Long = responseBody.contentLength()

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun source(): BufferedSource {
        // Caching matters here, because wrapping the underlying source a second time would start a
        // new count at zero.
        if (bufferedSource == null) {
            bufferedSource = wrapSource(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun wrapSource(source: Source): Source {
        return ProgressForwardingSource(source)
    }

    inner class ProgressForwardingSource(delegate: Source) : ForwardingSource(delegate) {
        var totalBytesRead = 0L
        var lastNotifiedBytes = 0L

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            // A return of -1 marks end of stream; it is passed back unchanged but adds nothing, so
            // the final read posts no update.
            val bytesRead = super.read(sink, byteCount)
            totalBytesRead += if (bytesRead != -1L) bytesRead else 0

            // 只有实际有变化时才通知进度
            if (progressListener != null && lastNotifiedBytes != totalBytesRead) {
                lastNotifiedBytes = totalBytesRead
                // 切到主线程分发
                mainHandler.post { notifyProgress() }
            }
            return bytesRead
        }

        /**
         * Runs later on the main thread and reads totalBytesRead at that moment, so it may report
         * more than was counted at posting time; for example, reads of 8192 and 4096 bytes before
         * the first post runs give two calls that both report 12288.
         */
        private fun notifyProgress() {
            progressListener!!.onProgress(
                url,
                totalBytesRead,
                responseBody.contentLength()
            )
        }
    }
}
