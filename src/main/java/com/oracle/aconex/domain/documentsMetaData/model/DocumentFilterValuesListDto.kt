/*
 * Carries a project's filters, sort settings and a content-search flag that defaults to false; the
 * other fields default to null.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class DocumentFilterValuesListDto(
    var projectId: String? = null,
    var filterList: List<DocumentsFilterAdapterListItem>? = null,
    var sortType: Int? = null,
    var sortIdentifier: String? = null,
    var fileContentSearch: Boolean?=false
)
