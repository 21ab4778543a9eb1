/*
 * Turns dates into chat display strings and converts between dates, strings and second counts.
 * transformTimeInside and transformTimeOutSide sort a date into buckets by whole days since now:
 * just now, today, yesterday, within six days, or older. The inside variant also appends a clock
 * time. Formatter instances are built once in this singleton with Locale.US and reused, while
 * localized labels and the weekday and month names come from HiApp.instance resources.
 * TIME_DIFFERENCE, stored by setTIME_DIFFERENCE, shifts messageSendDate away from the device
 * clock.
 */
package com.alrofen.widget

import android.net.ParseException

import com.alrofen.R
import com.alrofen.app.HiApp

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    private const val time_format1 = "h:mm a" // 今天
    private const val time_format2 = "h:mm a" // 昨天
    private const val time_format3 = "h:mm a" // 一周内
    private const val time_format4 = "M/d h:mm a"
    private const val time_format6 = "M/d" // 今年
    private const val time_format8 = "MMM d, yyyy" // 非今年
    private const val time_format9 = "MMM d"
    private const val time_format10 = "M/d, yyyy"
    private const val time_format12 = "M/d, yyyy h:mm a"
    private const val time_format_time_zone = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val time_format13 = "HH:mm MMM.dd"
    /**
     * Offset in milliseconds added to the device clock by messageSendDate; it stays 0 until
     * setTIME_DIFFERENCE is called.
     */
    private var TIME_DIFFERENCE: Long = 0
    /**
     * The T and Z are quoted literals, so the output uses the formatter's default time zone and
     * prints a fixed trailing Z.
     */
    var format: DateFormat = SimpleDateFormat(
        time_format_time_zone,
        Locale.US
    )

    fun getTimeMillis(date: Date): Long {
        return date.time
    }

    /**
     * Recomputed on every read as device time plus TIME_DIFFERENCE.
     */
    val messageSendDate: Date
        get() = Date(System.currentTimeMillis() + TIME_DIFFERENCE)

    private val sdf1 = SimpleDateFormat(
        time_format1,
        Locale.US
    )
    private val sdf2 = SimpleDateFormat(
        time_format2,
        Locale.US
    )
    private val sdf3 = SimpleDateFormat(
        time_format3,
        Locale.US
    )
    private val sdf4 = SimpleDateFormat(
        time_format4,
        Locale.US
    )

    private val sdf6 = SimpleDateFormat(
        time_format6,
        Locale.US
    )

    private val sdf8 = SimpleDateFormat(
        time_format8,
        Locale.US
    )

    private val sdf9 = SimpleDateFormat(
        time_format9,
        Locale.US
    )

    private val sdf10 = SimpleDateFormat(
        time_format10,
        Locale.US
    )
    private val sdf12 = SimpleDateFormat(
        time_format12,
        Locale.US
    )

    private val SIMPLE_DATE_FORMAT_13 = SimpleDateFormat(
        time_format13,
        Locale.US
    )
    /**
     * 转换时间
     *
     * @param date
     * @return
     */
    fun transformTimeInside(date: Date?): String { //会话框内使用
        if (date == null) return ""
        try {
            var dateText: String
            // For a future date the diff is negative, and integer division truncates toward zero,
            // so anything less than a day ahead lands in bucket 0 and then in "just now".
            val diff = System.currentTimeMillis() - date.time
            // Despite its name, this holds whole days: the divisor is 86,400,000 ms, so a diff of
            // 100,000,000 ms gives 1 and the yesterday branch.
            val seconds = diff / (24 * 60 * 60 * 1000)
            if (seconds == 0L) {
                // 3 * 60 * 1000 = 180,000 ms, which is three minutes.
                if (diff < 3 * 60 * 1000) {
                    dateText = HiApp.instance.resources.getString(R.string.label_just_now)
                } else {
                    val c = Calendar.getInstance()
                    c.time = date
                    val day = c[Calendar.DAY_OF_MONTH]
                    c.timeInMillis = System.currentTimeMillis()
                    val day2 = c[Calendar.DAY_OF_MONTH]
                    // Within the same 24-hour window, a different day of month means the date fell
                    // before midnight.
                    if (day2 != day) { //昨天
                        dateText =
                            HiApp.instance.resources.getString(R.string.label_yesterday) + " " + sdf2.format(
                                date
                            )
                    } else  //今天
                        dateText = sdf1.format(date)
                }
            } else if (seconds == 1L) { //昨天
                dateText =
                    HiApp.instance.resources.getString(R.string.label_yesterday) + " " + sdf2.format(
                        date
                    )
            } else if (seconds <= 6) { //一周内
                val week = getWeekOfDate(date)
                dateText = week + " " + sdf3.format(date)
            } else { //超过7天
                val currDate = Date()
                val d1 = Calendar.getInstance()
                d1.time = currDate
                // Both years subtract 1900, so the comparison is the same as comparing calendar
                // years.
                val currYear = d1[Calendar.YEAR] - 1900
                //再取给定年份
                val d2 = Calendar.getInstance()
                d2.time = date
                val destYear = d2[Calendar.YEAR] - 1900
                //如果是今年
                if (destYear == currYear) {
                    // With month 3 and day 5, sdf4 gives "3/5 2:07 PM"; splitting on "/" keeps "5
                    // 2:07 PM", and the month name from getMonthOfDate replaces the numeric month.
                    dateText =
                        getMonthOfDate(date) + " " + sdf4.format(date).split("/".toRegex())
                            .toTypedArray()[1]
                } else {
                    // The same split on sdf12 output keeps "day, year time", so dates from other
                    // years also show the year.
                    dateText =
                        getMonthOfDate(date) + " " + sdf12.format(date).split("/".toRegex())
                            .toTypedArray()[1]
                }
            }
            return dateText
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 转换时间
     *
     * @param date
     * @return
     */
    fun transformTimeOutSide(date: Date?): String { //会话框外用
        // Uses the same day buckets as transformTimeInside, but yesterday and weekday dates carry
        // no clock time, and older dates show only the month name and day, plus the year when it
        // differs.
        if (date == null) return ""
        try {
            var dateText: String
            val diff = System.currentTimeMillis() - date.time
            val seconds = diff / (24 * 60 * 60 * 1000)
            if (seconds == 0L) {
                if (diff < 3 * 60 * 1000) {
                    dateText = HiApp.instance.resources.getString(R.string.label_just_now)
                } else {
                    val c = Calendar.getInstance()
                    c.time = date
                    val day = c[Calendar.DAY_OF_MONTH]
                    c.timeInMillis = System.currentTimeMillis()
                    val day2 = c[Calendar.DAY_OF_MONTH]
                    if (day2 != day) { //昨天
                        dateText = HiApp.instance.resources.getString(R.string.label_yesterday)
                    } else { //今天
                        dateText = sdf1.format(date)
                    }
                }
            } else if (seconds == 1L) { //昨天
                dateText = HiApp.instance.resources.getString(R.string.label_yesterday)
            } else if (seconds <= 6) { //一周内
                dateText = getWeekOfDate(date)
            } else { //超过7天
                val currDate = Date()
                //如果是本年
                if (date.year == currDate.year) {
                    dateText =
                        getMonthOfDate(date) + " " + sdf6.format(date).split("/".toRegex())
                            .toTypedArray()[1]
                } else {
                    dateText =
                        getMonthOfDate(date) + " " + sdf10.format(date).split("/".toRegex())
                            .toTypedArray()[1]
                }
            }
            return dateText //输出
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    fun transformTimeGift(date: Date?): String? {
        if (date == null) return ""
        var dateText = ""
        // SimpleDateFormat is not thread-safe, so this shared instance is only used under its own
        // lock; output looks like "14:05 Mar.07".
        synchronized(SIMPLE_DATE_FORMAT_13) {
            try {
                dateText = SIMPLE_DATE_FORMAT_13.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }

            return dateText
        }
    }

    /**
     * 获得一个日期的星期显示
     *
     * @param dt
     * @return
     */
    fun getWeekOfDate(dt: Date?): String {
        // Calendar.setTime needs a non-null date despite the nullable parameter.
        val weekDays = HiApp.instance.resources.getStringArray(R.array.week)
        val cal = Calendar.getInstance()
        cal.time = dt
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the week array needs seven entries starting
        // with Sunday.
        var w = cal[Calendar.DAY_OF_WEEK] - 1
        if (w < 0) w = 0
        return weekDays[w]
    }

    /**
     * 获得一个日期的月份
     *
     * @param dt
     * @return
     */
    fun getMonthOfDate(dt: Date?): String {
        val weekDays = HiApp.instance.resources.getStringArray(R.array.month)
        val cal = Calendar.getInstance()
        cal.time = dt
        // MONTH is 0 for January, so the month array needs twelve entries starting with January.
        var w = cal[Calendar.MONTH] //这里获取月份是从0开始的，是从日历获取的值，所以无需修改
        if (w < 0) w = 0
        return weekDays[w]
    }

    fun getDateFormat8(originDateStr: String?): String? {
        // Parses strings such as "07-Mar-21" as GMT; if parsing fails, the error is logged and the
        // method returns "".
        val dateOriginal = SimpleDateFormat("dd-MMM-yy", Locale.US)
        dateOriginal.timeZone = TimeZone.getTimeZone("GMT")
        var date: Date? = null
        try {
            date = dateOriginal.parse(originDateStr)
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }

        var date2Display: String?
        if (date != null) {
            // The year check uses the default time zone, while parsing used GMT; the current year
            // gives "Mar 7", and any other year gives "Mar 7, 2021"-style output.
            if (isCurrentYear(date)) {
                synchronized(sdf9) {
                    date2Display = sdf9.format(date)
                    return date2Display
                }
            } else {
                synchronized(sdf8) {
                    date2Display = sdf8.format(date)
                    return date2Display
                }
            }
        }
        return ""
    }

    /**
     * 判断时间是否是本年
     *
     * @param date
     * @return
     */
    private fun isCurrentYear(date: Date): Boolean {
        val c = Calendar.getInstance()
        c.time = date
        return c[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR]
    }


    fun getTIME_DIFFERENCE(): Long {
        return TIME_DIFFERENCE
    }


    /**
     * A new formatter is built on each call, so no lock is needed; it uses the default locale and
     * time zone.
     */
    fun dateToString(time: Date?): String? {
        return if (time == null) null else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(
            time!!
        )
    }

    fun dateToYearMonthDay(time: Date?): String? {
        return if (time == null) null else SimpleDateFormat("yyyy-MM-dd").format(time!!)
    }

    /**
     * If parsing fails, the result falls back to the current time rather than null.
     */
    fun StringToDate(dateStr: String?): Date {
        var date = Date()
        try {
            date =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr)
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * @param time 单位秒
     * @return 秒----> 00:00
     */
    fun secToTime(time: Int): String {
        var terminalTime = time
        var timeStr: String? = null
        val hour: Int
        var minute: Int
        val second: Int
        if (terminalTime <= 0)
            return "00:00"
        else {
            minute = terminalTime / 60
            if (minute < 60) {
                second = terminalTime % 60
                timeStr = unitFormat(minute) + ":" + unitFormat(second)
            } else {
                hour = minute / 60
                // Above 99 hours, that is from 360,000 s, the result is capped at "99:59:59".
                if (hour > 99)
                    return "99:59:59"
                minute = minute % 60
                second = terminalTime - hour * 3600 - minute * 60
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second)
            }
        }
        return timeStr as String
    }

    /**
     * Same split as secToTime, but the hour field is always shown, so 125 s gives "00:02:05".
     */
    fun secToFullTime(time: Int): String {
        var terminalTime = time
        var timeStr: String? = null
        val hour: Int
        var minute: Int
        val second: Int
        if (terminalTime <= 0)
            return "00:00:00"
        else {
            minute = terminalTime / 60
            if (minute < 60) {
                second = terminalTime % 60
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second)
            } else {
                hour = minute / 60
                if (hour > 99)
                    return "99:59:59"
                minute = minute % 60
                second = terminalTime - hour * 3600 - minute * 60
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second)
            }
        }
        return timeStr as String
    }

    /**
     * Pads 0 to 9 to two digits; negatives and values of 10 or more print unchanged, so 100 gives
     * "100".
     */
    fun unitFormat(i: Int): String {
        var retStr: String? = null
        if (i in 0..9)
            retStr = "0" + Integer.toString(i)
        else
            retStr = "" + i
        return retStr as String
    }

    /**
     * Formats epoch milliseconds in UTC, independent of the device time zone.
     */
    fun getServiceIMTime(datelong: Long): String {
        val startDate = Date(datelong)
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        df.timeZone = TimeZone.getTimeZone("UTC")
        return df.format(startDate)
    }

    /**
     * This replaces the offset rather than adding to it.
     */
    fun setTIME_DIFFERENCE(server_time: Long) {
        TIME_DIFFERENCE = server_time
    }


    /**
     * Moves to tomorrow and zeroes the hour, minute and second to get the next local midnight; the
     * integer division truncates the millisecond difference, so at 23:00:00 this returns 3600.
     */
    fun getSecondsNextEarlyMorning(): Long {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return (cal.timeInMillis - System.currentTimeMillis()) / 1000;
    }

}
