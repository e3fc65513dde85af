/*
 * Reads the day and month from trip dates, splits duration strings into hours, minutes and
 * seconds, and builds the start and end timestamps for trip queries. Each call creates a new
 * SimpleDateFormat with Locale.CHINA, so no formatter instance is shared between threads.
 */
package com.solronix.auto.app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期工具：行程日期（yyyy-MM-dd）的日、月，骑行时长（如 0h7min3s）的拆分，
 * 以及行程查询用的起止时间（yyyy-MM-dd HH:mm:ss）
 */
object DateTimeUtils {

    private const val DATE_PATTERN = "yyyy-MM-dd"
    private const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    private fun parseDate(date: String): Calendar {
        val calendar = Calendar.getInstance()
        // A string that does not fit yyyy-MM-dd makes parse throw ParseException.
        calendar.time = SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date)!!
        return calendar
    }

    fun getDayOfMonth(date: String): Int = parseDate(date).get(Calendar.DAY_OF_MONTH)

    /**
     * Calendar.MONTH is zero-based, hence the + 1: a March date gives 3.
     */
    fun getMonth(date: String): Int = parseDate(date).get(Calendar.MONTH) + 1

    /**
     * "1h20min5s" -> (1, 20, 5)；缺的部分（如 "0h7min" 的秒）为 0
     */
    fun parseDuration(duration: String): Triple<Int, Int, Int> {
        // Each unit is searched for on its own, so the order of the parts does not matter; for
        // 0h7min the s pattern finds no match and yields 0.
        fun part(unit: String) = Regex("(\\d+)$unit").find(duration)?.groupValues?.get(1)?.toInt() ?: 0
        return Triple(part("h"), part("min"), part("s"))
    }

    private fun format(calendar: Calendar): String =
        SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).format(calendar.time)

    /**
     * Mutates and returns the calendar it is given. Going back 6 days from today and zeroing the
     * time covers today plus six earlier days, seven in all.
     */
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
