/*
 * Holds one row of a daily report list: date, weekday, status, template, owner and sync state.
 * syncStatus stores the numeric status of a SyncStatus value and defaults to SYNCED.
 */
package com.oracle.aconex.domain.dailyReports.model

import app.version2.Weekday
import com.oracle.aconex.data.utils.queue.SyncStatus
import java.util.Date

data class DailyReportListDto(
    var date: Date? = null,
    var day: Weekday? = null,
    var dailyReportStatus: String?,
    var dailyReportTemplateId: String?,
    var syncStatus: Int = SyncStatus.SYNCED.status,
    var reportOwner: String = "",
    var id: String? = null,
    var shouldEnableSubmit: Boolean = false,
    var reportOwnerId: String = "",
    var updatedAt: Date? = null
)
