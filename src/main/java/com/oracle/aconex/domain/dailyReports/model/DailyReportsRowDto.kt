package com.oracle.aconex.domain.dailyReports.model

/**
 * One cell of a table row: the column code, its place in the row and its value.
 */
data class DailyReportsRowDto(
    var id: String? = null,
    var rowId: String? = null,
    var code: String? = null,
    var cellIndex: Int? = null,
    var value: String? = null
)
