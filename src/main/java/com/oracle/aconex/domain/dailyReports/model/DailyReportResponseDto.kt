/*
 * Holds one page of daily reports with its date range and paging counters.
 */
package com.oracle.aconex.domain.dailyReports.model

data class DailyReportResponseDto(
    val startDate: String? = "",
    val endDate: String? = "",
    val dailyReports: List<DailyReportDto>,
    var pageNumber: Int = 0,
    var pageSize: Int = 0,
    var totalPages: Int = 0
)
