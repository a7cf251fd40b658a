/*
 * Reads saved document filter settings from the local store and turns them into a sort type,
 * filter criteria and file content search flag, then starts loading drawing pages. The three
 * Ref.BooleanRef arguments are outputs shared with the caller, and they are read at the end to
 * post icon and badge events. An initial fetch restarts the page counter and clears stored file
 * and download status. A search query or force flag leads to one background fetch; otherwise
 * metadata is refreshed, the page is loaded directly, and then it is reloaded in the background.
 */
package app.drawings

import app.callbacks.AppUtils
import app.documents.metadata.FilterFromDbFetchTask
import app.common.NetworkMonitor
import documents.search.FilterQueryBuilder
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref

suspend fun DrawingsListViewModel.fetchDisciplinesAndProceed(
    sortChanged: Ref.BooleanRef,
    fileContentSearchChanged: Ref.BooleanRef,
    fileContentSearch: Boolean?,
    isInitialFetch: Boolean,
    networkMonitor: NetworkMonitor,
    useDefaults: Boolean,
    disciplinesFilterCriteriaMap: HashMap<String, Any>?,
    forceFetchDrawings: Boolean,
    filterFound: Ref.BooleanRef
) {
    val filters: DocumentFilterValuesListDto = withContext(Dispatchers.IO) {
        // A null result becomes an empty DTO, so the reads below see no sort type, no filter list
        // and no saved file content flag.
        FilterFromDbFetchTask(appConfig, isPdfSearchError).fetch() ?: DocumentFilterValuesListDto()
    }

    // Sort type 3 is the default sort option
    sortChanged.element = if (filters.sortType != null) filters.sortType!!.toInt() != 3 else false

    for (item in filters.filterList ?: emptyList()) {
        // Items with null or empty selected options are skipped, and one selection is enough to
        // set filterFound, which this loop never clears.
        item.selectedFilterOptions?.takeIf { it.isNotEmpty() } ?: continue
        filterFound.element = true
    }

    // This is null when no filter list was saved, which leaves filterCriteria null unless defaults
    // replace it.
    val searchMap: HashMap<String, Any>? = filters.filterList?.let { FilterQueryBuilder.buildSearchMap(it, false, false) as HashMap<String, Any> }
    filters.fileContentSearch?.let { fileContentSearchChanged.element = it }

    // The caller's value decides file content search; when null, the saved setting applies, else off.
    fileContentSearchChanged.element = fileContentSearch ?: filters.fileContentSearch ?: false
    val resetAll = isInitialFetch
    val network = networkMonitor
    val forceFetch = forceFetchDrawings
    var filterCriteria = searchMap
    val effectiveUseDefaults = useDefaults
    // With defaults on, the caller's discipline criteria replace the saved ones, and the sort
    // falls back to 3 below.
    if (effectiveUseDefaults) {
        filterCriteria = disciplinesFilterCriteriaMap
    }
    val sortType = if (!effectiveUseDefaults && filters.sortType != null) {
        filters.sortType!!.toInt()
    } else {
        3
    }
    val isFileContentSearch = fileContentSearchChanged.element

    // loadedCount is the page number passed to the fetch calls: an initial fetch restarts it at 1,
    // otherwise it grows by one, so a count of 2 becomes page 3.
    if (resetAll) loadedCount = 1 else loadedCount++

    if (resetAll) {
        // The reset job is launched and not joined, so it runs alongside the page fetches below,
        // and the transaction commits both updates together or neither.
        viewModelScope.launch(Dispatchers.IO) {
            val tx = appConfig.dbHelper.writableDatabase
            tx.beginTransaction()
            try {
                filesDao.deleteFileStatusForAllFiles(tx)
                filesDao.resetLocalDrawingsAndDownloadStatusBeforeLoadingForProjectId(appConfig.projectId, tx)
                tx.setTransactionSuccessful()
            } finally {
                tx.endTransaction()
            }
        }
    }

    if (!forceFetch) {
        val query = drawingsQuery
        if (query != null && query.isNotEmpty()) {
            fetchDrawingsPageAsync(loadedCount, sortType, network, filterCriteria, resetAll, isFileContentSearch)
        } else {
            // Without a search query: refresh metadata, load the page now, then reload it in the background
            val pageNo = loadedCount
            val networkSync = network
            val filterCriteriaAsync = filterCriteria
            val resetAllAsync = resetAll
            val isFileContentSearchAsync = isFileContentSearch
            val disp = Dispatchers.IO
            fetchMetaData()
            fetchDrawingsPage(pageNo, sortType, networkSync, filterCriteriaAsync, resetAllAsync, isFileContentSearchAsync)

            val asyncPage = pageNo
            val asyncNetwork = network
            val asyncFilterCriteria = filterCriteria
            val asyncResetAll = resetAll
            val asyncIsFileContentSearch = isFileContentSearch
            // This runs in a scope made by AppUtils.newCoroutineScope, not in viewModelScope.
            AppUtils.newCoroutineScope(disp).launch {
                fetchDrawingsPageAsync(asyncPage, sortType, asyncNetwork, asyncFilterCriteria, asyncResetAll, asyncIsFileContentSearch)
            }
        }
    } else {
        fetchDrawingsPageAsync(loadedCount, sortType, network, filterCriteria, resetAll, isFileContentSearch)
    }

    viewModelScope.launch(Dispatchers.Main) {
        // Both events carry the same flag: it is true if the sort is not 3, any filter is selected
        // or file content search is on.
        val updateIconFill = sortChanged.element || filterFound.element || fileContentSearchChanged.element
        uiState.postValue(DrawingsListEvent.EnabledEvent(updateIconFill))
        val toggleBadge = sortChanged.element || filterFound.element || fileContentSearchChanged.element
        uiState.postValue(DrawingsListEvent.VisibilityEvent(toggleBadge))
    }
}
