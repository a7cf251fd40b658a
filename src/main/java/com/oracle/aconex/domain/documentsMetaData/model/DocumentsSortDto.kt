/*
 * Bundles the sort items with the saved sort option, saved index and order-by position.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class DocumentsSortDto(
    val list: List<DocumentsSortAdapterListItem>,
    val savedSortOption: Int,
    val savedSortIndex: Int,
    val orderByItemPosition: Int,
)
