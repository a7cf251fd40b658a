/*
 * Holds one filter entry: its identifier, data type, optional drill-down choices and a mutable
 * list of selected options, all Serializable so it can be passed whole.
 */
package com.oracle.aconex.domain.documentsMetaData.model

import java.io.Serializable

data class DocumentsFilterAdapterListItem(
    var title: String,
    val identifier: String,
    val dataType: String,
    var drillDownOptions: List<SearchSelectValue>? = null,
    var uiElementType: Int = 0,
    var selectedFilterOptions: ArrayList<SearchSelectValue> = ArrayList(),
    var hasProjectFields: Boolean = false,
    var dataSelectType: String? = null
): Serializable
