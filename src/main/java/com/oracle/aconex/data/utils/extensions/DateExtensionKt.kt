/*
 * Date helpers that format dates in the device zone, in UTC or in a given zone, and that move an
 * instant to the start or end of its day in UTC, the default zone or a named zone. getTimeStatus
 * builds on getTimeElapsedSince, measuring from now, to pick a coarse label key. Every formatter
 * creates a new SimpleDateFormat on each call, so no formatter state is shared between calls.
 */
@file:JvmName("DateExtensionKt")

package com.oracle.aconex.data.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This getter makes a new Calendar each time it is read, so it reflects the current default time
 * zone.
 */
internal val currentTimeZone: TimeZone
    get() {
        val calendar = Calendar.getInstance()
        return calendar.timeZone
    }

/**
 * pattern1 is a MessageFormat template, and its {0} is filled with the 12-hour or 24-hour
 * fragment, depending on the device setting. For example, "dd MMM {0}" with "HH:mm" becomes "dd
 * MMM HH:mm". MessageFormat also treats single quotes as escapes in the template.
 */
fun getFormattedString(date: Date, context: Context?, pattern1 : String, pattern24Hour: String, pattern12Hour : String):String
{
    return if (null != context) {
        var pattern = pattern1

        if (!DateFormat.is24HourFormat(context)) {
            pattern = MessageFormat.format(pattern, pattern12Hour)
        } else {
            pattern =  MessageFormat.format(pattern, pattern24Hour)
        }

        val dateFormat = SimpleDateFormat(pattern)
        dateFormat.timeZone = currentTimeZone

        dateFormat.format(date)
    } else {
        ""
    }
}




@SuppressLint("SimpleDateFormat")
fun getFormattedString(date: Date, context: Context?, dateFormatString: String, timeZone: TimeZone): String {
    return if (null != context) {

        // The locale choice matches DateExtension: a trailing quoted 'Z' forces the US locale.
        val dateFormat:SimpleDateFormat = SimpleDateFormat(dateFormatString, if (dateFormatString.endsWith("'Z'")) Locale.US else Locale.getDefault())
        dateFormat.timeZone = timeZone

        dateFormat.format(date)
    } else {
        ""
    }
}

/**
 * The time is set first and the zone second, and then the fields are overwritten. The result is
 * 23:59:59.999 of that instant's calendar day in the named zone. For example, 02:00 UTC maps to
 * 23:59:59.999 UTC on the same day. TimeZone.getTimeZone falls back to GMT for unknown IDs.
 */
fun atEndOfDay(date: Date, timeZoneString: String = "UTC"): Date {
    val localDateTime = Calendar.getInstance()
    localDateTime.time = date
    localDateTime.timeZone = TimeZone.getTimeZone(timeZoneString)
    localDateTime[Calendar.HOUR_OF_DAY] = 23
    localDateTime[Calendar.MINUTE] = 59
    localDateTime[Calendar.SECOND] = 59
    localDateTime[Calendar.MILLISECOND] = 999
    return localDateTime.time
}

fun atEndOfDayOfLocalTimeZone(date: Date): Date {
    val localDateTime = Calendar.getInstance()
    localDateTime.time = date
    localDateTime.timeZone = TimeZone.getDefault()
    localDateTime[Calendar.HOUR_OF_DAY] = 23
    localDateTime[Calendar.MINUTE] = 59
    localDateTime[Calendar.SECOND] = 59
    localDateTime[Calendar.MILLISECOND] = 999
    return localDateTime.time
}

/**
 * The result is midnight UTC of the day that contains the instant in UTC. In zones ahead of UTC,
 * this can be the previous local day.
 */
fun atStartOfDay(date: Date): Date {

    val localDateTime = Calendar.getInstance()
        localDateTime.timeZone = TimeZone.getTimeZone("UTC")
    localDateTime.time = date
    localDateTime[Calendar.HOUR_OF_DAY] = 0
    localDateTime[Calendar.MINUTE] = 0
    localDateTime[Calendar.SECOND] = 0
    localDateTime[Calendar.MILLISECOND] = 0
    return localDateTime.time
}

/**
 * This is the same as atStartOfDay, but the day boundary is taken in the device's default zone.
 */
fun Date.atStartOfDayOfLocalTimeZone(): Date {

    val localDateTime = Calendar.getInstance()
    localDateTime.timeZone = TimeZone.getDefault()
    localDateTime.time = this
    localDateTime[Calendar.HOUR_OF_DAY] = 0
    localDateTime[Calendar.MINUTE] = 0
    localDateTime[Calendar.SECOND] = 0
    localDateTime[Calendar.MILLISECOND] = 0
    return localDateTime.time
}



@SuppressLint("SimpleDateFormat")
fun getFormattedStringUTC(date: Date, dateFormatString: String): String {

        val dateFormat:SimpleDateFormat = SimpleDateFormat(dateFormatString)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return dateFormat.format(date)

}

// Milliseconds
fun getTimeElapsedSince(date1: Date?, since: Date?): Long {
    // The result is now minus since, in milliseconds. A null since gives 0, and a since in the
    // future gives a negative value.
    return if (since !== null) {
        System.currentTimeMillis() - since.getTime()
    } else 0
}

fun getTimeStatus(date: Date?): String? {

    val currentDate = Date()

    val timeElapsedSince = getTimeElapsedSince(currentDate, date)

    // 180001 ms is just over three minutes. Elapsed times from there up to one day map to
    // "three_minutes_ago". Anything over a day maps to "hour_ago". Shorter, negative or
    // null-derived zero elapsed times return null, and so does exactly one day.
    if (180001L<=timeElapsedSince && timeElapsedSince <  DateUtils.DAY_IN_MILLIS) {
        return "three_minutes_ago"
    }

    if (timeElapsedSince > DateUtils.DAY_IN_MILLIS) {
        return "hour_ago"
    }

    return null
}
