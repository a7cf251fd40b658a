/*
 * Static helpers that turn Date values into display strings, day boundaries, a weekday of the
 * current week and the zone offset, all using the device's default time zone through
 * Calendar.getInstance or GregorianCalendar. getLastDayOfWeek passes its result through
 * getDateAsStartOfTheDay, so it always lands on midnight. No state is shared between calls, since
 * each call builds its own Calendar or formatter.
 */
package com.oracle.aconex.data.utils

import android.annotation.SuppressLint
import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class AconexDateUtils {
    companion object {
        /**
         * Current timezone of device used in general for calendar and time related
         * operations
         */

        private fun getCurrentTimeZone(): TimeZone? {
            val calendar = Calendar.getInstance()
            return calendar.timeZone
        }

        fun getFormattedDate(date: Date): String {
            return try {
                // A new formatter is made on each call, and Locale.ENGLISH keeps month
                // abbreviations in English whatever the device locale is.
                val formatter = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                formatter.format(date)
            } catch (e: Exception) {
                e.message
                ""
            }
        }

        fun getDateAsStartOfTheDay(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date

            // The fields are cleared on a copy of the input, giving midnight of the same calendar
            // day in the default time zone.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            return Date(calendar.timeInMillis)
        }

        fun getDateAsEndOfTheDay(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date

            // This is the last millisecond of the day, so the range from getDateAsStartOfTheDay to
            // this value covers the whole day inclusively.
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.MILLISECOND] = 999

            return calendar.time
        }

        @SuppressLint("SimpleDateFormat")
        fun getFormattedString(date: Date, context: Context?, pattern: String): String {
            // A null context gives an empty string, and the context is not otherwise read. With no
            // locale passed, the formatter uses the default locale.
            if (context != null) {
                val format: DateFormat = SimpleDateFormat(pattern)
                format.timeZone = getCurrentTimeZone()
                return format.format(date)
            }
            return ""
        }


        fun getLastDayOfWeek(targetDay: Int): Date {
            val calendar = Calendar.getInstance()
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and targetDay uses the same scale.
            // On a Wednesday (4), a target of 7 gives diff 3 and moves forward, and a target of 1
            // gives -3 and moves back, so the result stays within the current Sunday-to-Saturday
            // week.
            val day = calendar.get(Calendar.DAY_OF_WEEK)
            val diff = targetDay - day
            calendar.add(Calendar.DAY_OF_WEEK,diff)

           return getDateAsStartOfTheDay(Date(calendar.timeInMillis))
        }

    fun getOffsetToUTC():Long{
        val gcal = GregorianCalendar()
        val TimezoneOffsetInMiliSeconds = gcal.timeZone.getOffset(Date().time).toLong()
        // getOffset gives the milliseconds to add to UTC for local time at this instant, including
        // daylight saving. That value is converted to whole minutes and negated, so a zone 5h30
        // ahead of UTC returns -330.
        return TimeUnit.MINUTES.convert(TimezoneOffsetInMiliSeconds, TimeUnit.MILLISECONDS) * -1
    }
    }

}
