/*
 * Holds one daily report's state as a mutable data class: identity, status flags, template data,
 * audit users, groups of items and tables, attachments and sync markers. Both sync fields default
 * to their enums' SYNCED status, so a report built with no arguments counts as synced. The table
 * columns are derived from the groups rather than stored.
 */
package com.oracle.aconex.domain.dailyReports.model

import com.oracle.aconex.data.dailyReports.model.NewDailyReportTemplateData
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.data.utils.queue.UploadSyncStatus
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRCreatedByDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DROrganizationDto
import java.util.Date

/**
 * equals, hashCode and copy cover only the constructor properties, so columns is left out of them;
 * because every property is a var, changing one after the report is put in a hash-based collection
 * changes its hash code. id and description default to an empty string, not null.
 */
data class DailyReportDto(
        var id: String? = "",
        var type: String? = null,
        var dailyReportStatus: String? = null,
        var isDailyReportShared: Boolean? = false,
        var isDailyReportReadOnly: String? = null,
        var dailyReportPercentageCompleted: String? = null,
        var templateId: String? = null,
        var templateTitle: String? = null,
        var templateUrl: String? = null,
        var createdAt: Date? = null,
        var updatedAt: Date? = null,
        var createdBy: DRCreatedByDto? = null,
        var updatedBy: DRUpdatedByDto? = null,
        var organization: DROrganizationDto? = null,
        var project: DailyReportsProjectDto? = null,
        var groups: MutableList<DRGroupDto>? = null,
        var items: List<DRItemDto>? = null,
        var canAssign: Boolean = false,
        var canUnassign: Boolean = false,
        var dailyReportDate: String? = null,
        var newDailyReportTemplateData: NewDailyReportTemplateData? = null,
        var syncStatus: Int = SyncStatus.SYNCED.status,
        var uploadSyncStatus: Int? = UploadSyncStatus.SYNCED.status,
        var attachments: ArrayList<DRAttachmentsDto>? = null,
        var attachmentCount: Int? = null,
        var description: String? = "",
        var reportOwner: DailyReportOwnerDto? = null,
        var tempDailyReportStatus: String? = null,
        var hasMandatoryGroups: Boolean? = null,
        var isCreatedInOfflineMode: Boolean? = null
) {
        /** The columns of the report's tables, from each table's header. */
        val columns: List<DailyReportsColumnDto>?
                get() = groups?.flatMap { group -> group.tableDtos.orEmpty().flatMap { it.header?.columns.orEmpty() } }
}
