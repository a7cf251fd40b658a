/*
 * Holds the definition of a multi-value field with its select values, and picks the name to
 * display.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class CreateMultiValueField(var fieldName: String,
                                 var identifier: String,
                                 var dataType: String,
                                 var mandatory: Boolean,
                                 var selectValues: MutableList<CreateSelectValue>? = null,
                                 val modifiedFieldName: String? = null) {

    /**
     * If modifiedFieldName is null or empty, fieldName is returned; otherwise modifiedFieldName is
     * returned.
     */
    fun getModifiedName() = if (modifiedFieldName.isNullOrEmpty()) {
        this.fieldName
    } else {
        this.modifiedFieldName
    }
}
