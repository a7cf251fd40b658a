/*
 * Metadata field with search and sort flags and optional select values, and getModifiedName
 * chooses which name to use.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class SearchMultiValueField(
    val fieldName: String,
    val identifier: String,
    val dataType: String,
    val sortable: Boolean,
    val searchable: Boolean,
    var selectValues: List<SearchSelectValue>? = null,
    val modifiedFieldName: String? = null
) {
    /**
     * A null or empty modifiedFieldName falls back to fieldName.
     */
    fun getModifiedName(): String {
        if (modifiedFieldName.isNullOrEmpty()) {
            return fieldName
        }
        return modifiedFieldName
    }
}
