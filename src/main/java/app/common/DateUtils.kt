package app.common

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers of the app's forms and lists. Server dates are ISO 8601 in UTC with milliseconds
 * ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); dates shown on screen use the default locale and time zone. A missing or
 * unparsable text gives null (or "" where a text is shown).
 */
object DateUtils {

    private const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val DISPLAY_DATE = "dd/MM/yyyy"
    private const val HEADER_DATE = "EEE, dd MMM yyyy"

    /** A formatter of [pattern]; a pattern ending in a literal 'Z' is read and written in UTC. */
    private fun formatter(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, if (pattern.endsWith("'Z'")) Locale.US else Locale.getDefault()).apply {
            if (pattern.endsWith("'Z'")) timeZone = TimeZone.getTimeZone("UTC")
        }

    @JvmStatic
    fun defaultLocale(): Locale = Locale.getDefault()

    @JvmStatic
    fun now(): Date = Date()

    @JvmStatic
    fun getCurrentDate(): Date = Date()

    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            formatter(pattern).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /** A plain date ("1800-01-01"). */
    @JvmStatic
    fun parseDate(text: String?): Date? = parseDate(text, "yyyy-MM-dd")

    @JvmStatic
    fun parseIsoDate(text: String?): Date? = parseDate(text, ISO_8601)

    /** A date as the filter headers show it ("Mon, 05 Feb 2024"). */
    @JvmStatic
    fun parseHeaderDate(text: String?): Date? = parseDate(text, HEADER_DATE)

    @JvmStatic
    fun parseDateToMillis(text: String?, pattern: String): Long? = parseDate(text, pattern)?.time

    /** As [parseDateToMillis]; an unparsable text gives 0. */
    @JvmStatic
    fun parseToMillis(text: String?, pattern: String): Long = parseDateToMillis(text, pattern) ?: 0L

    @JvmStatic
    fun format(date: Date?, pattern: String): String = formatter(pattern).format(date)

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = format(date, pattern)

    /** A date text of the server (ISO 8601 or a plain yyyy-MM-dd) written in [pattern]; null when unparsable. */
    @JvmStatic
    fun formatDate(text: String?, pattern: String): String? =
        (parseIsoDate(text) ?: parseDate(text))?.let { format(it, pattern) }

    /** An ISO 8601 date as shown in the forms (dd/MM/yyyy); "" when missing or unparsable. */
    @JvmStatic
    fun formatDisplayDate(isoDate: String?): String = parseIsoDate(isoDate)?.let { format(it, DISPLAY_DATE) } ?: ""

    /** The day of an ISO 8601 date moved to its last millisecond (23:59:59.999, UTC); null when unparsable. */
    @JvmStatic
    fun toEndOfDayIso(isoDate: String?): String? {
        val date = parseIsoDate(isoDate) ?: return null
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return format(calendar.time, ISO_8601)
    }

    /** A dd/MM/yyyy date as ISO 8601 at the start of that day (UTC); a text of another form is kept. */
    @JvmStatic
    fun normalizeDate(text: String): String = parseDate(text, DISPLAY_DATE)?.let { date ->
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
        "${day}T00:00:00.000Z"
    } ?: text

    /** The parts of [text] between [separator] in reverse order: "2024/02/05" gives "05/02/2024". */
    @JvmStatic
    fun reverseDateParts(text: String, separator: String): String =
        text.split(separator).reversed().joinToString(separator)

    /** [date] moved by [days] days (negative for earlier), same time of day. */
    @JvmStatic
    fun addDays(date: Date?, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date ?: Date()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }

    @JvmStatic
    fun adjustDate(date: Date, days: Int): Date = addDays(date, days)

    /** The date of a date picker's year, zero-based month and day, at the current time of day. */
    @JvmStatic
    fun dateOf(year: Int, month: Int, day: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        return calendar.time
    }

    /** True when [date] lies before the current moment. */
    @JvmStatic
    fun isBeforeNow(date: Date?): Boolean = date != null && date.before(Date())

    /** True when the ISO 8601 date [text] lies before the current moment; false when unparsable. */
    @JvmStatic
    fun isBeforeNow(text: String?): Boolean = isBeforeNow(parseIsoDate(text))

    /** The current time cut to the hour, as ISO 8601 (UTC): "2024-02-05T09:00:00.000Z". */
    @JvmStatic
    fun currentHourTimestamp(): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return format(calendar.time, ISO_8601)
    }

    /** How long ago [time] (epoch millis) was, in words of the device's language ("5 minutes ago"). */
    @JvmStatic
    fun relativeTimeAgo(context: Context, time: Long): String =
        android.text.format.DateUtils.getRelativeTimeSpanString(
            time, System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS
        ).toString()

    /** [date] in [pattern], whose "{0}" is the time of day in the device's clock mode ([pattern24] or [pattern12]). */
    @JvmStatic
    fun formatTimeByClockMode(date: Date?, context: Context?, pattern: String, pattern24: String, pattern12: String): String =
        if (date == null) "" else app.ui4.DateUtils.formatTimeByClockMode(date, context, pattern, pattern24, pattern12)
}
