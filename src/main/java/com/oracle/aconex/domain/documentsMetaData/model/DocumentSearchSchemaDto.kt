/*
 * Groups single-value and multi-value search fields; both lists default to empty but accept null.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class DocumentSearchSchemaDto(
    var singleValueField: List<SearchSingleValueField>? = emptyList(),
    var multiValueField: List<SearchMultiValueField>? = emptyList()
)
