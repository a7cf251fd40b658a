/*
 * Mutable metadata field whose optional select values default to null when none are given.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class MultiValueField(
    var fieldName: String,
    var identifier: String,
    var dataType: String,
    var mandatory: Boolean,
    var selectValues: List<SelectValue>? = null,
    val modifiedFieldName: String? = null
)
