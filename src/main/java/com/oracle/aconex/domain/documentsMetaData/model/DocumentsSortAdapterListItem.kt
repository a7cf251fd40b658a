/*
 * Holds one sort field with two order-by labels, the chosen order-by value and a sort direction;
 * its methods set that value from SortFieldRanges.
 */
package com.oracle.aconex.domain.documentsMetaData.model

import app.documents.metadata.SortFieldRanges
import java.io.Serializable

data class DocumentsSortAdapterListItem(
    val title: String,
    val identifier: String,
    var orderByOption1Title: String = "",
    var orderByOption2Title: String = "",
    var selectedOrderByValue: Int,
    var hasProjectFields: Boolean = false,
    var type: String = "",
    var selectedSortDirection: Int,

    ): Serializable {
    /**
     * Takes the first value of this identifier's pair in SortFieldRanges.positions; an unknown
     * identifier falls back to 0.
     */
    fun orderByOption1Selected() {
        selectedOrderByValue = SortFieldRanges.positions[identifier]?.first ?: 0
    }

    fun orderByOption2Selected() {
        selectedOrderByValue = SortFieldRanges.positions[identifier]?.second ?: 0
    }

    /**
     * Gives the same value as choosing option 1.
     */
    fun resetDefaultOrderBySelectedState() {
        selectedOrderByValue = SortFieldRanges.positions[identifier]?.first ?: 0
    }
}
