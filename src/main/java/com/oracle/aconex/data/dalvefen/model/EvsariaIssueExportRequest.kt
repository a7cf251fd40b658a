/*
 * Describes the body of an issue export request, which Gson writes using the snake_case names in
 * the annotations. Every field has a default, so a caller passes only the options it changes.
 */
package com.oracle.aconex.data.dalvefen.model

import com.google.gson.annotations.SerializedName

/**
 * Only groupBy, reportName, excludeIssueIds and keyword are var, so only these can be changed
 * after construction; excludeIssueIds is never null and starts empty.
 */
data class EvsariaIssueExportRequest(
    @SerializedName("include_comments") val includeComments: Boolean? = false,
    @SerializedName("include_drawings") val includeDrawings: Boolean? = false,
    @SerializedName("format") val format: String? = "pdf",
    @SerializedName(("offset_from_utc")) val offsetFromUtc: String? = null,
    @SerializedName("include_shared") val includeShared: Boolean? = true,
    @SerializedName("sort_by") val sortBy: String? = "captured_on",
    @SerializedName("photo_type") val photoType: String? = "thumbnail",
    @SerializedName("show_all_conversations") val showAllConversations: Boolean? = false,
    @SerializedName("include_child_areas") val includeChildAreas: Boolean? = true,
    @SerializedName("issue_ids") val issueIds: List<String>? = null,
    @SerializedName(("group_by")) var groupBy: String? = "none",
    @SerializedName(("report_name")) var reportName: String? = null,
    @SerializedName(("exclude_issue_ids")) var excludeIssueIds: ArrayList<String> = arrayListOf(),
    @SerializedName(("keyword")) var keyword: String? = "",
)
