package com.solronix.auto.app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期工具：行程日期（yyyy-MM-dd）的日、月，骑行时长（HH:mm:ss）的拆分，
 * 以及行程查询用的起止时间（yyyy-MM-dd HH:mm:ss）
 */
object DateTimeUtils {

    private const val DATE_PATTERN = "yyyy-MM-dd"
    private const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    private fun parseDate(date: String?): Calendar {
        val calendar = Calendar.getInstance()
        SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date ?: "")?.let { calendar.time = it }
        return calendar
    }

    fun getDayOfMonth(date: String?): Int = parseDate(date).get(Calendar.DAY_OF_MONTH)

    fun getMonth(date: String?): Int = parseDate(date).get(Calendar.MONTH) + 1

    /**
     * "01:20:05" -> (1, 20, 5)；只有分秒或只有秒时，缺的部分为 0
     */
    fun parseDuration(duration: String): Triple<Int, Int, Int> {
        val parts = duration.trim().split(":").map { it.trim().toIntOrNull() ?: 0 }.reversed()
        return Triple(parts.getOrElse(2) { 0 }, parts.getOrElse(1) { 0 }, parts.getOrElse(0) { 0 })
    }

    private fun format(calendar: Calendar): String =
        SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).format(calendar.time)

    private fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * 近 7 天（含今天）的开始时间
     */
    fun getStartOfLast7Days(): String =
        format(startOfDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -6) }))

    /**
     * 近一个月的开始时间
     */
    fun getStartOfLastMonth(): String =
        format(startOfDay(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }))

    /**
     * 今天的结束时间
     */
    fun getEndOfDay(): String = format(Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
    })
}
