/*
 * Parameters for listing a project's daily reports; filters are optional.
 */
package com.oracle.aconex.data.dailyReports.model

data class DRListParams(
    val projectId: String,
    val startDate: String,
    val endDate: String,
    val filterData: DailyReportsFilters? = null
)
