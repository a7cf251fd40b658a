/*
 * Drives the checklist list screen. It picks the area the list is scoped to, fetches pages of
 * checklists or search results from the list task on IO coroutines, and hands each page back to
 * the fragment on the main thread. State shared across calls lives in mutable fields: loading and
 * loadingDefault together gate new fetches through isLoadingNow, requestedPage counts pages, and
 * selectedArea holds the current location. A typical load runs getDefaultLocation, then the
 * fragment's location selection, then getInspectionsList and applyPageResult, with
 * doOnInspectionFetchFail on errors. Several steps are delegated to helper classes that receive
 * the presenter or its fragment.
 */
package com.oracle.aconex.dashboard.inspections

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.work.Data
import app.base.AconexCoroutineScopes
import app.base.BasePresenter
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.inspection.model.InspectionsFilter
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.exceptions.DbException
import com.oracle.aconex.data.utils.exceptions.ServerException
import com.oracle.aconex.data.utils.exceptions.ServerExceptionType
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import app.common.AccessibilityHelper
import app.common.InspectionStatus
import app.common.NetworkMonitor
import app.di14.EvsariaRepositoryBuilder
import app.di22.ServiceModuleBuilder
import app.di22.AppComponent as InspectionComponent
import app.inspections.BreadcrumbFetcher
import app.inspections.DownloadPotentialAssigneesCoroutine
import app.inspections.InspectionFilterDataLoader
import app.inspections.InspectionListAdapter
import app.inspections.InspectionListPermissionCoroutine
import app.inspections.InspectionLocationRepository
import app.inspections.RefreshInspectionsCoroutine
import app.inspections.RequestParams
import app.inspections.UploadQueueCollector
import app.issues2.IssueTaskGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import fieldmetadata2.FieldMetaDataTask
import account.model.Area
import app.dto.DataPage
import app.di17.AconexQueueFacade
import app.currentcontext.CurrentContext
import inspections.InspectionListTask
import app.ui4.FragmentUtils
import androidx.work.WorkInfo
import app.pin.queue.UploadQueueManager

/**
 * Every UI call goes through value with a safe call, so when value is null the presenter still
 * updates its fields but shows nothing.
 */
class InspectionListPresenter(
    val currentContext: CurrentContext,
    val task: InspectionListTask,
    val issueGateway: IssueTaskGateway,
    val fieldMetaDataTask: FieldMetaDataTask,
    val networkMonitor: NetworkMonitor,
    val queueFacade: AconexQueueFacade,
    val coroutineScopes: AconexCoroutineScopes
) : BasePresenter<InspectionListFragment>() {
    /**
     * Written by getInspectionsSearchList from each request's key; the search itself reads the
     * keyword from the request's extras.
     */
    var searchKey: String? = null
    /**
     * True while a list or search fetch runs. It is cleared by the flow's onCompletion,
     * applyPageResult, showError and stopLoading.
     */
    var loading = false
    /**
     * True while getDefaultLocation resolves an area; it blocks list fetches just as loading does.
     */
    var loadingDefault = false
    /**
     * Keeps the last non-null total, because a page whose total is null leaves it unchanged.
     */
    var total = 0
    var selectedArea: Area? = null
    /**
     * Set to 1 on a reset or retry, otherwise incremented. The change happens before the loading
     * check, so it also happens on calls that then return without fetching.
     */
    var requestedPage = 0
    /**
     * Its value is passed as the status argument of fetchInspectionList, and null passes null.
     */
    var offlineStatus: InspectionStatus? = null
    /**
     * Stays -1 until the first page is applied, then holds the offset of the latest page.
     */
    var offset = -1
    /** Set while a fresh list load started after a filter reset is pending. */
    var pendingLoadMore = false
    var filter = InspectionsFilter()
    /**
     * Maps the area id of a page's first item to that page's offset. The key is null when that
     * item has no area, and a later page with the same first area overwrites the entry.
     */
    val offsets = HashMap<String?, Int>()
    var selectedIssueType: String? = null
    var userAndProject: Pair<User?, Project?>? = null
    var projectId: String? = null
    val tag = "InspectionListPresenter"
    /**
     * A linked set, so it keeps insertion order and ignores duplicate ids.
     */
    val pendingIds = linkedSetOf<String>()
    /** Checklist work results already sent to the upload queue observers. */
    val processedItems = HashSet<WorkInfo>()
    /**
     * Resolved again on every read. It is null when there is no fragment or context, or when the
     * application is not an AconexApplication.
     */
    val uploadQueueManager: UploadQueueManager?
        get() = (value?.context?.applicationContext as? AconexApplication)?.applicationComponent?.uploadQueueManager

    /**
     * The list task reports the page count as the page's total.
     */
    val totalPages get() = total
    /**
     * Each access builds a new repository from the metadata task and the current context.
     */
    val locationRepository get() = InspectionLocationRepository(fieldMetaDataTask, currentContext)

    /**
     * Takes the location stored for the current project as the area the searches run in.
     */
    suspend fun getSearchResultLocation() {
        // When no location is stored, selectedArea keeps its previous value.
        fieldMetaDataTask.getSelectedLocation(currentContext.getCurrentProject())?.let { selectedArea = it }
    }

    suspend fun getPotentialAssignees() {
        // Does nothing when no fragment is attached.
        value?.let { DownloadPotentialAssigneesCoroutine(it).downloadPotentialAssignees() }
    }

    suspend fun getBreadcrumb(area: Area?) = BreadcrumbFetcher(area, this).getBreadcrumbOfSelectedArea()

    /**
     * Stores the area chosen on the screen for the current project, where the list fetch reads it.
     */
    suspend fun setLocationsUpdated(fragment: InspectionListFragment) {
        // Either early return leaves both the stored location and selectedArea unchanged.
        val area = fragment.selectedArea ?: return
        val project = currentContext.getCurrentProject() ?: return
        // The location is saved before the field is updated, so the field changes only after the
        // save call returns.
        FieldMetaDataTask.saveSelectedLocation(fieldMetaDataTask, project, area)
        selectedArea = area
    }

    /**
     * Selects the recent area with the given id, looked up among the cached areas.
     */
    suspend fun selectRecentLocation(areaId: String) {
        // Cached areas are listed before recent ones, so when both contain the same id, the cached
        // area is the one selected. When nothing matches, nothing changes.
        val area = (fieldMetaDataTask.getAreas() + locationRepository.getRecentAreas())
            .firstOrNull { it.areaId == areaId } ?: return
        selectedArea = area
        // Switched to Main because selectLocation updates the fragment's views.
        withContext(Dispatchers.Main) { value?.selectLocation(area) }
    }

    /**
     * Passes an empty callback, so nothing runs after the store completes.
     */
    fun sendLocationProjectApiCall() =
        fieldMetaDataTask.storeSelectedLocationWithProject(currentContext.getCurrentProject(), selectedArea) {}

    /**
     * A list the activity left pending is fetched again from its first page.
     */
    suspend fun resumeRefreshInspectionList(fragment: InspectionListFragment) {
        // Arguments: reset to page 1, refresh, and not shared.
        if ((fragment.activity as? InspectionListActivity)?.pendingFlag == true) getInspectionsList(true, true, false)
    }

    companion object {
        @JvmField
        var debugMode = false
    }

    /**
     * Always applies the page with pending set to false, on the main thread.
     */
    private suspend fun handleInspectionPage(dataPage: DataPage, update: Boolean) {
        withContext(Dispatchers.Main) {
            applyPageResult(dataPage, update, false)
        }
    }

    /**
     * Runs on Main and first re-enables the location tab so the user can change area after a
     * failure.
     */
    suspend fun doOnInspectionFetchFail(throwable: Throwable) {
        withContext(Dispatchers.Main) {
            enableLocation()
            // A database error is logged and then shown through showError, which also clears
            // loading.
            if (throwable is DbException) {
                throwable.message?.let { Log.d(this.javaClass.simpleName, it) }
                showError()
            } else if (throwable is ServerException) {
                // For a network failure, an empty list gets the full network error screen. A list
                // that already has rows keeps them, drops its progress and empty-state markers,
                // and shows a long snackbar.
                if (throwable.type == ServerExceptionType.NETWORK_EXCEPTION) {
                    value?.stopRefreshing(false)
                    value?.setRefreshEnabled(true)
                    value?.run {
                        if (inspectionListAdapter.itemCount == 0) {
                            showNetworkError()
                        } else {
                            inspectionListAdapter.items.remove(InspectionListAdapter.PROGRESS_INDICATOR)
                            inspectionListAdapter.items.remove(InspectionListAdapter.EMPTY_STATE_INDICATOR)
                            value?.view?.let {
                                Snackbar.make(
                                    it, getString(
                                        R.string.a_network_problem_interrupted_this_action
                                    ), Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                } else {
                    // Any other server error is logged and shown the same way as a database error.
                    throwable.message?.let { Log.d(this.javaClass.simpleName, it) }
                    showError()
                }
            }
        }
    }

    fun enableLocation() {
        value?.run {
            fragmentInspectionListBinding?.locationTab?.run {
                root.isEnabled = true
            }
        }
    }

    /**
     * Output data with any key means NOT_PROCESSED with that output. Empty output means PROCESSED,
     * and the progress data is returned instead. For example, output {"id":"7"} gives (output,
     * NOT_PROCESSED), while an empty output with progress {"id":"7"} gives (progress, PROCESSED).
     */
    fun getWorkResult(workInfo: WorkInfo): Pair<Data, QueueRequestStatus> {
        var data = workInfo.outputData
        val status: QueueRequestStatus
        if (data.keyValueMap.isNotEmpty()) {
            status = QueueRequestStatus.NOT_PROCESSED
        } else {
            status = QueueRequestStatus.PROCESSED
            data = workInfo.progress
        }
        return Pair(data, status)
    }

    fun getDefaultLocation(networkStatus: NetworkMonitor, update: Boolean) {
        // The loader appears only on a first load, not on an update.
        if (!update) CoroutineScope(Dispatchers.Main).launch { value?.showLoading() }
        // Set before the coroutine starts, so any list fetch requested meanwhile returns at once.
        loadingDefault = true
        CoroutineScope(Dispatchers.IO).launch {
            val project = currentContext.getCurrentProject() ?: return@launch
            // A location already stored for the project wins. On an update only the field is set,
            // and the screen is not re-selected.
            val defaultArea = fieldMetaDataTask.getSelectedLocation(project)
            if (defaultArea != null) {
                loadingDefault = false
                selectedArea = defaultArea
                withContext(Dispatchers.Main) {
                    if (!update) value?.selectLocation(defaultArea)
                }
                return@launch
            }
            // Otherwise areas are fetched, with the online flag passed to the metadata task.
            fieldMetaDataTask.fetchAreasToList(networkStatus.isOnline).collect { result ->
                if (result.isSuccess && result.getOrNull() != null) {
                    val list = result.getOrNull()!!
                    loadingDefault = false
                    withContext(Dispatchers.Main) {
                        if (list.isNotEmpty()) {
                            // The first returned area becomes the selection, and selecting it
                            // makes the fragment load its list.
                            val area = Area(list[0].areaId, list[0].areaName, 0)
                            selectedArea = area
                            // The second argument is the inverse of update.
                            value?.selectLocation(area, !update)
                        } else {
                            // With no areas, the fragment is asked to load checklists without a
                            // location.
                            value?.loadInspections()
                        }
                    }
                    // Leaves only this emission's lambda; collection continues if the flow emits
                    // again.
                    return@collect
                }
                // Reached for a failed result or a null list.
                loadingDefault = false
                // Fall back to the first cached area and remember it as the selected location
                val areas = fieldMetaDataTask.getAreas()
                if (areas.isNotEmpty()) {
                    val firstArea = Area(areas[0].areaId, areas[0].areaName, 0)
                    // The fallback area is stored for the project with an empty callback before it
                    // is selected on screen.
                    fieldMetaDataTask.storeSelectedLocationWithProject(project, firstArea) {}
                    withContext(Dispatchers.Main) {
                        value?.selectLocation(firstArea)
                    }
                }
                // On an update, the failure path stops here without loading or stopping the
                // loader.
                if (update) return@collect
                withContext(Dispatchers.Main) {
                    // Offline, the fragment loads whatever it can. The loader is stopped only when
                    // the activity's pendingFlag is false, so a pending refresh keeps it running.
                    // Example: an attached fragment with pendingFlag false gives pending == false,
                    // and stopLoading runs.
                    if (!networkStatus.isOnline) value?.loadInspections()
                    val pending = value?.let {
                        (it.activity as InspectionListActivity?)?.pendingFlag ?: false
                    }
                    if (pending == false) stopLoading()
                }
            }
        }
    }

    fun getInspectionsList(reset: Boolean, refresh: Boolean, shared: Boolean) {
        if (reset) {
            requestedPage = 1
        } else requestedPage++
        if (isLoadingNow()) return
        loading = true
        // this call's page: a later call while this one loads moves requestedPage on before this fetch reads it
        val page = requestedPage
        CoroutineScope(Dispatchers.IO).launch {
            val loggedInUserAndProject = currentContext.getLoggedInUserAndProject()
            val retrofit = GsonParser.getInstance().retrofit
            // The area comes from the current project's stored selectedLocation JSON rather than
            // from the selectedArea field, which is then overwritten with it.
            val area = retrofit.fromJson(
                loggedInUserAndProject?.second?.selectedLocation, Area::class.java
            ) as Area?
            selectedArea = area
            // With no stored location, the flag is cleared and nothing is fetched or shown.
            if (area == null) {
                loading = false
                return@launch
            }
            withContext(Dispatchers.Main) {
                // The full loader appears only for the first page; later pages append.
                if (isFirstPage(page)) value?.showLoading()
                value?.let { fragment ->
                    val location = selectedArea
                    // Syncs the fragment's area, search bar and location label with the area used
                    // for this fetch.
                    fragment.selectedArea = location
                    fragment.setSearchContainerVisibility(true)
                    fragment.fragmentInspectionListBinding?.locationTab?.locationName?.text = location?.name
                    val presenter = fragment.inspectionListPresenter
                    // Stores the location again in a separate coroutine that the fetch does not
                    // wait for.
                    CoroutineScope(Dispatchers.IO).launch {
                        val project = presenter.currentContext.getCurrentProject()
                        if (project != null && location != null) {
                            presenter.fieldMetaDataTask.storeSelectedLocationWithProject(project, location) {}
                        }
                    }
                    // The click handler captures this fetch's location, so tapping the tab opens
                    // the location picker at that area.
                    fragment.fragmentInspectionListBinding?.locationTab?.root?.setOnClickListener {
                        fragment.launchLocations(location)
                    }
                    AccessibilityHelper.setAccessibilityFocus(
                        fragment.context, fragment.fragmentInspectionListBinding?.locationTab?.root
                    )
                }
            }
            // Uses the captured page, the area's id, the current online flag and the offline
            // status value.
            task.fetchInspectionList(
                loggedInUserAndProject,
                page,
                area.id,
                networkMonitor.isOnline,
                refresh,
                shared,
                offlineStatus?.value
            ).onStart {
            }.onEach { result ->
                if (!result.isSuccess || result.getOrNull() == null) {
                    // A failed or empty result reaches the fail handler as a plain Exception,
                    // which matches neither branch there, so only the location tab is re-enabled.
                    doOnInspectionFetchFail(Exception())
                } else {
                    // reset is passed on as the update flag.
                    handleInspectionPage(result.getOrNull()!!, reset)
                }
            }.onCompletion {
                // Runs on success, failure or cancellation, so the loading gate always reopens.
                loading = false
            }.catch {
                doOnInspectionFetchFail(it)
            }.flowOn(Dispatchers.IO).launchIn(CoroutineScope(Dispatchers.IO))
        }
    }

    fun getInspectionsSearchList(requestParams: RequestParams) {
        searchKey = requestParams.searchKey
        var area = selectedArea
        // A refresh replaces the area with the first cached area when any exist; otherwise the
        // current selectedArea is used.
        if (requestParams.refresh) {
            if (fieldMetaDataTask.getAreas().isNotEmpty()) {
                area = Area(fieldMetaDataTask.getAreas()[0].areaId, fieldMetaDataTask.getAreas()[0].areaName, 0)
            }
        }
        // A retry restarts at page 1; otherwise the next page is requested.
        if (requestParams.retry) {
            requestedPage = 1
        } else requestedPage++
        if (isLoadingNow()) return
        loading = true
        // this call's page: a later call while this one loads moves requestedPage on before this fetch reads it
        val page = requestedPage
        // When there is no area, the flag is cleared and no search is made.
        area?.run {
            if (isFirstPage(page)) value?.showLoading()
            CoroutineScope(Dispatchers.IO).launch {
                // The search reads its filters, including the keyword, from the request's extras
                // and its online flag from the request's network checker.
                task.searchInspectionList(
                    currentContext.getLoggedInUserAndProject(),
                    page,
                    this@run.id,
                    requestParams.extras,
                    requestParams.networkChecker.isOnline
                ).onStart {
                }.onEach { result ->
                    if (result.isSuccess && result.getOrNull() != null) {
                        // Search pages are always applied with update set to false, unlike list
                        // pages, which pass reset.
                        handleInspectionPage(result.getOrNull()!!, false)
                    } else {
                        doOnInspectionFetchFail(Exception())
                    }
                }.onCompletion {
                    loading = false
                }.catch {
                    doOnInspectionFetchFail(it)
                }.flowOn(Dispatchers.IO).collect()
            }
        } ?: run {
            loading = false
        }
    }

    fun buildRequestParams(searchKey: String, retry: Boolean, refresh: Boolean): RequestParams {
        val requestParams = RequestParams()
        requestParams.networkChecker = networkMonitor
        // The extras always mark the search as covering shared checklists and carry the keyword
        // under search_keyword.
        requestParams.extras = hashMapOf<String, Any>("shared_inspections" to true)
        requestParams.searchKey = searchKey
        if (requestParams.extras == null) requestParams.extras = hashMapOf()
        requestParams.extras!!["search_keyword"] = searchKey
        requestParams.refresh = refresh
        requestParams.retry = retry
        return requestParams
    }

    /**
     * Builds a new component on each call from the application component. It returns null when the
     * fragment's application is not an AconexApplication.
     */
    fun getInspectionComponent(): InspectionComponent? {
        val context = (value as Fragment).context
        val application = context?.applicationContext as? AconexApplication
        return if (application != null) ServiceModuleBuilder().apply {
            appComponent = application.applicationComponent
            networkModule = EvsariaRepositoryBuilder().converter(application.applicationComponent).build()
        }.build() else null
    }

    /**
     * Either flag being set counts as loading.
     */
    fun isLoadingNow() = loading || loadingDefault

    /**
     * Refreshes the field metadata from the server, then reloads the list from its first page.
     */
    suspend fun fetchInspections(forceRefresh: Boolean) = RefreshInspectionsCoroutine(this, forceRefresh)()

    /**
     * The screen's first load: the create button is offered when the project lets the user edit checklists
     * (InspectionListPermissionCoroutine), the project's saved filter is applied to the list, then the default
     * location is picked, and selecting it loads the list of that area (InspectionFilterDataLoader). Both flags are
     * those the list screen passes; the load reads neither.
     */
    suspend fun loadInspections(isFromCache: Boolean?, isAsyncTask: Boolean) {
        InspectionListPermissionCoroutine(this).checkTemplateEditPermission()
        InspectionFilterDataLoader(this).loadInspectionFilterData()
    }

    /**
     * Applies checklist save results to the list for as long as the caller's scope lives.
     */
    suspend fun collectInspectionAPICalls() = UploadQueueCollector(this).subscribe()

    fun loadInspectionsList() {
        if (!isLoadingNow()) {
            // Copies the task's pending list into a page with offset 0; a null list gives an empty
            // page.
            val page = DataPage(0)
            page.items = ArrayList(task.pendingList ?: emptyList())
            val promptShown = InspectionListFragment.updatePromptShown
            // The cached list is kept when it has items, or when a filter is active, and no update
            // prompt was shown. On phones with no filter it is shown as database results, and no
            // fetch happens. Example: 3 pending items, no filter and no prompt means the rows are
            // shown and the method returns.
            if (!(page.items.isEmpty() && value?.isFilterActive == false) && !promptShown) {
                if (value?.isFilterActive == false && value?.let { !FragmentUtils.isTablet(it) } == true) {
                    value?.applyInspectionsResult(
                        page.items, true, DataSourceType.DATABASE, false
                    )
                }
                return
            }
            // The prompt flag is consumed, so only the next call after a prompt forces a fetch.
            if (promptShown) InspectionListFragment.updatePromptShown = false
            // Offline, the no-internet screen is shown instead of fetching.
            if (!networkMonitor.isOnline) value?.showNoInternetScreen() else {
                value?.showLoading()
                CoroutineScope(Dispatchers.IO).launch {
                    // Fetches page 1 with refresh and not shared.
                    getInspectionsList(true, true, false)
                }
            }
        }
    }

    fun applyPageResult(dataPage: DataPage, update: Boolean, pending: Boolean) {
        // Reopens the loading gate before any UI work, so the fragment can request the next page
        // while handling this one.
        loading = false
        dataPage.total?.let { total = it }
        offset = dataPage.offset
        // An empty page leaves the offsets map unchanged.
        if (dataPage.items.size > 0) offsets[dataPage.items[0].area?.id] = offset
        val fragment = value
        fragment?.setRefreshEnabled(true)
        fragment?.stopRefreshing(false)
        fragment?.applyInspectionsResult(dataPage.items, update, dataPage.source, pending)
    }

    /**
     * Page 1, page 0 and no page all count as the first page.
     */
    fun isFirstPage(mPage: Int?) = mPage == 1 || mPage == null || mPage == 0

    fun stopLoading(update: Boolean = false, success: Boolean = false) {
        // Clears the loading flag and the activity's pendingFlag before telling the fragment to
        // finish loading.
        loading = false
        (value?.activity as? InspectionListActivity)?.run {
            pendingFlag = false
        }
        value?.finishLoading(update, success)
    }

    fun showInspections(dataPage: DataPage, update: Boolean, pending: Boolean) =
        applyPageResult(dataPage, update, pending)

    fun hideEmptyState() {
        value?.setEmptyStateVisibility(false)
    }

    fun showEmptyState(update: Boolean) {
        value?.setEmptyStateVisibility(true)
    }

    fun showOfflineState(update: Boolean, empty: Boolean) {
        value?.showNoInternetScreen()
    }

    /**
     * Clears loading so a retry is not blocked by the failed fetch.
     */
    fun showError() {
        loading = false
        value?.showNetworkError()
    }
}
