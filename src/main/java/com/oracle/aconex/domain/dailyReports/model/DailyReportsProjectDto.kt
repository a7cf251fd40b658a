/*
 * Holds a daily-reports project's id, names and field role, each nullable and mutable.
 */
package com.oracle.aconex.domain.dailyReports.model

data class DailyReportsProjectDto(
    var projectId: String? = null,
    var projectName: String? = null,
    var projectShortName: String? = null,
    var fieldRole: String? = null
)
