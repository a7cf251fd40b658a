/*
 * Holds one single-value field definition, with an optional replacement name.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class CreateSingleValueField(
    var fieldName: String,
    var identifier: String,
    var dataType: String,
    var mandatory: Boolean,
    val modifiedFieldName: String? = null

) {
    /**
     * Returns modifiedFieldName unless it is null or empty, so a modifiedFieldName of "" still
     * yields fieldName.
     */
    fun getModifiedName(): String {
        if (modifiedFieldName.isNullOrEmpty()) {
            return fieldName
        }
        return modifiedFieldName
    }
}
