package app.common

import android.annotation.SuppressLint
import android.content.Context
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.extensions.atEndOfDay
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
private const val TIME_FORMAT = "HH:mm"
private const val TIME_ZONE_UTC = "UTC"
private const val DATE = "dd/MM/yyyy"
private const val ISO_8601_DATE_FORMAT = "yyyy-MM-dd"
private const val DATE_SEPARATOR = "/"
private const val TIME_SEPARATOR = ":"

/**
 * Null input stays null, and input that fails to parse is returned unchanged; parsing and
 * formatting both use UTC.
 */
fun String?.toEndOfDayIso(): String? {
    val simpleDateFormat = SimpleDateFormat(DATE_FORMAT)
    var endOfDay: String? = this
    if (this != null) {
        try {
            simpleDateFormat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
            val dateTime = simpleDateFormat.parse(this).atEndOfDay().atEndOfDay(TimeZone.getDefault().id)
            endOfDay = simpleDateFormat.format(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    return endOfDay
}

/**
 * Builds a time suffix from the current local time, so 09:07 gives "T09:07:00"; seconds are always
 * zero.
 */
fun currentHourTimestamp(): String {
    val calendar = Calendar.getInstance()
    val date = calendar.time
    val strDate = SimpleDateFormat(TIME_FORMAT).format(date)
    val strings = strDate.split(TIME_SEPARATOR)
    return "T" + strings[0] + TIME_SEPARATOR + strings[1].substring(0, 2) + ":00"
}

/**
 * A null date counts from the current moment.
 */
fun addDays(date: Date?, days: Int): Date {
    val cal = Calendar.getInstance()
    if (date != null) {
        cal.time = date
    }
    cal.add(Calendar.DATE, days)
    cal.set(Calendar.HOUR, 0)
    cal.set(Calendar.MINUTE, 0)
    return cal.time
}

/**
 * The month is zero-based as in Calendar, and the time of day is kept from the current moment.
 */
fun dateOf(year: Int, month: Int, day: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.set(year, month, day)
    return calendar.time
}

/**
 * Any parse failure returns the current date; day and month names must match the default locale.
 */
@SuppressLint("SimpleDateFormat")
fun String.parseHeaderDate(): Date {
    val format = SimpleDateFormat("EEE, dd MMM yyyy")
    return try {
        format.parse(this)
    } catch (e: Exception) {
        Date()
    }
}

fun String.parseDate(format: String): Date {
    return SimpleDateFormat(format, Locale.getDefault()).parse(this)
}
fun Date.formatDate(format: String): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

/**
 * Empty input gives null, but malformed non-empty input throws ParseException.
 */
fun String.parseIsoDate(): Date? {
    return if (isNotEmpty()) {
        SimpleDateFormat(ISO_8601_DATE_FORMAT).parse(this)
    } else {
        null
    }
}
/**
 * The given format is read as UTC. It returns 0 for null, empty or unparsable input, or when the
 * fallback does not apply.
 */
fun String?.parseDateToMillis(dateFormat: String): Long {
    val format = SimpleDateFormat(dateFormat, Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
    return try {
        format.parse(this)!!.time
    } catch (e: Exception) {
        // Fall back to a day/month/year date when the given format does not match
        try {
            if (this != null && isNotEmpty() && contains(DATE_SEPARATOR)) {
                // This fallback uses the default time zone, not UTC.
                SimpleDateFormat(DATE).parse(this)!!.time
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }
    }
}

/**
 * Null or empty input gives "", and input that fails to parse is returned unchanged. The day and
 * month are not zero-padded, and the month is shifted from Calendar's zero-based value.
 */
fun String?.formatDisplayDate(): String? {
    val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
    var formattedDate = this
    try {
        if (!isNullOrEmpty()) {
            formattedDate = simpleDateFormat.parse(this).let {
                val cal = Calendar.getInstance()
                cal.timeInMillis = it.time
                cal[Calendar.DATE].toString() + DATE_SEPARATOR + (cal[Calendar.MONTH] + 1).toString() + DATE_SEPARATOR + cal[Calendar.YEAR].toString()
            }
        } else {
            formattedDate = ""
        }
    } catch (e: Exception) {
        e.localizedMessage
    }

    return formattedDate
}

/**
 * Turns "dd/MM/yyyy" into "yyyy/MM/dd". Fewer than three parts gives "", and parts after the third
 * are dropped.
 */
fun String.reverseDateParts(divider: String = DATE_SEPARATOR): String {
    var reversedDate = ""
    if (isNotEmpty()) {
        val splitDate = split(divider)
        if (splitDate.size >= 3) {
            reversedDate = splitDate[2] + divider + splitDate[1] + divider + splitDate[0]
        }
    }
    return reversedDate
}

/**
 * Returns current date time
 */
fun now(): Date {
    val cal = Calendar.getInstance()
    return cal.time
}


/**
 * A null context gives "". Each gap is truncated, so 119 seconds counts as 1 minute. A future
 * timestamp gives a negative gap and reads as just now.
 */
fun relativeTimeAgo(context: Context?, timestamp: Long): String {
    val desc = if (context != null) {
        val gapSeconds = TimeUnit.SECONDS.convert(
            System.currentTimeMillis() - timestamp,
            TimeUnit.MILLISECONDS
        )
        val gapMinutes =
            TimeUnit.MINUTES.convert(
                System.currentTimeMillis() - timestamp,
                TimeUnit.MILLISECONDS
            )
        val gapHours =
            TimeUnit.HOURS.convert(
                System.currentTimeMillis() - timestamp,
                TimeUnit.MILLISECONDS
            )
        val gapDays =
            TimeUnit.DAYS.convert(System.currentTimeMillis() - timestamp, TimeUnit.MILLISECONDS)

        when {
            gapSeconds < 60 -> context.getString(R.string.updated_just_now)
            gapMinutes == 1L -> context.getString(R.string.updated_minute_ago)
            gapMinutes < 60 -> context.getString(R.string.updated_minutes_ago, gapMinutes)
            gapHours == 1L -> context.getString(R.string.updated_hour_ago)
            gapHours < 24 -> context.getString(R.string.updated_hours_ago, gapHours)
            gapDays == 1L -> context.getString(R.string.updated_day_ago)
            gapDays < 7 -> context.getString(R.string.updated_days_ago, gapDays)
            else -> {
                val sdf = SimpleDateFormat("dd/MM/yyyy")
                context.getString(R.string.last_updated_date, sdf.format(Date(timestamp)))
            }
        }
    } else ""

    return desc
}


/**
 * Expects yyyy-MM-dd input. Blank input or a parse failure gives "".
 */
fun String.reformatDate(currentDateFormat: String): String {
    var reformattedDate = ""
    try {
        if (this.trim().isNotEmpty() && this.trim().isNotBlank())  {
            val currentIsoDateFormat =
                SimpleDateFormat(ISO_8601_DATE_FORMAT, Locale.ENGLISH).apply {
                    timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
                }
            val parsedDate = currentIsoDateFormat.parse(this)
            reformattedDate =
                SimpleDateFormat(currentDateFormat, Locale.ENGLISH).format(parsedDate)
        }
    } catch (e: Exception) {
        e.message
    }
    return reformattedDate
}

/**
 * Null or unparsable input counts as not before now.
 */
fun String?.isBeforeNow(): Boolean {
    val simpleDateFormat = SimpleDateFormat(DATE_FORMAT)
    try {
        if (this != null) {
            simpleDateFormat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
            val parseDate = simpleDateFormat.parse(this).atEndOfDay().atEndOfDay(TimeZone.getDefault().id)
            return parseDate.time < System.currentTimeMillis()
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return false
}
