/*
 * Holds the ID, name and trading name of an attachment creator's organization.
 */
package com.oracle.aconex.data.dailyReports.model.attachment

data class DailyReportAttachmentCreatorOrganization(
    val id: String,
    val name: String,
    val trading_name: String
)
