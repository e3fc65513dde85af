/*
 * Reports and clears the app's cache. The size is the sum of file lengths under the internal cache
 * directory, plus the external one when storage is mounted, formatted as B, KB or MB. Clearing
 * deletes the contents of both directories but leaves the directories themselves in place.
 */
package com.solronix.auto.app.util

import android.content.Context
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import java.io.File

object CacheManager {

    fun clearCache(activity: AppCompatActivity?) {
        activity?.let {
            // 清理内部缓存
            val internalCacheDir = it.cacheDir
            deleteRecursively(internalCacheDir)

            // 清理外部缓存
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val externalCacheDir = it.externalCacheDir
                // 这里清理外部存储缓存
                externalCacheDir?.let { dir ->
                    deleteRecursively(dir)
                }
            } else {
                val internalExternalCacheDir = it.externalCacheDir
                internalExternalCacheDir?.let { dir ->
                    deleteRecursively(dir)
                }
            }
        }
    }

    fun getCacheSize(context: Context): String {
        val internalCacheSize = getFolderSize(context.cacheDir)
        val externalCacheSize = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            getFolderSize(context.externalCacheDir)
        } else {
            0L
        }
        val totalCacheSize = internalCacheSize + externalCacheSize
        return formatSize(totalCacheSize)
    }

    private fun deleteRecursively(dir: File) {
        // Only the children are removed; if listFiles returns null because dir is not a readable
        // directory, nothing happens.
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFolderSize(dir: File?): Long =
        dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    /**
     * Thresholds are powers of 1024: 1023 gives "1023B", 1536 gives "1.50KB", and 3145728 gives
     * "3.00MB". String.format uses the default locale for the decimal mark.
     */
    private fun formatSize(bytes: Long): String = when {
        bytes < 1024 -> "${bytes}B"
        bytes < 1024 * 1024 -> String.format("%.2fKB", bytes / 1024.0)
        else -> String.format("%.2fMB", bytes / (1024.0 * 1024))
    }
}
