/*
 * Applies saved document filter values. It updates the caller's search and sort flags through
 * shared BooleanRef holders, picks the filter map and sort, requests a page, then tells the view
 * whether any flag is set. The flags are written before the request, which reads them.
 */
package ondevice.documents.ui

import app.common.NetworkMonitor
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import documents.search.FilterQueryBuilder
import kotlin.jvm.internal.Ref

internal suspend fun OnDeviceDocumentsListPresenter.fetchFiltersSuspendLambda(
    documentFilterValuesListDto: DocumentFilterValuesListDto,
    FLAG_SORT: Ref.BooleanRef,
    selectedFilterModel: HashMap<String, Any?>?,
    drawingList: Boolean,
    presenter: OnDeviceDocumentsListPresenter,
    sortUp: Boolean,
    DocumentsUser: NetworkMonitor,
    FLAG_ATTACHMENT: Ref.BooleanRef,
    FLAG_SEARCH: Ref.BooleanRef,
    mListOrgId: String?
) {


    documentFilterValuesListDto.fileContentSearch?.let { FLAG_SEARCH.element = it }

    // A sortType of 2 gives true and 1 gives false; null would also give true, so the next step
    // resets it.
    FLAG_SORT.element = (documentFilterValuesListDto.sortType != 1)

    if (documentFilterValuesListDto.sortType == null)
        FLAG_SORT.element = false

    var modelForDrawing: HashMap<String, Any?>? = (documentFilterValuesListDto.filterList
        ?.let { FilterQueryBuilder.buildSearchMap(it, false, false) })

    // An explicit filter selection takes precedence over the saved filters
    var model = if (!selectedFilterModel.isNullOrEmpty()) selectedFilterModel
    else {
        if (drawingList) HashMap<String, Any?>()
        else modelForDrawing
    }

    // Drawing lists always request sort 1, though FLAG_SORT still follows the saved sortType.
    val sort = if (drawingList) 1
    else documentFilterValuesListDto.sortType

    presenter.requestPage(
        sortUp, DocumentsUser, FLAG_ATTACHMENT.element,
        model, sort, FLAG_SEARCH.element
    )

    val isFlagsEnabled: Boolean =
        (FLAG_ATTACHMENT.element)
                || (FLAG_SORT.element)
                || (FLAG_SEARCH.element)
    // Nothing is sent when the view is null.
    presenter.view?.notifySelectionMode(isFlagsEnabled)

}
