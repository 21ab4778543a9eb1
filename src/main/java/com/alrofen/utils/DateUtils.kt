package com.alrofen.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    /**
     * True when a click may go ahead: false within 500 ms of the last click that went ahead.
     */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return false
        lastClickTime = now
        return true
    }

    /**
     * Full years from birthday until today.
     */
    fun getAge(birthday: Date): Int {
        val now = Calendar.getInstance()
        val birth = Calendar.getInstance().apply { time = birthday }
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        val beforeBirthday = now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
        if (beforeBirthday) age--
        return age
    }

    /**
     * Parses "yyyy-MM-dd", e.g. "1990-03-07"; null when the text does not fit.
     */
    fun parse(date: String): Date? {
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Now minus years, in milliseconds.
     */
    fun getTimeMillisBeforeYear(years: Int): Long {
        return Calendar.getInstance().apply { add(Calendar.YEAR, -years) }.timeInMillis
    }

    fun getTimestampMillis(date: Date): Long = date.time
}
