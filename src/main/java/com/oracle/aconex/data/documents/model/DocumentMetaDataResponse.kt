/*
 * Gson and Realm model for a project's document metadata (name, auto-numbering flag, search and
 * create schemas), keyed by project ID, plus a local-only marker of where the record came from.
 */
package com.oracle.aconex.data.documents.model

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.utils.DataSourceType
import io.realm.RealmObject

/**
 * dataSourceType holds an enum ordinal, SERVER by default, so reordering the DataSourceType
 * constants changes the meaning of stored rows.
 */
open class DocumentMetaDataResponse(
    @PrimaryKey @Expose @SerializedName("projectId") var projectId: String? = null,
    @Expose @SerializedName("projectName") var projectName: String? = null,
    @Expose @SerializedName("autoNumberingEnabled") var autoNumberingEnabled: Boolean = false,
    @Expose @SerializedName("searchSchema") var searchSchema: DocumentSearchSchemaDtoResponse? = null,
    @Expose @SerializedName("createSchema") var createSchema: DocumentCreateSchemaDtoResponse? = null,
    // additional fields added at local db
    var dataSourceType: Int = DataSourceType.SERVER.ordinal
) : RealmObject()
