/*
 * Gson model that reads a ProjectFieldData list from the JSON key "projectFields".
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProjectFields(
    @Expose
    @SerializedName("projectFields")
    var projectFields: List<ProjectFieldData>? = null
)
