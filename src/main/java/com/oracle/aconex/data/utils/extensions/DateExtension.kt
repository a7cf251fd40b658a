/*
 * Formats and parses dates with SimpleDateFormat patterns. The instance method formats in the
 * device's current time zone. The companion functions format with the default locale and zone, and
 * parse strings as UTC. A null context formats to an empty string, and an empty or null input
 * string parses to null.
 */
package com.oracle.aconex.data.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateExtension {


    fun getFormattedString(date: Date, context: Context?, pattern : String): String {
        return if (null != context) {
            // Patterns that end in a quoted literal Z get the US locale, so the output is fixed
            // and ASCII. Other patterns follow the device locale.
            @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat(pattern, if (pattern.endsWith("'Z'")) Locale.US else Locale.getDefault())
            // currentTimeZone reads the default zone from a new Calendar each time, so changes to
            // the device zone are picked up.
            dateFormat.timeZone = currentTimeZone

            dateFormat.format(date)
        } else {
            ""
        }
    }

    /*Date instance to string*/
    companion object {
        fun convertDateToString(date: Date): String {
            // The pattern spells out the full weekday and uses a 12-hour clock with an AM/PM
            // marker. For example, it gives "Monday, 05 Feb 2024, 03:07 PM" in the default locale
            // and zone.
            val dateFormat =SimpleDateFormat("EEEE, dd MMM yyyy, hh:mm a")
            return dateFormat.format(date)
        }

        fun getDate(dateString: String?, pattern: String): Date? {
            var date: Date? = null
            // An empty or null string skips parsing and returns null. A string that does not match
            // the pattern makes parse throw ParseException.
            if (!TextUtils.isEmpty(dateString)) {
                val formatter = SimpleDateFormat(pattern)
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                date = formatter.parse(dateString)
            }
            return date
        }

        /*Date String to Date Object*/
        @Throws(ParseException::class)
        fun getDateFromFormattedString(dateString: String?, pattern: String): Date? {
            var date: Date? = null
            if (!TextUtils.isEmpty(dateString)) {
                val formatter = SimpleDateFormat(pattern)
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                date = formatter.parse(dateString)
            }
            return date
        }
    }
}
