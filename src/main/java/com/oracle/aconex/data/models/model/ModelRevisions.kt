/*
 * Gson-mapped holder for one model revision's id, empty by default.
 */
package com.oracle.aconex.data.models.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelRevisions(
    @Expose
    @SerializedName("id")
    var id: String = ""
)
