package com.oracle.aconex.data.dailyReports.model.attachment

import java.util.Date
import r6.c_2

/**
 * Server attachment record. getNewInstance turns it into DRAttachments, storing size as a String
 * and links as URLs.
 */
data class DRAttachmentResponse(
    @c_2("_links") val links: List<DRLink>,
    val createdBy: DailyReportAttachmentCreator,
    val createdOn: Date,
    val file_id: String,
    val file_name: String,
    val id: String,
    val lastModifiedBy: DailyReportAttachmentCreatorOrganization,
    val lastModifiedOn: Date,
    val path: String,
    val comments: String,
    val category: String,
    val size: Long
)
