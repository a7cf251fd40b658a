/*
 * Has the same fields and text form as CreateSelectValue, but does not implement Serializable.
 */
package com.oracle.aconex.domain.documentsMetaData.model

import androidx.activity.ConcatAndRowHelper

data class CreateSelectValue1(
    var value: String,
    var id: Long? = -1,
    var fieldName: String,
    var projectFieldSchema: String? = null,
    var autoNumberingEnabled: Boolean? = null
) {
    /**
     * The text form ignores id, projectFieldSchema and autoNumberingEnabled.
     */
    override fun toString(): String = ConcatAndRowHelper.concat(value, fieldName)
}
