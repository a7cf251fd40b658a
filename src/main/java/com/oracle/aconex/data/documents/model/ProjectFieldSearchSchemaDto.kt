/*
 * Plain, non-Realm Gson model of one schema entry; only identifier carries @Expose, so projectId
 * is left for code to fill.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ProjectFieldSearchSchemaDto(
    @Expose
    @SerializedName("identifier")
    var identifier: String? = null,
    var projectId: String? = null
)
