/*
 * Realm record keyed by project ID that holds the project's field search schemas, read from the
 * JSON key projectFieldSearchSchema rather than from the property name.
 */
package com.oracle.aconex.data.documents.model

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class DocumentProjectFieldSearchSchema(
    @PrimaryKey @Expose @SerializedName("projectId") var projectId: String? = null,
    @Expose @SerializedName("projectFieldSearchSchema") var documentProjectFieldSchemaList: RealmList<ProjectFieldSchemaDtoResponse>? = null
): RealmObject()
