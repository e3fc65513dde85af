/*
 * Downloads a URL to a file with one shared OkHttpClient. download first checks for an existing
 * file, then builds and enqueues the request, and save streams the body to disk on OkHttp's
 * callback thread. Every outcome after the enqueue is posted to the main thread through one
 * Handler. onStart and the early onSuccess or onError run on the caller's thread instead.
 */
package com.solronix.auto.app.util

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * 文件下载：在 OkHttp 的线程里下载到 saveDir/fileName，进度（百分比）、成功和失败都回到主线程
 */
object FileDownloader {

    private val client = OkHttpClient()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * @param overwrite 为 false 且文件已存在时直接返回已有文件
     * @param onStart 开始下载前在调用线程回调
     */
    fun download(
        url: String,
        saveDir: String,
        fileName: String,
        overwrite: Boolean,
        onProgress: (Int) -> Unit = {},
        onSuccess: (File) -> Unit,
        onError: (Throwable) -> Unit,
        onStart: (() -> Unit)? = null
    ) {
        onStart?.invoke()
        val file = File(saveDir, fileName)
        // With overwrite false, any existing file is returned at once with no request made,
        // whatever its contents.
        if (!overwrite && file.exists()) {
            onSuccess(file)
            return
        }
        // Request.Builder.url throws IllegalArgumentException for a malformed URL; that error is
        // reported synchronously and nothing is enqueued.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            onError(e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // use closes the response even when an exception is thrown inside the block.
                    response.use {
                        // A non-2xx status is turned into an IOException, so it takes the same
                        // delete-and-report path as a stream failure.
                        if (!it.isSuccessful) throw IOException("下载失败：HTTP ${it.code}")
                        val body = it.body ?: throw IOException("下载失败：没有内容")
                        save(body.byteStream(), body.contentLength(), file, onProgress)
                    }
                    // Posted only after the body has been fully written and the response closed.
                    mainHandler.post { onSuccess(file) }
                } catch (e: IOException) {
                    // Deletes a partly written file, so a later call with overwrite false cannot
                    // return it as finished.
                    file.delete()
                    mainHandler.post { onError(e) }
                }
            }
        })
    }

    /**
     * Creates any missing parent directories, then copies the stream in 8 KB chunks.
     */
    private fun save(input: InputStream, total: Long, file: File, onProgress: (Int) -> Unit) {
        file.parentFile?.mkdirs()
        var read = 0L
        var lastPercent = -1
        file.outputStream().use { output ->
            val buffer = ByteArray(8192)
            while (true) {
                val count = input.read(buffer)
                if (count == -1) break
                output.write(buffer, 0, count)
                read += count
                // contentLength is -1 when the size is unknown, so no progress is reported then;
                // 4096 of 16384 bytes gives 25.
                if (total > 0) {
                    val percent = (read * 100 / total).toInt()
                    // Posting only when the whole percentage changes keeps it to at most 101
                    // progress posts, for 0 through 100.
                    if (percent != lastPercent) {
                        lastPercent = percent
                        mainHandler.post { onProgress(percent) }
                    }
                }
            }
        }
    }
}
