/*
 * Plays audio from a raw resource, a file path or a URL through one shared MediaPlayer held in
 * player. Each play call releases the previous instance first, so at most one player exists at a
 * time. Pause, resume and reset act on whichever player is current.
 */
package com.solronix.auto.app.util

import android.content.Context
import android.media.MediaPlayer
import java.io.IOException

object AudioPlayer {
    var player: MediaPlayer? = null

    // 重置播放器
    fun resetPlayer() {
        if (player?.isPlaying == true) {
            player?.stop()
        }
        player?.reset()
    }

    // 播放 res 目录下的音频文件
    fun playRawResource(context: Context, resId: Int) {
        try {
            release()
            // MediaPlayer.create returns null when it cannot prepare the resource; the safe calls
            // then skip start, and player stays null.
            player = MediaPlayer.create(context, resId)
            player?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 播放存储目录下的音频文件
    fun playFile(filePath: String) {
        try {
            release()
            player = MediaPlayer()
            player?.setDataSource(filePath)
            player?.prepare()
            player?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // 播放远程地址的音频
    fun playUrl(audioUrl: String) {
        try {
            release()
            player = MediaPlayer()
            player?.setDataSource(audioUrl)
            // 异步准备完成后开始播放
            player?.setOnPreparedListener { preparedPlayer -> preparedPlayer.start() }
            player?.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // 暂停播放
    fun pausePlayback() {
        if (player != null && player?.isPlaying == true) {
            player?.pause()
        }
    }

    // 恢复播放
    fun resumePlayback() {
        if (player != null && player?.isPlaying == false) {
            player?.start()
        }
    }

    // 释放资源
    fun release() {
        player?.release()
        player = null
    }
}
