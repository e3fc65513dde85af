/*
 * Computes a CRC-32 of bytes as an Int; values above 0x7FFFFFFF come back negative, for example
 * 0xFFFFFFFF as -1.
 */
package utils

import java.util.zip.CRC32

/**
 * OTA 分块校验：CRC-32
 */
object Checksum {

    fun compute(data: ByteArray): Int {
        val crc = CRC32()
        crc.update(data)
        return crc.value.toInt()
    }
}
