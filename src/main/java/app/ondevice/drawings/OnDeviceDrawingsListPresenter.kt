package app.ondevice.drawings

import accessibility.StatefulView
import accessibility.ViewState
import android.app.Application
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import app.base.ValueHolder
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import app.common.AccessibilityHelper
import app.common.AconexSharedPreferenceManager
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import app.dashboard.documents.DocumentDiffCallback
import app.dashboard.documents.QueueResponseHandler
import app.di17.AconexQueueFacade
import app.documents.metadata.DocumentMetaDataTask
import app.drawings.coroutines.DrawingTask
import app.drawings.coroutines.ErredDocumentsFromDbCoroutine
import app.drawings2.DrawingsListAdapter
import app.offline.DocumentQueries
import app.issues2.IssueRemoteSource
import app.savedsearch.ClickDispatcher
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.search.SearchActivity
import document.dto.DocumentsListDto
import fieldmetadata2.FieldMetaDataTask
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This class acts as the controller between the Drawings List View and the backend
 *
 * Responsibilities: loading data from the backend and updating the state of the view
 *
 */
class OnDeviceDrawingsListPresenter(
    val erredDocumentRepository: DrawingTask,
    val drawingRepository: FieldMetaDataTask,
    val documentRepository: IssueRemoteSource,
    val bannerProvider: DocumentMetaDataTask,
    val userSession: CurrentContext,
    private val downloadRequestManager: AconexQueueFacade,
    private val application: Application?,
    private val workerIdProvider: AconexSharedPreferenceManager,
    private val settings: QueueResponseHandler
) : app.base.BasePresenter<DrawingsListFragment>() {

    // TRUE When we are waiting for a response from the server.
    var isLoading = false

    // TRUE When more data can be loaded from the server (false after last page of results)
    var hasNextPage = false

    // The list screen reads the same flag as the last-page mark that stops further fetches.
    var isLastPage: Boolean
        get() = hasNextPage
        set(value) {
            hasNextPage = value
        }

    // TRUE When we are waiting for the server response to a "Pull to refresh" request.
    private var isRefreshing = false

    var searchQuery: String? = null
    var pageIndex = 0

    // The list screen this presenter serves (the holder's value).
    val view: DrawingsListFragment?
        get() = value
    private val responseCallback: IAconexQueueResponse = settings

    // Empties the list screen's filter params, so the next fetch is unfiltered.
    fun clearMailFilters() {
        view?.filterParams?.clear()
    }


    companion object {
        fun handleDrawingsResult(
            presenter: OnDeviceDrawingsListPresenter,
            result: DocumentsListDto
        ) {
            // Without an attached fragment the result is dropped. setDrawingList is run on Main
            // because it updates views.
            presenter.value?.let { fragment ->
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    presenter.setDrawingList(result)
                }
            }
        }
    }

    fun fetchDrawings(
        networkMonitor: NetworkMonitor,
        refresh: Boolean,
        query: String?,
        isSearch: Boolean?,
        params: HashMap<String, Any?>,
        reload: Boolean,
        option: Long?,
    ) {
        // Skip while loading, or when hasNextPage is set and this is not a refresh
        if (isLoading || (hasNextPage && !refresh) || (isSearch == true && hasNextPage && !refresh)) return

        // isLoading is set before anything is launched, so calls that arrive before the result is
        // applied return immediately.
        isLoading = true
        isRefreshing = refresh

        // Show progress bar for search
        if (isSearch == true && pageIndex == 0) {
            // The progress bar is only shown inside SearchActivity and only for the first page.
            value?.activity?.takeIf { it is SearchActivity }?.let {
                (it as SearchActivity).getProgressBar()?.visibility = View.VISIBLE
            }
        }

        // Update UI for refresh

        if (refresh) value?.fragmentDrawingListBinding?.listContainer?.isRefreshing = true

        // Update search query
        query?.let { searchQuery = it }

        // Launch data fetch coroutine
        val searching = isSearch == true
        value?.lifecycleScope?.launch {
            FetchDisciplinesCoroutine(this@OnDeviceDrawingsListPresenter, refresh, networkMonitor, searching, reload, params, option).run()
        }
    }

    /**
     * This method considers the situation that new filter or sort is applied and
     * new metadata has to be fetched else makes call for fetch drawings.
     */
    fun getDrawings(
        reset: Boolean,
        networkMonitor: NetworkMonitor,
        params: HashMap<String, Any?>, mode: Int, skipMetadata: Boolean, reload: Boolean
    ) {
        // A reset starts again at page 1, and any other call moves one page forward. After
        // resetSearch sets pageIndex to 0, the first non-reset call loads page 1.
        if (reset) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        if (reset) {
            value?.let {
                it.lifecycleScope.launch(Dispatchers.IO) {
                    val userId = userSession.user?.userId ?: ""
                    val currentTimeMillis = System.currentTimeMillis()
                    // Builds an id of the form "<userId>-download_refresh-<millis>", for example
                    // "42-download_refresh-1000". toInt() also normalises the id, so "007" becomes
                    // "7". When the id is not decimal text nothing is looked up.
                    val dummyUniqueId = (userId.toIntOrNull() ?: return@launch).toString() + "-download_refresh-" + currentTimeMillis
                    val drawingsLastUpdatedTime =
                        application?.applicationContext?.let { context ->
                            workerIdProvider.getDrawingLastUpdatedTime(context)
                        }
                    // No refresh request is built when there is no application context or no
                    // stored last-updated time.
                    val drawingRequest: UpdateDocumentDownloadOnRefreshWorkerData? = drawingsLastUpdatedTime?.let { updatedTime ->
                        DocumentQueries.findRefreshWorkerData(
                            updatedTime, dummyUniqueId
                        )
                    }
                    if (drawingRequest != null) {
                        // The lookup runs on IO, but the request is queued from the main thread.
                        value?.lifecycleScope?.launch(Dispatchers.Main) {
                            downloadRequestManager.addRequest(
                                drawingRequest,
                                this@OnDeviceDrawingsListPresenter.responseCallback
                            )
                        }
                    }
                }
            }
        }
        if (skipMetadata || (searchQuery != null && !searchQuery.isNullOrEmpty())) {
            loadDrawingsPage(pageIndex, mode, networkMonitor, params, reset, reload)
        } else {
            // The page number is captured here so the coroutine uses this call's page even if
            // pageIndex changes before it runs.
            val page = pageIndex
            // These three coroutines are launched independently. Nothing orders the IO jobs
            // against the Main job.
            value?.lifecycleScope?.launch(Dispatchers.IO) {
                FetchMetaDataCoroutine(this@OnDeviceDrawingsListPresenter).run()
            }
            value?.lifecycleScope?.launch(Dispatchers.Main,
                block = CallDrawingListRequestCoroutine(page, mode, this@OnDeviceDrawingsListPresenter, networkMonitor, params, null, reset, reload)
                    as suspend CoroutineScope.() -> Unit)
            value?.lifecycleScope?.launch(Dispatchers.IO) {
                FetchMetadataAndProceedCoroutine(this@OnDeviceDrawingsListPresenter).run()
            }
        }
    }

    /**
     * Fetch the next page of drawings
     */
    fun loadDrawingsPage(
        page: Int,
        mode: Int,
        networkMonitor: NetworkMonitor,
        params: HashMap<String, Any?>,
        reset: Boolean,
        reload: Boolean
    ) {
        value?.let {
            it.lifecycleScope.launch(Dispatchers.IO) {
                GetDrawingsListFromServerCoroutine(page, mode, this@OnDeviceDrawingsListPresenter, networkMonitor, params, reset, reload).run()

            }
        }
    }

    /**
     * Get status of erred documents to show banner
     */
    fun getErredDocumentBannerStatus() {
        val currentFragment = value ?: return
        if (!currentFragment.isAdded || !currentFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        currentFragment.lifecycleScope.launch {
            try {
                val documentList = withContext(Dispatchers.IO) {
                    ErredDocumentsFromDbCoroutine(erredDocumentRepository)()
                }
                // The lifecycle is checked again after the IO work, because the fragment may have
                // stopped or detached in the meantime. requireActivity() would throw if it had
                // detached.
                if (!currentFragment.isAdded || !currentFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    return@launch
                }
                val isNotEmpty = !documentList.isNullOrEmpty()
                // A null list counts as empty, so the banner gets size 0 and is not shown.
                val size = documentList?.size ?: 0
                (currentFragment.requireActivity() as DrawingsListActivity).updateUnsavedBanner(
                    size, isNotEmpty && size > 0
                )
                currentFragment.fragmentDrawingListBinding.closeIcon.visibility = View.GONE
            } catch (e: Exception) {
                // Any failure leaves the banner as it was.
                e.message
            }
        }
    }

    /**
     * Refreshes the previously selected row and reloads the drawings.
     */
    fun loadFilteredDrawings(
        networkMonitor: NetworkMonitor,
        params: HashMap<String, Any?>,
        mode: Int,
        reload: Boolean,
        option: Long?
    ) {
        this.value?.let {
            val adapterPresenter = it.drawingListAdapter.onDeviceDrawingsListAdapterPresenter
            // The previously selected row is redrawn and scrolled into view. The selection is then
            // cleared so the next reload does not repeat this.
            adapterPresenter.selectedPosition?.let { position ->
                adapterPresenter.value?.let { adapter ->
                    adapter.notifyItemChanged(position)
                    adapter.recyclerView.layoutManager?.scrollToPosition(position)
                }
            }
            adapterPresenter.selectedPosition = null
        }
        // Online status is passed as the refresh flag. When offline, the call is not a refresh, so
        // fetchDrawings returns early while hasNextPage is true. isSearch is false when a fragment
        // is attached and null otherwise.
        fetchDrawings(
            networkMonitor,
            networkMonitor.isOnline(),
            searchQuery,
            if (value != null) false else null,
            params,
            reload,
            option
        )
    }

    /**
     * Update the list adapter with results.
     * @param result the drawing list result
     */
    suspend fun setDrawingList(
        result: DocumentsListDto
    ) {
        val fragment = value ?: return
        try {
            // The diff is calculated on Dispatchers.Default to keep it off the main thread. Only
            // the UI updates run after withContext returns.
            val (diffResult, newItems) = withContext(Dispatchers.Default) {
                val current = fragment.adapterItems.toMutableSet()

                // The footer is removed before diffing so it never ends up among the documents. It
                // is added back after applyDataSource, through addFooter.
                val footer = current
                    .lastOrNull() as? DrawingsListAdapter.FooterState
                footer?.let { current.remove(it) }

                val newSet = buildSet<Any> {
                    // The first page or a pull-to-refresh replaces the list. Later pages are
                    // appended to the current items. Because a set is built, an item already in
                    // the current list is not added twice.
                    if (pageIndex == 1 || isRefreshing) {
                        addAll(result.documents)
                    } else {
                        addAll(current)     // existing
                        addAll(result.documents)   // new items
                    }
                }

                val diff = DocumentDiffCallback(current, newSet)

                Pair(
                    DiffUtil.calculateDiff(diff),
                    newSet.toMutableSet()
                )
            }
            // isLoading is cleared before the awaitingResult check, so a result that is skipped
            // does not block the next fetchDrawings call.
            isLoading = false
            if (fragment.awaitingResult) {
                return
            }
            fragment.applyDataSource(
                items = newItems,
                isFirstPage = pageIndex == 1 || isRefreshing,
                dataSource = result.dataSourceType,
                diffResult = diffResult
            )
            updateHasNextPage()
            fragment.addFooter(fragment.drawingListAdapter)
            searchQuery?.let {
                val totalResults = result.totalResults
                (fragment.activity as? SearchActivity)?.updateResultsCount(totalResults, it)
            }
            // Lists opened from the navigation menu skip the last-refreshed time and the
            // swipe-refresh updates.
            if (!fragment.fromNavMenu) {
                updateLastRefreshed(result)
                fragment.setRefreshEnabled(true)
                fragment.fragmentDrawingListBinding.listContainer.isRefreshing = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // isRefreshing is reset even when applying the result throws. Otherwise the next page
            // would be treated as a refresh and replace the list.
            isRefreshing = false
        }

    }

    /**
     * Empties the search text after exiting from search
     */
    fun resetSearch() {
        // Paging state is cleared so the next fetch starts from the first page again.
        isLoading = false
        hasNextPage = false
        pageIndex = 0
        val query = searchQuery
        if (query != null) {
            value?.run {
                this.activity?.takeIf { it is SearchActivity }?.let {
                    activity?.let { act ->
                        (act as SearchActivity).hideResultsCount()
                        (act as? DrawingsListFragment.Callbacks)?.clearSearch()
                    }
                }
                (this as StatefulView).showState(this.context, ViewState.NO_SEARCH_RESULTS, null, extraMessage = query)
            }
            value?.activity?.takeIf { it is SearchActivity }
                ?.run { (this as SearchActivity).getProgressBar()?.visibility = View.GONE }
        } else {
            value?.showEmptyState()
        }
    }

    /**
     * Re-reads the shown documents from the database, so rows changed or removed meanwhile are
     * brought up to date in the list.
     */
    fun reloadOnResume() {
        val fragment = value ?: return
        fragment.lifecycleScope.launch {
            registerDocObserver(fragment.sortType)
        }
    }

    /**
     * Brings the shown rows up to date from the database, as on resume.
     */
    fun refreshDbJobService() {
        reloadOnResume()
    }

    /**
     * Sets the UI into loading mode
     */
    fun showLoading() {
        val fragment = value ?: return
        (fragment as StatefulView).showState(fragment.context, ViewState.LOADING)
        AccessibilityHelper.ContentDescriptionHelper.announceEvent(
            fragment.context, fragment.getString(
                R.string.loading, fragment.context?.getString(
                    R.string.drawings
                )
            )
        )
    }

    fun showNetworkError() {
        isLoading = false
        value?.fragmentDrawingListBinding?.listContainer?.isRefreshing = false
        value?.setRefreshEnabled(true)
        value?.let { fragment ->
            if (fragment.drawingListAdapter.itemCount == 0) {
                fragment.applyDataSource(mutableSetOf(), true, DataSourceType.BLANK, null)
                fragment.fragmentDrawingListBinding.listContainer.visibility = View.GONE
                fragment.showState(
                    fragment.context,
                    ViewState.NETWORK_ERROR,
                    ClickDispatcher(fragment, 25)
                )
            } else {
                fragment.removeLastItem(fragment.drawingListAdapter)
                fragment.view?.let {
                    Snackbar.make(
                        it,
                        fragment.getString(R.string.a_network_problem_interrupted_this_action),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }


    /**
     * sets the last refreshed value while fetching data from server
     */
    private fun updateLastRefreshed(result: DocumentsListDto) {
        val documentsListDto = result
        if (documentsListDto.dataSourceType == DataSourceType.SERVER) {
            value?.let {
                // Only the first page from the server updates the last-updated time. Later pages
                // and local data leave it as it is.
                if (pageIndex == 1) {
                    it.lastUpdated = Date()
                    it.showLastUpdatedSnackbar()
                }
            }
        }
    }


    /**
     * updates if there is next page or not based on page limit
     */
    fun updateHasNextPage() {
        // A next page is assumed whenever the list holds at least one full page. With a page size
        // of 25, 25 or more items set this true and 24 or fewer set it false. This call needs an
        // attached fragment, because value!! throws when value is null.
        hasNextPage =
            erredDocumentRepository.documentRepository
                .pageSize <= value!!.drawingListAdapter.items.size
    }
}
