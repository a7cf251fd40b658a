package com.oracle.aconex.domain.documentsMetaData.model

import java.io.Serializable

/**
 * Serializable, so every field type here must stay serializable too.
 */
data class SearchSelectValue(
    var id: Long?,
    var value: String?,
    var displayText: String? = null,
    var dateQualifier: String? = null,
) : Serializable {
    /** Set by the select-all action for each value already in the selection. */
    var isSelected: Boolean = false
}
