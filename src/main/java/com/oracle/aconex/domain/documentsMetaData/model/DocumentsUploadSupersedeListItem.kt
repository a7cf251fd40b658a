/*
 * Carries one document upload or supersede metadata field: its drill-down choices, picked values,
 * mandatory flag, hint and sync state.
 */
package com.oracle.aconex.domain.documentsMetaData.model

import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.Specification
import java.io.Serializable

/**
 * Java serialization succeeds only if the held CreateSelectValue and Specification objects are
 * serializable too; each instance gets its own default lists.
 */
data class DocumentsUploadSupersedeListItem(
    var title: String,
    val identifier: String,
    val dataType: String,
    var drillDownOptions: ArrayList<CreateSelectValue>? = ArrayList(),
    var uiElementType: Int = 0,
    var selectedFilterOptions: ArrayList<CreateSelectValue> = ArrayList(),
    var hasProjectFields: Boolean,
    var mandatory: Boolean,
    var specifications: List<Specification>? = ArrayList(),
    var hinttext: String?,
    var screenType: String? = null,
    var docSyncStatus: String = DocSyncStatus.DataSyncToServer.dbVal
) : Serializable
