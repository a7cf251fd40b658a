/*
 * Holds export options that Gson writes under snake_case keys. By default comments are excluded,
 * and the offset and report name are null.
 */
package com.oracle.aconex.data.dalvefen.model

import com.google.gson.annotations.SerializedName

data class EvsariaExportRequest(
    @SerializedName("include_comments")
    val include_comments: Boolean? = false,
    @SerializedName("offset_from_utc")
    val offset_from_utc: Long? = null,
    @SerializedName("report_name")
    var report_name: String? = null
)
