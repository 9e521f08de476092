/*
 * Static date and time helpers built on SimpleDateFormat and Calendar: parsing and formatting with
 * a caller-given pattern, shifting dates by days or hours, and comparing or differencing
 * hour-minute pairs. The string overload of getAfterHourDate parses with dateStrToDate, then
 * delegates to the Date overload, which formats through dateToStr. Each call builds its own
 * formatter, so no formatter is shared between threads.
 */
package com.lornetia.luping.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * 两个时间戳按天（UTC）截断后相差的天数，入参为毫秒
     */
    @JvmStatic
    fun getDayDiff(startDay: Long, endDay: Long): Int {
        // Subtracting the remainder truncates to midnight UTC, e.g. 90000000 becomes 86400000; the
        // result counts day boundaries crossed, not 24-hour spans, and is negative if endDay is
        // earlier.
        val startTemp = startDay - startDay % 86400000
        val endTemp = endDay - endDay % 86400000
        val temp = endTemp - startTemp
        return (temp / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * 时间转换成时间戳
     * date: 时间字符串
     */
    @JvmStatic
    fun getTimestamp(date: String, format: String): Long {
        val sdf = SimpleDateFormat(format, Locale.getDefault())//注意月份是MM
        // parse throws ParseException when the start of date does not match format.
        val parsed = sdf.parse(date)
        return parsed.time
    }

    /**
     * 字符串转换成时间  yyyy-MM-dd HH:mm:ss
     * dateStr: 需要转换的字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun dateStrToDate(dateStr: String, format: String): Date {
        // Uses the device default locale; text that cannot be matched throws ParseException.
        val sdf = SimpleDateFormat(format)
        return sdf.parse(dateStr)
    }

    /**
     * 时间转换成字符串 yyyy-MM-dd HH:mm:ss
     * date: 源时间
     */
    @SuppressLint("SimpleDateFormat")
    fun dateToStr(date: Date, format: String): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    fun getAfterDay(date: Date, afterDay: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // A negative afterDay moves backwards, and Calendar carries across month and year
        // boundaries.
        calendar.add(Calendar.DAY_OF_YEAR, afterDay)
        return calendar.time
    }

    fun getAfterHourDate(dateStr: String, afterHour: Int, format: String): String {
        val dateForMat = dateStrToDate(dateStr, format)
        return getAfterHourDate(dateForMat, afterHour, format)
    }

    fun getAfterHourDate(date: Date, afterHour: Int, format: String): String {
        val cal = Calendar.getInstance()
        cal.time = date
        // For add, HOUR behaves like HOUR_OF_DAY: 25 hours from 23:00 lands on 00:00 two days
        // later.
        cal.add(Calendar.HOUR, afterHour)
        val afterDay = cal.time
        return dateToStr(afterDay, format)
    }

    /**
     * 比较时间
     */
    @JvmStatic
    fun compareTime(firstHour: Int, firstMinute: Int, secondHour: Int, secondMinute: Int): Int {
        // Orders by hour first, then minute: (9,30) against (10,0) gives -1, and (10,5) against
        // (10,5) gives 0.
        return if (firstHour > secondHour) {
            1
        } else if (firstHour < secondHour) {
            -1
        } else if (firstMinute > secondMinute) {
            1
        } else if (firstMinute < secondMinute) {
            -1
        } else {
            0
        }
    }

    fun getHourAndMinute(time: String) {
        time.split(":")
    }

    /**
     * 获取时间差
     */
    @JvmStatic
    fun getTimeDiff(firstHour: Int, firstMinute: Int, secondHour: Int, secondMinute: Int): Int {
        // Minutes from the first time to the second, e.g. 9:50 to 11:10 gives 2*60 + (-40) = 80;
        // negative when the second is earlier, with no wrap past midnight.
        return (secondHour - firstHour) * 60 + (secondMinute - firstMinute)
    }

    /**
     * 将时间转成 HH:mm
     */
    fun getTime(hour: Int, minute: Int): String {
        // Zero-pads to two digits, so (7,5) gives 07:05; values above 99 print in full.
        return String.format("%02d:%02d", hour, minute)
    }

    /**
     * 获取当前时间
     * return eg. 00:00
     */
    fun getTimeHM(): String {
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
    }

    /* 获取当前日期
      eg. yyyy-MM-dd
    **/
    fun getTimeYMD(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }

    /**
     * 获取现在时间
     *
     * @return 按 format 格式化的当前时间
     */
    fun getToday(format: String): String {
        return dateToStr(Date(System.currentTimeMillis()), format)
    }

    /**
     * 判断是否当天时间
     *
     * @return 是 / 否
     */
    fun isToday(date: Date): Boolean {
        // Compares yyyyMMdd strings in the default time zone, so any moment on the same local day
        // matches.
        val strDate = dateToStr(date, "yyyyMMdd")
        val currentDate = dateToStr(Date(System.currentTimeMillis()), "yyyyMMdd")
        return strDate == currentDate
    }

    /**
     * 将秒转成时间
     */
    fun secondToTime(seconds: Int): String {
        // Integer division drops leftover seconds: 90061 gives minute 1501 and hour 25, so the
        // result is 明天1:1, since minutes are not zero-padded.
        val minute = seconds / 60 //分
        val hour = minute / 60 //小时
        val showMinute = minute % 60//要显示的分
        if (hour >= 24) {
            val showHour = hour - 24
            return "明天" + showHour + ":" + showMinute
        } else {
            return "今天" + hour + ":" + showMinute
        }
    }

    /**
     * 将时间转成秒
     */
    fun timeToSeconds(hour: Int, minute: Int): Int {
        // E.g. (1,30) gives (60 + 30) * 60 = 5400.
        return (hour * 60 + minute) * 60
    }
}
