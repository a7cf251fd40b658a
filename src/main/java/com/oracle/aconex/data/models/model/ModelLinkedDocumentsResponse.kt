/*
 * Realm-stored link to a document that nests its DocumentPropertiesResponse, keyed by
 * linkedDocumentGuId, which has no serialized name and is set locally.
 */
package com.oracle.aconex.data.models.model

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ModelLinkedDocumentsResponse(
    @Expose @SerializedName("permalink") var permalink: String?=null,
    @Expose @SerializedName("documentProperties") var linkedDocument: DocumentPropertiesResponse? = null,
    @Expose var projectId: String? = null,
    @PrimaryKey
    var linkedDocumentGuId: String? = null

    ) : RealmObject()
