/*
 * One instance per secret key. encrypt pads and then ciphers, decrypt ciphers and then trims, and
 * a fresh Cipher is made on each call so calls share no cipher state.
 */
package s6

import app.command.FrameEncoder
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 蓝牙帧加解密：3DES（DESede/ECB/NoPadding），密钥取 secretKey 的 SHA-256 前 24 字节。
 * 明文按 8 字节分组，不足时用 0xFF 补齐（与 FrameEncoder.padToBlock 相同）；
 * 解密后若是协议帧（A5 开头），按第 3 字节的帧长去掉补齐。
 */
class CryptoHelper(val controllerId: String, val secretKey: String) {

    /**
     * The first 24 of the 32 digest bytes form the key, computed once per instance.
     */
    private val key = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest(secretKey.toByteArray(Charsets.US_ASCII)).copyOf(24),
        "DESede"
    )

    fun encrypt(data: ByteArray): ByteArray = cipher(Cipher.ENCRYPT_MODE).doFinal(FrameEncoder.padToBlock(data))

    fun decrypt(data: ByteArray): ByteArray {
        val plain = cipher(Cipher.DECRYPT_MODE).doFinal(data)
        // The length byte is read unsigned, so 0x80 means 128. Input to decrypt must be a multiple
        // of 8 bytes, because NoPadding rejects any other size.
        val length = if (plain.size > 2) plain[2].toInt() and 0xFF else 0
        // Example: a 16-byte block starting with A5 and with length 11 returns 11 bytes. A length
        // below 3 or beyond the block returns the block whole.
        return if (plain[0] == 0xA5.toByte() && length in 3..plain.size) plain.copyOf(length) else plain
    }

    private fun cipher(mode: Int): Cipher =
        Cipher.getInstance("DESede/ECB/NoPadding").apply { init(mode, key) }
}
