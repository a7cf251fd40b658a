/*
 * Realm object, keyed by document id, that holds the list of drawing properties Gson reads from
 * "drawingProperties".
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.documents.model.DocumentProperties
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class DocumentPropertiesForAttachment(

    @PrimaryKey
    var documentId: String? = null,

    @SerializedName("drawingProperties")
    var drawingProperties: RealmList<DocumentProperties>? = null
): RealmObject() {

    /**
     * Only sets the primary key field, so a null documentId leaves the key null.
     */
    fun updatePrimaryKey(documentId: String?){
        this.documentId = documentId
    }
}
