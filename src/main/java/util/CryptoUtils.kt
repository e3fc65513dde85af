/*
 * Computes an HMAC-SHA256 tag over the tail of a byte array.
 */
package util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * HMAC-SHA256
 */
object CryptoUtils {

    /**
     * 以 key 对 data 从 offset 起的字节做 HMAC-SHA256
     */
    fun hmac(key: ByteArray, offset: Int, data: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        // Signs the bytes from offset to the end; an offset outside 0..data.size makes update
        // throw.
        mac.update(data, offset, data.size - offset)
        return mac.doFinal()
    }
}
