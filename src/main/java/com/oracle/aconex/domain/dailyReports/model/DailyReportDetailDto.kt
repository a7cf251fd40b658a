/*
 * Holds one entry of a daily report's detail; until it is assigned, index is -1 and type is
 * UNIDENTIFIED.
 */
package com.oracle.aconex.domain.dailyReports.model

class DailyReportDetailDto(
    var type: DailyReportDetailItemIdentifier = DailyReportDetailItemIdentifier.UNIDENTIFIED,
    var index: Int = -1,
    var header: String? = "",
    var detail: Any? = "",
    val dailyReportStatus: String? = null
)
