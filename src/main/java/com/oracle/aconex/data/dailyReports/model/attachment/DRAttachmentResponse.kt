/*
 * Gson reads the server's JSON for one daily report attachment into this immutable shape, taking
 * the "_links" key as links; DRAttachments.getNewInstance copies part of it into a stored record.
 */
package com.oracle.aconex.data.dailyReports.model.attachment

import java.util.Date
import com.google.gson.annotations.SerializedName

data class DRAttachmentResponse(
    @SerializedName("_links") val links: List<DRLink>,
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
