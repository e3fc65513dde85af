/*
 * Builds subdirectory paths under the app's external files directory, falling back to the internal
 * filesDir.
 */
package com.solronix.auto.app.util

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * 应用专属目录：安装包、语音缓存、OTA 固件的存放路径
 */
object StoragePaths {

    private fun dir(name: String): String {
        val app = Utils.getApp()
        // getExternalFilesDir returns null when shared storage is not available, hence the
        // fallback.
        val root = app.getExternalFilesDir(null) ?: app.filesDir
        // Only the path is returned; this code does not create the directory.
        return File(root, name).path
    }

    /**
     * 安装包下载目录
     */
    fun getUploadPath(): String = dir("upload")

    /**
     * 语音文件缓存目录
     */
    fun getAudioCacheFilePath(): String = dir("audio")

    /**
     * OTA 固件解压目录
     */
    fun getOTAFilePath(): String = dir("ota")

    /**
     * OTA 固件包下载目录
     */
    fun getDownloadFilePath(): String = dir("download")
}
