package com.oracle.aconex.domain.dailyReports.model

/**
 * One column of a section table header, as the mappers copy it from DailyReportColumn.
 */
data class DailyReportsColumnDto(
    var id: String? = null,
    var description: String? = null,
    var type: String? = null,
    var columnNumber: String? = null,
    var code: String? = null,
    var mandatory: Boolean = false,
    var unique: Boolean = false,
    var dataType: String? = null,
    var responseOptions: List<String>? = null,
    var range: DailyReportsRangeDto? = null
)
