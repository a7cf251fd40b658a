package com.oracle.aconex.data.models.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ModelLinkedDocumentsResponse(
    @Expose @SerializedName("permalink") var permalink: String?=null,
    @Expose @SerializedName("documentProperties") var linkedDocument: DocumentPropertiesResponse? = null,
    @Expose var projectId: String? = null,
    var linkedDocumentGuId: String? = null

    ) : RealmObject()
