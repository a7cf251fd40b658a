package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * JSON key projectFieldSearchSchema maps to documentProjectFieldSchemaList, so renaming the
 * property must keep the annotation.
 */
open class DocumentProjectFieldSearchSchema(
    @Expose @SerializedName("projectId") var projectId: String? = null,
    @Expose @SerializedName("projectFieldSearchSchema") var documentProjectFieldSchemaList: RealmList<ProjectFieldSchemaDtoResponse>? = null
): RealmObject()
