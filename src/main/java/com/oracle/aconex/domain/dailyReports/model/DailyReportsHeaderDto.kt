package com.oracle.aconex.domain.dailyReports.model

/**
 * Header of a section table: its columns sorted by column number.
 */
data class DailyReportsHeaderDto(
    var code: String? = null,
    var description: String? = null,
    var columns: ArrayList<DailyReportsColumnDto>? = null,
    var id: String? = null,
    var sortBy: String? = null,
    var isMandatory: Boolean? = null
)
