/*
 * Gson model whose projectFields list is filled from the JSON key "projectFieldSearchSchema" and
 * holds ProjectFieldSearchSchemaDto entries.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProjectFieldSchemaDto(
    @Expose
    @SerializedName("projectFieldSearchSchema")
    var projectFields: List<ProjectFieldSearchSchemaDto>? = null
)
