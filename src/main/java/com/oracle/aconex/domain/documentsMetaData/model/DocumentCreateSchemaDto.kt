/*
 * Pairs the single-value and multi-value create fields; both lists default to empty but accept
 * null.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class DocumentCreateSchemaDto(
    var singleValueField: List<CreateSingleValueField>? = emptyList(),
    var multiValueField: List<CreateMultiValueField>? = emptyList()
)
