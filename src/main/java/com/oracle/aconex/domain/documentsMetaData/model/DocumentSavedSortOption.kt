/*
 * Holds a saved sort choice; sortType is 3 unless one is given.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class DocumentSavedSortOption(
    var sortType: Int = 3
)
