/*
 * Decides whether a sort is active, builds the filter query and asks the presenter for filtered
 * attachment documents. Sort type 2 marks the sort active, while 1 or null does not, and the
 * view's selection mode turns on when the filter button was clicked or a sort is active.
 */
package ondevice.documents.ui

import app.common.NetworkMonitor
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import documents.search.FilterQueryBuilder
import kotlin.jvm.internal.Ref
import java.util.HashMap

/**
 * Applies the sort and filter values of [response], loads the filtered documents
 * for attachment and updates the view's selection mode.
 */
fun fetchFiltersForDocumentAttachment(filterState: Ref.BooleanRef, response: DocumentFilterValuesListDto, presenter: OnDeviceDocumentsListPresenter, resetPager: Boolean, cancellationSignal: NetworkMonitor, isFilterButtonClick: Ref.BooleanRef, fields: HashMap<String, Any?>?, searchText: String?): Unit? {
    val sortType = response.sortType
    // Net result after the null check below: true only when sortType is non-null and not 1. For
    // example, 2 gives true, 1 gives false and null gives false.
    filterState.element = sortType == null || sortType != 1
    if (response.sortType == null) {
        filterState.element = false
    }
    val documentsList = response.filterList
    val filterRequestList: HashMap<String, Any?>? = documentsList?.let { FilterQueryBuilder.buildSearchMap(it, false, false) }
    // A missing sortType is sent as 1, and when filterList is null the query map falls back to the
    // caller's fields, which may also be null.
    presenter.getFilteredDocumentsForAttachment(resetPager, cancellationSignal, isFilterButtonClick.element, DocumentFilterCategoryDto(), response.sortType ?: 1, filterRequestList
        ?: fields)
    // Returns null without notifying when the presenter has no view attached.
    return presenter.view?.notifySelectionMode(isFilterButtonClick.element || filterState.element)
}
