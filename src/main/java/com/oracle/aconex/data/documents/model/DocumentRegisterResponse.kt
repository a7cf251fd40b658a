/*
 * Gson model pairing a document ID with its property list; unlike the other models here, it is not
 * a RealmObject.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

open class DocumentRegisterResponse(
    @Expose @SerializedName("documentId") var documentId: String? = null,
    @SerializedName("properties") var properties: RealmList<DocumentProperties>? = null
)
