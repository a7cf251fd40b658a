package app.dailyreports.util

import app.version2.Weekday
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and status helpers for the daily report list: report dates arrive as "yyyyMMdd" and are
 * shown with their weekday.
 */
class DailyReportListHelper {

    /** A missing or unreadable date gives null. */
    fun parseReportDate(value: String?): Date? {
        if (value.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(value)
        } catch (e: ParseException) {
            null
        }
    }

    /** Calendar.SUNDAY (1) maps to Weekday.SUNDAY; a null date is INVALID. */
    fun weekdayOf(date: Date?): Weekday {
        if (date == null) return Weekday.INVALID
        val calendar = Calendar.getInstance()
        calendar.time = date
        return Weekday.values().getOrElse(calendar.get(Calendar.DAY_OF_WEEK) - 1) { Weekday.INVALID }
    }

    /** Submitted and not required reports are closed; a read only report is never editable. */
    fun isOpen(report: DailyReportDto): Boolean {
        val status = report.dailyReportStatus
        return status != "submitted" && status != "not_required" &&
            !"true".equals(report.isDailyReportReadOnly, ignoreCase = true)
    }

    /** Newest report first; reports without a date go last. */
    fun sortByDate(reports: List<DailyReportDto>): List<DailyReportDto> =
        reports.sortedByDescending { it.dailyReportDate ?: "" }
}
