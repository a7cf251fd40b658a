package app.drawings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.common.AconexSharedPreferenceManager
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import app.di17.AconexQueueFacade
import app.documents.metadata.DocumentMetaDataTask
import app.drawings.coroutines.DrawingTask
import app.drawings.coroutines.OfflineDownloadService
import app.issues2.IssueRemoteSource
import document.dto.DocumentsListDto
import fieldmetadata2.FieldMetaDataTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the drawing list: pages of the current set fetched from the server (or read from the
 * device when offline), the search text and filters they were fetched with, and the events the
 * list screen shows.
 */
class DrawingsListViewModel(
    @JvmField val drawingRepository: DrawingTask,
    @JvmField val dataSource: FieldMetaDataTask,
    @JvmField val syncManager: IssueRemoteSource,
    @JvmField val appConfig: DocumentMetaDataTask,
    @JvmField val application: Application,
    @JvmField val userSession: AconexSharedPreferenceManager,
    @JvmField val preferences: AconexQueueFacade,
    @JvmField val networkStore: OfflineDownloadService,
    @JvmField val analytics: CurrentContext,
    @JvmField val drawingsState: app.dashboard.documents.QueueResponseHandler
) : ViewModel() {

    @JvmField
    val logTag: String = DrawingsListViewModel::class.java.simpleName

    /** Resets the drawings' local file status before a first page; the database is the task's. */
    @JvmField
    val filesDao = FilesDao()

    init {
        appConfig.dbHelper = DrawingFilesDbHelper(application)
    }

    @JvmField
    val uiState = MutableLiveData<DrawingsListEvent>()

    /** Told about the download work the list queues. */
    @JvmField
    val docObserver = QueueResponseHandler(this)

    /** The search text of the list; null or empty lists the whole current set. */
    @JvmField
    var drawingsQuery: String? = null

    @JvmField
    var searchText: String? = null

    /** The number of the last page asked for; 1 is the first page. */
    @JvmField
    var loadedCount: Int = 0

    @JvmField
    var isLoading: Boolean = false

    @JvmField
    var hasLoaded: Boolean = false

    @JvmField
    var isRefreshing: Boolean = false

    @JvmField
    var hasPendingSync: Boolean = false

    @JvmField
    var hasPendingLoad: Boolean = false

    @JvmField
    var isPdfSearchError: Boolean = false

    @JvmField
    var pendingDownload: Boolean = false

    val isFirstPage: Boolean
        get() = loadedCount <= 1

    /** The network monitor, filters and sort of the last load, so a refresh repeats it. */
    private var lastNetworkChecker: NetworkMonitor? = null
    private var lastFilters: HashMap<String, Any>? = null
    private var lastSortType: Int = 3

    /** Loads the first page again with the last search, filters and sort. */
    fun refresh() {
        val networkChecker = lastNetworkChecker ?: return
        loadDrawings(networkChecker, true, drawingsQuery, false, lastFilters, lastSortType, false)
    }

    /**
     * Starts the list: a refresh or first load fetches from the first page, otherwise the list
     * comes from the drawings kept on the device.
     */
    fun initData(networkChecker: NetworkMonitor, filters: HashMap<String, Any>, sortType: Int, configServerVersion: String?) {
        viewModelScope.launch(Dispatchers.Main, block = { InitDataCoroutine(this@DrawingsListViewModel, networkChecker, filters, sortType, configServerVersion, null).invokeSuspend(Unit) })
    }

    /**
     * Loads drawings with the given search and filters. A refresh or a new search starts again at
     * the first page; otherwise the next page is fetched.
     */
    fun loadDrawings(
        networkChecker: NetworkMonitor,
        isRefresh: Boolean,
        searchText: String?,
        isSearch: Boolean?,
        filters: HashMap<String, Any>?,
        sortType: Int,
        reload: Boolean
    ) {
        isRefreshing = isRefresh
        lastNetworkChecker = networkChecker
        lastFilters = filters
        lastSortType = sortType
        if (isSearch == true || searchText != null) {
            drawingsQuery = searchText
            this.searchText = searchText
        }
        isLoading = true
        uiState.value = DrawingsListEvent.OpenEvent.INSTANCE
        viewModelScope.launch(Dispatchers.IO) {
            fetchDisciplinesAndProceed(
                Ref.BooleanRef(),
                Ref.BooleanRef(),
                null,
                isRefresh || reload || isSearch == true,
                networkChecker,
                filters != null && sortType == 3,
                filters,
                false,
                Ref.BooleanRef()
            )
        }
    }

    /** Fetches one page through the location and list requests. */
    fun fetchDrawingsPage(
        pageSize: Int,
        offset: Int,
        context: NetworkMonitor,
        params: HashMap<String, Any>?,
        ready: Boolean,
        forceRefresh: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            DrawingsListContinuation(pageSize, offset, this@DrawingsListViewModel, context, params, ready, forceRefresh)
        }
    }

    /** Makes sure the field metadata is there, then fetches the page. */
    fun fetchDrawingsPageAsync(
        pageIndex: Int,
        pageSize: Int,
        networkMonitor: NetworkMonitor,
        params: HashMap<String, Any>?,
        cached: Boolean,
        showLoader: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            FetchMetadataContinuation(pageIndex, pageSize, this@DrawingsListViewModel, networkMonitor, params, cached, showLoader)
        }
    }

    /** Puts a fetched page into the list. */
    fun fetchRecentDrawings(data: DocumentsListDto) {
        viewModelScope.launch(Dispatchers.Main, block = { SetDrawingListJob(this@DrawingsListViewModel, data, null).invokeSuspend(Unit) })
    }

    /** Lists the drawings kept on the device. */
    fun loadRecentDrawingFromDB() {
        viewModelScope.launch(Dispatchers.IO) {
            UpdateDrawingListAction(this@DrawingsListViewModel, hashMapOf()).execute()
        }
    }

    /** A finished download of the drawing: a failed one's queued request is removed. */
    fun cancelWorkerTask(docUuid: String, state: WorkInfo.State) {
        if (state === WorkInfo.State.FAILED) {
            preferences.removeRequestByTag(docUuid)
        }
    }

    companion object {
        @JvmStatic
        fun loadDrawingsStatic(
            viewModel: DrawingsListViewModel,
            networkChecker: NetworkMonitor,
            isRefresh: Boolean,
            searchText: String?,
            isSearch: Boolean?,
            filters: HashMap<String, Any>?,
            sortType: Int,
            reload: Boolean,
            configServerVersion: String?
        ) {
            viewModel.loadDrawings(networkChecker, isRefresh, searchText, isSearch, filters, sortType, reload)
        }
    }
}
