/*
 * Small string helpers for display and for reading server switch values.
 */
package com.solronix.baselib.ext.util

/**
 * A phone number with its middle four digits hidden, e.g. 138****5678; shorter text is kept.
 */
fun String?.mask(): String {
    // Null yields an empty string, and longer strings are masked too: 123456789012 becomes
    // 123****89012.
    if (this == null || length < 11) return this ?: ""
    return replaceRange(3, 7, "****")
}

/**
 * A switch value as the server sends it: "1" is on.
 */
fun String?.toFlag(): Boolean = this == "1"
