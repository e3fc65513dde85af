/*
 * Static helpers that test strings for percent escapes; construction is blocked by throwing.
 */
package com.solronix.baselib.util

class EncodingUtils {

    init {
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object PercentChecker {

        /**
         * 检查第一个可完整判断的 '%' 后是否跟着两位十六进制字符
         */
        @JvmStatic
        fun hasPercentEscape(str: String): Boolean {
            var hasEscape = false
            for (i in str.indices) {
                // Only the first '%' with two characters after it decides: "100%" gives false, and
                // "%zz%41" gives false because the loop stops at the first such '%'.
                if (str[i] == '%' && i + 2 < str.length) {
                    val c1 = str[i + 1]
                    val c2 = str[i + 2]
                    hasEscape = isHexDigit(c1) && isHexDigit(c2)
                    break
                }
            }

            return hasEscape
        }

        fun isHexDigit(c: Char): Boolean {
            return '0' <= c && c < ':' || 'a' <= c && c < 'g' || 'A' <= c && c < 'G'
        }
    }
}
