/*
 * Holds a daily report's owner: a non-null id plus an optional username, name and organization.
 */
package com.oracle.aconex.domain.dailyReports.model

import com.oracle.aconex.domain.dailyReports.model.attachments.DROrganizationDto

data class DailyReportOwnerDto(
    var id: String = "",
    var username: String? = null,
    var name: String? = null,
    var organization: DROrganizationDto? = null
)
