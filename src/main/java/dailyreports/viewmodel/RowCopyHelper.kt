package dailyreports.viewmodel

import app.dailyreports6.DailyReportMapper
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

/**
 * Copies a table row by converting it to the stored model and back, so edits to the copy leave
 * the original row untouched.
 */
class RowCopyHelper(private val mapper: DailyReportMapper) {

    fun copyRow(row: DailyReportsRowsDto): DailyReportsRowsDto? =
        mapper.toDailyReportArrayList(mapper.toDailyReportRows(listOf(row))).firstOrNull()
}
