/*
 * Reads a fixed-size slice of a file, given its path and a byte offset.
 */
package utils

import java.io.RandomAccessFile

/**
 * OTA 文件读取
 */
object FileUtils {

    /**
     * 从 offset 起读 size 字节，读不到时返回 null
     */
    fun readChunk(path: String, offset: Int, size: Int): ByteArray? = try {
        RandomAccessFile(path, "r").use { file ->
            file.seek(offset.toLong())
            // readFully throws when fewer than size bytes remain past offset, so a short tail
            // yields null rather than a partial chunk.
            ByteArray(size).also { file.readFully(it) }
        }
    } catch (e: Exception) {
        null
    }
}
