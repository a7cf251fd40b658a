/*
 * Holds the creator's name, ID, position and organization for a daily report attachment.
 */
package com.oracle.aconex.data.dailyReports.model.attachment

data class DailyReportAttachmentCreator(
    val first_name: String,
    val id: String,
    val last_name: String,
    val organization: DailyReportAttachmentCreatorOrganization,
    val position: String
)
