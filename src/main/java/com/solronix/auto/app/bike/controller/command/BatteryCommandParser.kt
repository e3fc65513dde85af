/*
 * Parses a 21-byte battery-information frame into BatteryInfo and turns its numeric codes into
 * display text. parse checks the length and the A5 06 15 header, reads six one-byte fields from
 * positions 3 to 8, and builds an ID from bytes 9 to 19 based on the interface type. It then
 * compares the XOR from calculateChecksum with the last byte, and any failed check returns null.
 * The describe functions are standalone lookups that callers feed with BatteryInfo fields.
 */
package com.solronix.auto.app.bike.controller.command

object BatteryCommandParser {

    /**
     * 解析电池信息命令
     * @param data 送入的字节数组
     * @return BatteryInfo 或 null
     */
    fun parse(data: ByteArray): BatteryInfo? {
        // 1. 判断长度
        if (data.size != 21) return null

        // 2. 判断格式起始：A5 06 15 ...
        val header = listOf(
            0xA5,
            0x06,
            0x15
        )
        // Kotlin bytes are signed, so each byte is masked with 0xFF first; without the mask, 0xA5
        // reads as -91 and never matches.
        if (data[0].toInt() and 0xFF != header[0]
            || data[1].toInt() and 0xFF != header[1]
            || data[2].toInt() and 0xFF != header[2]) return null

        // 3. 解析字段
        val status = data[3].toInt() and 0xFF
        val batteryType = data[4].toInt() and 0xFF
        val batteryLevel = data[5].toInt() and 0xFF
        val manufacturerCode = data[6].toInt() and 0xFF
        val batterySpec = data[7].toInt() and 0xFF
        val batterySize = data[8].toInt() and 0xFF

        // 4. 电池 ID 提取
        val batteryBytes = data.copyOfRange(9, 20) // 读取第 9 到 19 字节（11字节）
        // Byte 20 is left out because it holds the checksum. Type 1 keeps only the first four
        // bytes, so 12 34 56 78 … becomes "12345678", while other types give all 11 bytes as 22
        // uppercase hex digits.
        val batteryId = when (batteryType) {
            0 -> {
                // Type 0 returns the fixed AD label only when all 11 bytes are 0xFF; otherwise it
                // falls back to the full hex string.
                val is8AndFfZero = batteryBytes.all { it.toInt() and 0xFF == 0xFF }
                if (is8AndFfZero) "AD 电池"
                else batteryBytes.joinToString("") { "%02X".format(it.toInt() and 0xFF) }
            }
            1 -> batteryBytes.copyOfRange(0, 4).joinToString("") { "%02X".format(it.toInt() and 0xFF) }
            else -> batteryBytes.joinToString("") { "%02X".format(it.toInt() and 0xFF) }
        }

        // 5. 校验 checksum
        val checksumData = data.copyOfRange(0, data.size -1)
        // The XOR covers bytes 0 to 19, header included, and a mismatch discards everything parsed
        // above.
        val calculatedChecksum = calculateChecksum(checksumData)
        val expectedChecksum = data[data.size - 1].toInt() and 0xFF
        val isChecksumValid = calculatedChecksum == expectedChecksum
        if (!isChecksumValid) return null

        return BatteryInfo(
            status = status,
            batteryType = batteryType,
            batteryLevel = batteryLevel,
            manufacturerCode = manufacturerCode,
            batterySpec = batterySpec,
            batterySize = batterySize,
            batteryId = batteryId
        )
    }

    /**
     * XOR of unsigned bytes, so the result stays in 0..255 and an empty array gives 0; for A5 06
     * 15 it runs A5, A3, B6.
     */
    fun calculateChecksum(bytes: ByteArray): Int {
        var sum = 0
        for (b in bytes) {
            sum = sum xor (b.toInt() and 0xFF)
        }
        return sum
    }

    // 根据 size 值输出对应尺寸字符串，结合型号
    fun describeSize(model: Int, size: Int): String {
        // Size text is returned only when size equals the model code: model 0x02 with size 0x02
        // gives its dimensions, but size 0x01 gives the unknown text.
        val sizeStr: String = when (model) {
            0x01 -> if (size == 0x01) "300*200*100。H:100" else "未知尺寸"
            0x02 -> if (size == 0x02) "180*155*265。H:265" else "未知尺寸"
            0x03 -> if (size == 0x03) "180*155*?。H:?" else "未知尺寸"
            0x04 -> if (size == 0x04) "184*156*265" else "未知尺寸"
            0x11 -> if (size == 0x11) "198*158*320。H:320" else "未知尺寸"
            else -> "未知尺寸"
        }
        return sizeStr
    }

    // 描述型号
    fun describeModel(model: Int): String {
        return when (model) {
            0x01 -> "4815"
            0x02 -> "4822"
            0x03 -> "4830"
            0x04 -> "4824"
            0x11 -> "6030"
            0x12 -> "6040"
            0xFF -> "未知"
            else -> "未知规格"
        }
    }

    // 描述接口类型
    fun describeInterface(type: Int): String {
        return when (type) {
            0 -> "AD"
            1 -> "一线通"
            2 -> "RS485"
            else -> "未知类型"
        }
    }

    // 描述厂家
    fun describeManufacturer(code: Int): String {
        return when (code) {
            0x01 -> "海雷"
            0x02 -> "国轩"
            0x03 -> "超威"
            0x04 -> "星恒"
            0xFF -> "未知"
            else -> "未知厂家"
        }
    }

    // 描述获取结果
    fun describeResult(result: Int): String {
        return when (result) {
            0 -> "获取成功"
            1 -> "参数错误"
            2 -> "获取失败"
            else -> "未知状态"
        }
    }

    // 电池信息数据类
    data class BatteryInfo(
        val status: Int,                 // 获取结果
        val batteryType: Int,            // 接口类型
        val batteryLevel: Int,           // 电池电量
        val manufacturerCode: Int,       // 厂家代码
        val batterySpec: Int,       // 电池型号
        val batterySize: Int,       // 电池大小
        val batteryId: String            // 编号ID
    )
}
