/*
 * Converts between byte arrays and uppercase hex or ASCII text, computes an XOR checksum, and
 * reverses byte order.
 */
package util

/**
 * 字节数组工具
 */
object ByteUtils2 {

    /**
     * 字节数组转大写十六进制字符串，如 [0xA5, 0x01] -> "A501"
     */
    fun bytesToHex(bytes: ByteArray): String =
        bytes.joinToString("") { String.format("%02X", it.toInt() and 0xFF) }

    /**
     * 所有字节的异或校验，结果放在长度为 1 的数组里
     */
    fun getXor(bytes: ByteArray): ByteArray {
        var xor = 0
        // toInt sign-extends each byte, but toByte keeps only the low 8 bits, so the result is the
        // byte-wise XOR. For example, A5, 02, 05, 01 give A3, and an empty array gives 0.
        bytes.forEach { xor = xor xor it.toInt() }
        return byteArrayOf(xor.toByte())
    }

    /**
     * 字符串转 ASCII 字节
     */
    fun StringToAscii(text: String): ByteArray = text.toByteArray(Charsets.US_ASCII)

    /**
     * ASCII 字节转字符串
     */
    fun asciiToString(bytes: ByteArray): String? = String(bytes, Charsets.US_ASCII)

    /**
     * 原地反转字节顺序（小端转大端）
     */
    fun reverse(bytes: ByteArray) {
        // Works in place: the caller's array is changed and nothing is returned.
        bytes.reverse()
    }
}
