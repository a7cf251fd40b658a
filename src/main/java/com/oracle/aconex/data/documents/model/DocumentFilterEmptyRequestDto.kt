/*
 * Request body with org and user ids, where returnFields defaults to an empty list.
 */
package com.oracle.aconex.data.documents.model

data class DocumentFilterEmptyRequestDto(
    val orgId: String,
    val userId: String,
    var returnFields: List<String> = listOf(),
)
