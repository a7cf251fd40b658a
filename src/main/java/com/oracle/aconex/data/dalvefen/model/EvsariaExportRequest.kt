package com.oracle.aconex.data.dalvefen.model

import json.FieldAlias

/**
 * Property names match the JSON keys. Comments are excluded unless requested.
 */
data class EvsariaExportRequest(
    @FieldAlias("include_comments")
    val include_comments: Boolean? = false,
    @FieldAlias("offset_from_utc")
    val offset_from_utc: Long? = null,
    @FieldAlias("report_name")
    var report_name: String? = null
)
