/*
 * Models one selectable value of a field. It is Serializable, so it can sit in serializable
 * holders such as CreateSingleOrMultiValueField.
 */
package com.oracle.aconex.domain.documentsMetaData.model

import androidx.activity.ConcatAndRowHelper
import java.io.Serializable

data class CreateSelectValue(
    var value: String,
    var id: Long? = -1,
    var fieldName: String,
    var projectFieldSchema: String? = null,
    var autoNumberingEnabled: Boolean? = null
) : Serializable {
    /**
     * Only value and fieldName feed the text form.
     */
    override fun toString(): String = ConcatAndRowHelper.concat(value, fieldName)
}
