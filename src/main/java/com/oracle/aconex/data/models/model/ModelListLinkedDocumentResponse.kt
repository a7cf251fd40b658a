/*
 * Not Realm-stored; holds linked documents with their source, defaulting to an empty RealmList and
 * SERVER.
 */
package com.oracle.aconex.data.models.model

import com.oracle.aconex.data.utils.DataSourceType
import io.realm.RealmList

open class ModelListLinkedDocumentResponse(
    var linkedDocumentsList: List<ModelLinkedDocumentsResponse> = RealmList(),
    var dataSourceType: DataSourceType = DataSourceType.SERVER
)
