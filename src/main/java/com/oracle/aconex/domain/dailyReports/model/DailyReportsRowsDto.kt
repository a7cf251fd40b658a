package com.oracle.aconex.domain.dailyReports.model

/**
 * One row of a section table with its cells in rows; eventType is "ADD" or "MODIFY" for edited rows and
 * rowSyncStatus follows DailyReportRow (1 = not sent).
 */
data class DailyReportsRowsDto(
    var id: String? = null,
    var tableId: String? = null,
    var rowIndex: String? = null,
    var rows: ArrayList<DailyReportsRowDto>? = null,
    var eventType: String? = null,
    var rowSyncStatus: Int = 1
)
