package com.oracle.aconex.data.dalvefen.model

import r6.c_2

/**
 * Every field has a default, so a bare instance asks for a PDF sorted by capture time, with shared
 * issues and child areas included. The exclusion list is never null.
 */
data class EvsariaIssueExportRequest(
    @c_2("include_comments") val includeComments: Boolean? = false,
    @c_2("include_drawings") val includeDrawings: Boolean? = false,
    @c_2("format") val format: String? = "pdf",
    @c_2(("offset_from_utc")) val offsetFromUtc: String? = null,
    @c_2("include_shared") val includeShared: Boolean? = true,
    @c_2("sort_by") val sortBy: String? = "captured_on",
    @c_2("photo_type") val photoType: String? = "thumbnail",
    @c_2("show_all_conversations") val showAllConversations: Boolean? = false,
    @c_2("include_child_areas") val includeChildAreas: Boolean? = true,
    @c_2("issue_ids") val issueIds: List<String>? = null,
    @c_2(("group_by")) var groupBy: String? = "none",
    @c_2(("report_name")) var reportName: String? = null,
    @c_2(("exclude_issue_ids")) var excludeIssueIds: ArrayList<String> = arrayListOf(),
    @c_2(("keyword")) var keyword: String? = "",
)
