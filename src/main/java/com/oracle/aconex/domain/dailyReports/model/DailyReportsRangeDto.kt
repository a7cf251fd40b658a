package com.oracle.aconex.domain.dailyReports.model

/**
 * Allowed bounds of a numeric column or item; either bound may be null.
 */
data class DailyReportsRangeDto(
    var max: Int? = null,
    var min: Int? = null
)
