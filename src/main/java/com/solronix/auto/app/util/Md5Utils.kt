/*
 * Hashes text with MessageDigest MD5 after encoding it with the named charset; any exception is
 * printed and becomes null.
 */
package com.solronix.auto.app.util

import java.security.MessageDigest

/**
 * MD5 摘要
 */
object Md5Utils {

    /**
     * 按 charset 编码后取 MD5，返回 32 位小写十六进制；编码不支持时返回 null
     */
    fun md5(text: String, charset: String): String? = try {
        // and 0xFF turns a negative byte such as -1 into 255, printed as ff.
        MessageDigest.getInstance("MD5").digest(text.toByteArray(charset(charset)))
            .joinToString("") { String.format("%02x", it.toInt() and 0xFF) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
