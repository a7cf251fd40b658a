/*
 * Same field row shape as DocumentsUploadSupersedeListItem, except picked values are
 * CreateSelectValue1 and the class is not Serializable.
 */
package com.oracle.aconex.domain.documentsMetaData.model

import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.Specification

/**
 * Equality, hashCode and copy cover all twelve properties, so two rows are equal only when every
 * list and status value matches.
 */
data class DocumentsUploadSupersedeListItem1(
    var title: String,
    val identifier: String,
    val dataType: String,
    var drillDownOptions: ArrayList<CreateSelectValue>? = ArrayList(),
    var uiElementType: Int = 0,
    var selectedFilterOptions: ArrayList<CreateSelectValue1> = ArrayList(),
    var hasProjectFields: Boolean,
    var mandatory: Boolean,
    var specifications: List<Specification>? = ArrayList(),
    var hinttext: String?,
    var screenType: String? = null,
    var docSyncStatus: String = DocSyncStatus.DataSyncToServer.dbVal
)
