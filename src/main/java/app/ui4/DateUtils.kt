package app.ui4

import android.content.Context
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.extensions.DateExtension
import com.oracle.aconex.data.utils.extensions.getFormattedString
import com.oracle.aconex.data.utils.extensions.getTimeStatus
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The date formatting the screens call, under the names they use; the work is done by the data
 * layer's date extensions. A null context gives an empty string.
 */
object DateUtils {

    private const val ISO_8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /** The date in the device's zone by the pattern. */
    @JvmStatic
    fun formatWithPattern(date: Date, context: Context?, pattern: String): String =
        DateExtension().getFormattedString(date, context, pattern)

    @JvmStatic
    fun formatDate(date: Date, context: Context?, pattern: String): String = formatWithPattern(date, context, pattern)

    /** The date pattern's {0} is filled with the 24- or 12-hour time pattern, as the device's clock is set. */
    @JvmStatic
    fun formatTimeByClockMode(
        date: Date,
        context: Context?,
        datePattern: String,
        time24HourPattern: String,
        time12HourPattern: String
    ): String = getFormattedString(date, context, datePattern, time24HourPattern, time12HourPattern)

    /** The date as an ISO 8601 timestamp in the given zone. */
    @JvmStatic
    fun formatIso8601InZone(date: Date, context: Context?, timeZone: TimeZone): String =
        getFormattedString(date, context, ISO_8601_PATTERN, timeZone)

    @JvmStatic
    fun formatDate(date: Date, context: Context?, timeZone: TimeZone): String = formatIso8601InZone(date, context, timeZone)

    /** The key of how long ago the date was, or null when it was under three minutes ago (or null). */
    @JvmStatic
    fun getRelativeTimeKey(date: Date?): String? = getTimeStatus(date)

    @JvmStatic
    fun getElapsedTime(date: Date?): String? = getTimeStatus(date)

    @JvmStatic
    fun formatDate(date: Date?): String? = getTimeStatus(date)

    /**
     * The "updated ... ago" text of the lists: just now under a minute (or with no date), then whole minutes,
     * hours and days, one of each in the singular. A null context gives an empty string.
     */
    @JvmStatic
    fun getUpdatedAtText(context: Context?, date: Date?): String {
        if (context == null) return ""
        val elapsed = if (date == null) 0L else System.currentTimeMillis() - date.time
        val minutes = elapsed / android.text.format.DateUtils.MINUTE_IN_MILLIS
        val hours = elapsed / android.text.format.DateUtils.HOUR_IN_MILLIS
        val days = elapsed / android.text.format.DateUtils.DAY_IN_MILLIS
        return when {
            days > 1 -> context.getString(R.string.updated_days_ago, days.toString())
            days == 1L -> context.getString(R.string.updated_day_ago)
            hours > 1 -> context.getString(R.string.updated_hours_ago, hours.toString())
            hours == 1L -> context.getString(R.string.updated_hour_ago)
            minutes > 1 -> context.getString(R.string.updated_minutes_ago, minutes.toString())
            minutes == 1L -> context.getString(R.string.updated_minute_ago)
            else -> context.getString(R.string.updated_just_now)
        }
    }

    @JvmStatic
    fun defaultLocale(): Locale = Locale.getDefault()

    @JvmStatic
    fun getDefaultLocale(): Locale = Locale.getDefault()
}
