/*
 * Single-valued search field whose override name is never null, so only an empty override falls
 * back to fieldName.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class SearchSingleValueField(
    var fieldName: String,
    var identifier: String,
    var dataType: String,
    var sortable: Boolean,
    var searchable: Boolean,
    var modifiedFieldName: String
) {
    fun getModifiedName(): String {
        if (modifiedFieldName.isEmpty()) {
            return fieldName
        }
        return modifiedFieldName
    }
}
