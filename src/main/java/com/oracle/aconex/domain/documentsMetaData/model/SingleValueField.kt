/*
 * Single-valued metadata field holding its data type and its search and sort flags.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class SingleValueField(
    var fieldName: String,
    var identifier: String,
    var dataType: String,
    var sortable: Boolean,
    var searchable: Boolean,
)
