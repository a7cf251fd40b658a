package com.oracle.aconex.data.mail.models

import com.oracle.aconex.data.documents.model.DocumentProperties
import io.realm.RealmList
import io.realm.RealmObject
import r6.c_2

open class DocumentPropertiesForAttachment(

    var documentId: String? = null,

    @c_2("drawingProperties")
    var drawingProperties: RealmList<DocumentProperties>? = null
): RealmObject() {

    /**
     * Only records the id; nothing here builds a composite key from it.
     */
    fun updatePrimaryKey(documentId: String?){
        this.documentId = documentId
    }
}
