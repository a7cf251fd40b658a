/*
 * Describes a field with one or several selected values, its choices, hint, specifications and
 * document type. Because the class is Serializable, writing it also needs whatever is held in
 * selectedSingleOrMultiValueFields, typed Any?, to be serializable.
 */
package com.oracle.aconex.domain.documentsMetaData.model

import com.oracle.aconex.data.documents.model.Specification
import java.io.Serializable

data class CreateSingleOrMultiValueField(var fieldName: String,
                                         var identifier: String,
                                         var dataType: String,
                                         var mandatory: Boolean,
                                         var selectedSingleOrMultiValueFields: Any? = null,
                                         var selectValues: ArrayList<CreateSelectValue>? = null,
                                         val modifiedFieldName: String?,
                                         var hintText: String?,
                                         var specification: List<Specification>? = null,
                                         var hasProjectFields: Boolean = false,
                                         var documentTypeId: Long? = -1) : Serializable {

    /**
     * modifiedFieldName has no default, so callers must pass it, even as null. A null or empty
     * value falls back to fieldName.
     */
    fun getModifiedName() = if (modifiedFieldName.isNullOrEmpty()) {
        this.fieldName
    } else {
        this.modifiedFieldName
    }
}
