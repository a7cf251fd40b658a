/*
 * Drives a paged document list screen. requestDocuments and requestFilteredDocuments refuse to
 * start while a load is in flight, or once a recent list has loaded unless the call is a refresh.
 * They then read the stored filter values, work out the request filters, sort and page, and ask
 * documentRepository for a page. setDocumentList sends empty results to an empty screen; otherwise
 * filterDocumentList merges the page with the shown items, computes a DiffUtil diff off the main
 * thread and publishes it through uiState. Other flows load recent local documents, check free
 * storage before a download, read the erred documents banner and save the sort type in Realm. The
 * pagination flags and the shown item set are read and written from coroutines on the IO, Default
 * and Main dispatchers.
 */
package app.document.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.work.WorkInfo
import app.di17.AconexQueueFacade
import app.mail.repository.ProjectDirectorySource
import app.dashboard.documents.DocumentDiffCallback
import app.dashboard.documents.QueueResponseHandler
import app.drawings.coroutines.DrawingTask
import app.documents.adapter.DocumentsListAdapter
import documents.search.FilterQueryBuilder
import app.documents.metadata.DocumentMetaDataTask
import document.dto.DocumentDto
import document.dto.DocumentsListDto
import app.projects.usecase.ProjectsTask
import app.mail.realm.RealmDeleteTransaction as ProjectRealmDeleteTransaction
import app.documents.task.DocumentTask
import app.documents.task.ErredDocumentsLookup
import app.issues2.IssueRemoteSource
import app.common.NetworkMonitor
import app.common.StorageMonitor
import app.currentcontext.CurrentContext
import app.common.AconexSharedPreferenceManager
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.repository.ProjectSortTypeTransaction
import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentMetaDataDto
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dashboard.documents.DocumentsDownloadState
import viewmodel.DocumentsUiState
import viewmodel.PagingEvent

/**
 * ViewModel responsible for managing document list presentation,
 * filtering, sorting, recent documents and storage checks before downloads.
 */
class DocumentsListViewModel constructor(
    application: Application,
    val dataSourceProvider: QueueResponseHandler,
    val workManager: CurrentContext,
    val documentRepository: DocumentTask,
    val metaDataRepository: DocumentMetaDataTask,
    val filterRepository: DrawingTask,
    val searchRepository: IssueRemoteSource,
    val projectDirectorySource: ProjectDirectorySource,
    val projectRepository: ProjectsTask,
    val accessRepository: AconexQueueFacade,
    val networkMonitor: AconexSharedPreferenceManager,
) : AndroidViewModel(application), IAconexQueueResponse {

    val appContext: Application = application

    val tag: String = DocumentsListViewModel::class.java.simpleName
    /**
     * One-off screen events. Many are sent with postValue from background threads, and LiveData
     * keeps only the newest pending posted value. Two posts made back to back, such as
     * RecentDocumentsMode then ShowProgress in getRecentDocuments, can therefore reach observers
     * as the second alone. Events set through value on Main are each delivered.
     */
    val viewState = MutableLiveData<DocumentsListState>()

    /** What the list screen observes: the loaded page, loading or an error. */
    val uiState = MutableLiveData<DocumentsUiState>()
    val pagingEvent = MutableLiveData<PagingEvent>()
    val deletedDocumentId = MutableLiveData<String>()
    val revertedDocumentIds = MutableLiveData<Pair<String, String?>>()

    /** The queued work reported for the list's tag (see handleResponseForTag). */
    val workStatus = MediatorLiveData<List<WorkInfo>>()

    // Screen state copied from the list screen
    var isOffline = false
    /**
     * getSearchResultsWithFilter passes this flag as the connectivity argument; the other loads
     * ask the NetworkMonitor they are given.
     */
    var isNetworkAvailable = false
    var isReadOnly = false

    /**
     * A val, so every getDocumentListCr call receives this same pair unchanged.
     */
    val pendingSort = Pair("", 0)

    // The queue response handler (the first constructor value) holds these four streams.
    val defaultSortType = dataSourceProvider.responses
    /**
     * Each of these four fields is read once, at construction. If the handler later exposes a
     * different object, these fields keep the first one.
     */
    val defaultSortOrder = dataSourceProvider.statuses
    val defaultFilterType = dataSourceProvider.tagResponses
    val defaultViewMode = dataSourceProvider.errors

    // Pagination state
    var pageOffset = 0
    /**
     * The request guard. requestDocuments and requestFilteredDocuments set it before launching any
     * work. It is cleared by the empty-result branch of setDocumentList, by showEmptyScreen and by
     * filterDocumentList.
     */
    var isRequestInFlight = false
    /**
     * Copied from isRefresh when a request starts. filterDocumentList reads it to replace the list
     * rather than append to it, then resets it to false.
     */
    var isRefreshing = false
    /**
     * Once true, the request guard only lets refreshes through. showEmptyScreen sets it back to
     * false.
     */
    var hasLoadedRecent = false

    /**
     * When true, filterDocumentList still computes the diff but publishes nothing and leaves
     * selectedDocumentIds as it was.
     */
    var isCancelled = false

    // Filter state
    var isFilterActive = false
    /**
     * Passed to fetchDocumentMetaData. For an empty server result it selects showEmptyScreen over
     * NoDocumentsFound.
     */
    var isLoading = false
    /**
     * In search mode the caller's filters and sort are used. Otherwise the stored filter values
     * take their place. The flag is also passed to buildSearchMap and getDocumentListCr.
     */
    var isSearchMode = false
    /**
     * Any other value, null included, counts as off. The comparison is case-sensitive, so "True"
     * is off.
     */
    var fileContentSearch: String? = null  // "true" turns on file content search in search mode
    var itemCount = 0

    // Currently selected folder (if user is browsing specific folder)
    var folderId: String? = null

    // Filter category asked for by the last requestFilteredDocuments call
    private var requestedCategory: DocumentFilterCategoryDto? = null

    /** The search text and the storage limit state published with an updated page (SetDocumentsListDtoJob). */
    @JvmField
    var query: String? = null
    @JvmField
    var storageLimitState = 0

    /**
     * This instance is attached to the low-storage states. The byte and percent figures come from
     * StorageMonitor's static calls, not from this instance.
     */
    val memoryInfo = StorageMonitor()

    /**
     * Holds the items currently shown in the list: documents, plus possibly a LoadingState footer
     * as the last element. filterDocumentList diffs new pages against it. Insertion-ordered sets
     * are used, so last() is the most recently added item.
     */
    var selectedDocumentIds: MutableSet<Any> = mutableSetOf()

    // Callback for adapter interactions
    val adapterCallback = DocumentsListResponseHandler(this)

    /** Applies updated filter and sort settings. */
    fun handleFilterUpdate(
        source: NetworkMonitor,
        sortType: String?,
        searchText: HashMap<String, Any?>?,
        folderId: String?,
        isFilterModified: Int,
        fileContentSearch: Boolean?,
        persistSearch: Boolean?
    ) {
        // Progress is posted before any branch runs, even when every request below is refused by
        // the guard.
        viewState.postValue(DocumentsListState.ShowProgress())

        // requestDocuments sets isRequestInFlight synchronously. Only the first of the up to three
        // requestDocuments calls in this method can pass the guard; the later ones return at once.
        if (isSearchMode) {
            // Arguments are placed as the signature takes them: isFilterActive serves as both
            // isRefresh and the filter flag, the map goes in as filters, isFilterModified as the
            // sort type and the sortType string as the search text.
            requestDocuments(
                source,
                isFilterActive,
                folderId,
                isFilterActive,
                searchText,
                isFilterModified,
                sortType
            )
        }

        if (isFilterActive) {
            requestDocuments(
                source,
                isFilterActive,
                folderId,
                isFilterActive,
                searchText,
                isFilterModified,
                sortType
            )
        }

        // True only when the argument is exactly false. Both null and true give false.
        val isFileContentSearch: Boolean = fileContentSearch == false

        // Example: filter inactive, fileContentSearch null and persistSearch true give
        // isFileContentSearch false, so the second branch runs. With the filter active, recent
        // documents are skipped only when fileContentSearch is true or null and persistSearch is
        // true.
        when {
            isFilterActive -> {
                if (isFileContentSearch || persistSearch != true) {
                    getRecentDocuments()
                }
            }

            !isFileContentSearch && persistSearch == true -> {
                // The fresh category becomes requestedCategory. isFilterModified goes in as the
                // sort type, filters are null and the sortType string goes in as the search text.
                requestFilteredDocuments(
                    source,
                    isFilterActive,
                    folderId,
                    isFilterActive,
                    DocumentFilterCategoryDto(),
                    isFilterModified,
                    null,
                    sortType
                )
            }

            else -> {
                requestDocuments(
                    source,
                    isFilterActive,
                    folderId,
                    isFilterActive,
                    searchText,
                    isFilterModified,
                    sortType
                )
            }
        }
    }

    /** Fetches recent documents from repository asynchronously. */
    fun getRecentDocuments() {
        viewState.postValue(DocumentsListState.RecentDocumentsMode())
        viewState.postValue(DocumentsListState.ShowProgress())
        // A holder that the IO block fills and the Main block reads. If the load throws, the
        // element stays null.
        val documentList = Ref.ObjectRef<DocumentsListDto>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A failure is swallowed here, which leads to the HideProgress branch below.
                documentList.element = documentRepository.getLocalDocumentList()
            } catch (ex: Exception) {
                ex.message
            }

            // Switches to Main, so that the flag and the posts are made on the main thread, where
            // the other list state is also set.
            withContext(Dispatchers.Main) {
                // This is set only when loading succeeded. After this, only refreshes pass the
                // request guard.
                hasLoadedRecent = documentList.element != null
                val extractedList: List<DocumentDto>? = documentList.element?.documents

                if (extractedList != null) {
                    // toSet merges documents that are equal and keeps the first-seen order.
                    viewState.postValue(DocumentsListState.SelectDocuments(extractedList.toSet()))
                } else {
                    viewState.postValue(DocumentsListState.HideProgress())
                }
            }
        }
    }

    /** Fetches document metadata and publishes the resulting state. */
    fun fetchMetaData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The current isLoading value is passed as the fetch argument.
            val metaData: DocumentMetaDataDto? = metaDataRepository.fetchDocumentMetaData(isLoading)

            // The flag is derived from the fetched metadata by the repository, not read from any
            // field here.
            val fileContentSearch: Boolean? = metaData?.let { metaDataRepository.isFileContentSearchEnabled(it) }

            val state =
                if (!fileContentSearch!!)
                    DocumentsListState.SetSearchEnabled(false)
                else
                    DocumentsListState.SetSearchEnabled(true)

            viewState.postValue(state)
        }
    }

    /** Handles selection of a document in the list. */
    fun onDocumentSelected(position: Int, documentUUID: String) {
        // The two coroutines are independent. The selection event and the opened mark have no
        // ordering between them.
        viewModelScope.launch(Dispatchers.Main) {
            viewState.value = DocumentsListState.DocumentSelected(documentUUID, position)
        }
        viewModelScope.launch(Dispatchers.IO) {
            documentRepository.markDocumentOpened(documentUUID)
        }
    }

    /** Stores document and updates its last accessed time. */
    fun storeADocumentAndUpdateAccessTime(documentResultsItem: DocumentDto) {
        // The catch only sees exceptions thrown while launching. Exceptions inside the launched
        // coroutines do not reach it.
        try {
            // Captured once, so both repositories record the same timestamp.
            val accessTime = System.currentTimeMillis()

            viewModelScope.launch(Dispatchers.IO) {
                documentRepository.updateLastAccessedTime(documentResultsItem.documentId, accessTime)
            }

            // With a filter active, the document is stored first and then the time is written
            // through filterRepository. That second write is launched again and is not awaited.
            if (isFilterActive) {
                viewModelScope.launch(Dispatchers.IO) {
                    documentRepository.storeADocumentCr(documentResultsItem)
                    updateAccessTime(accessTime, documentResultsItem.documentId)
                }
            } else {
                updateAccessTime(accessTime, documentResultsItem.documentId)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /** Updates last access time in the database. */
    fun updateAccessTime(accessTime: Long, uuid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // This is a second timestamp write, made through filterRepository, separate from the
            // documentRepository one.
            filterRepository.updateLastAccessedTime(uuid, accessTime)
        }
    }

    /** Pushes document list or empty state to UI. */
    fun setDocumentList(docListData: DocumentsListDto) {
        // Empty means both no documents and a zero total. Example: no documents with totalResults
        // 40 still goes to filterDocumentList.
        viewModelScope.launch(Dispatchers.Main) {
            if (docListData.documents.isEmpty() && docListData.totalResults == 0) {
                isRequestInFlight = false

                // SERVER results depend on isLoading, and DATABASE results always get the empty
                // screen. Any other source only clears the in-flight flag.
                when (docListData.dataSourceType) {
                    DataSourceType.SERVER -> {
                        if (isLoading) {
                            showEmptyScreen()
                        } else {
                            viewState.postValue(DocumentsListState.NoDocumentsFound.INSTANCE)
                        }
                    }

                    DataSourceType.DATABASE -> showEmptyScreen()
                    else -> {}
                }

            } else {
                // filterDocumentList suspends, so it runs inside this Main coroutine.
                filterDocumentList(docListData)
            }
        }
    }

    /** Emits UI state to show empty-document screen. */
    fun showEmptyScreen() {
        // Resets pagination. The next request passes the guard, and a later non-refresh load moves
        // pageOffset from 0 to 1.
        isRequestInFlight = false
        hasLoadedRecent = false
        pageOffset = 0

        val folderUUID = folderId
        // Without a folder, the view state and uiState both get an empty result: an empty set, a
        // BLANK source, no diff and a total of 0.
        if (folderUUID == null) {
            viewState.postValue(DocumentsListState.Empty())
            uiState.postValue(DocumentsUiState(DocumentsUiState.Status.SUCCESS, DocumentsUiState.Data(emptySet(), DataSourceType.BLANK, null, 0)))

        } else {
            viewModelScope.launch(Dispatchers.Main) {
                // Set with value on Main, so EmptyFolder and HideProgress both reach observers in
                // order.
                viewState.value = DocumentsListState.EmptyFolder(folderUUID)
                viewState.value = DocumentsListState.HideProgress()
            }
        }
    }

    /** Removes a failed download task and deletes the document's local data. */
    fun doCancelWorkerTaskAndDeleteData(docUuid: String, state: WorkInfo.State) {
        // Only a FAILED state removes the queued request tagged with the UUID. In every state the
        // local data is deleted.
        if (state === WorkInfo.State.FAILED) {
            accessRepository.removeRequestByTag(docUuid)
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Realm instances are tied to their thread, so this one is opened and closed within
            // the same block. finally closes it even if the transaction throws.
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction(ProjectRealmDeleteTransaction(docUuid, 4))
            } finally {
                realm.refreshAndClose()
            }
        }
    }

    /** Updates UI loaders for metadata and document refresh. */
    fun updateViewState(isLoading: Boolean, isOfflineSearchFailed: Boolean?) {
        isOfflineSearchFailed?.let {
            // The filter loader is shown only before the first page, when pageOffset is 0. The
            // request methods pass their isFilterActive value in as this flag.
            if (it && pageOffset == 0) {
                viewState.postValue(DocumentsListState.ShowFilterLoader())
            }
        }
        if (isLoading) {
            viewState.postValue(DocumentsListState.ShowRefreshing())
            viewState.postValue(DocumentsListState.Refresh.INSTANCE)
        }
    }

    /** Starts loading a page of documents using the stored filter values. */
    fun requestDocuments(
        source: NetworkMonitor,
        isRefresh: Boolean,
        folderId: String?,
        isFilterActive: Boolean?,
        filters: HashMap<String, Any?>?,
        sortType: Int?,
        searchText: String?
    ) {
        // A call passes only when nothing is in flight and either no recent list has loaded or
        // isRefresh is true. Example: with hasLoadedRecent true and isRefresh false, the call is
        // refused.
        if (!isRequestInFlight && (!hasLoadedRecent || isRefresh) && (!isFilterActive!! || !hasLoadedRecent || isRefresh)) {
            // Set before anything is launched, so a second call in the same main-thread turn is
            // refused.
            isRequestInFlight = true
            isRefreshing = isRefresh
            updateViewState(isRefresh, isFilterActive)
            // A null folderId keeps the previously selected folder.
            if (folderId != null) {
                this.folderId = folderId
            }
            // Both launches use viewModelScope's default dispatcher. The page load and
            // syncDocuments run with no ordering between them.
            viewModelScope.launch {
                loadDocumentsWithFilterValues(isRefresh, source, filters, sortType, isFilterActive, searchText)
            }
            viewModelScope.launch {
                documentRepository.syncDocuments()
            }
        }
    }

    /** Starts loading a page of documents for a filter category. */
    fun requestFilteredDocuments(
        source: NetworkMonitor,
        isRefresh: Boolean,
        folderId: String?,
        isFilterActive: Boolean?,
        category: DocumentFilterCategoryDto?,
        sortType: Int,
        filters: HashMap<String, Any?>?,
        searchText: String?
    ) {
        if (!isRequestInFlight && (!hasLoadedRecent || isRefresh) && (!isFilterActive!! || !hasLoadedRecent || isRefresh)) {
            isRequestInFlight = true
            isRefreshing = isRefresh
            updateViewState(isRefresh, isFilterActive)
            if (folderId != null) {
                this.folderId = folderId
            }
            // Saved for loadDocumentsWithCategory to read. The caller's filters are not passed on;
            // filters are rebuilt from the stored values.
            requestedCategory = category
            viewModelScope.launch(Dispatchers.IO) {
                loadDocumentsWithCategory(isRefresh, source, sortType, searchText, false)
            }
        }
    }

    /** Loads a page of documents, asking the server for the project's search fields when known. */
    suspend fun loadDocuments(
        isRefresh: Boolean,
        page: Int,
        source: NetworkMonitor,
        isFilterApplied: Boolean,
        filters: HashMap<String, Any?>?,
        sortType: Int?,
        fileContentSearch: Boolean?
    ) {
        // A non-null filters map is used directly, not copied, so the returnFields entry added
        // below also appears in the caller's map.
        var requestParams: HashMap<String, Any?> = HashMap()
        if (filters != null) {
            requestParams = filters
        }
        val schema: DocumentProjectFieldSearchSchema? = documentRepository.fetchProjectFieldSearchSchema()
        if (schema != null) {
            // The identifiers of the schema fields, with nulls dropped. Example: a, null and b
            // give [a, b].
            schema.documentProjectFieldSchemaList?.let { fields ->
                requestParams["returnFields"] = fields.mapNotNull { it.identifier }
            }
            // Both calls take the same arguments; they differ only in whether returnFields was
            // added. A null result publishes nothing.
            val documentList = documentRepository.getDocumentListCr(
                folderId, isRefresh, page, isFilterApplied, source.isConnected(), requestParams,
                sortType, fileContentSearch, false, pendingSort, isSearchMode, null
            )
            documentList?.let { setDocumentList(it) }
            return
        }
        val documentList = documentRepository.getDocumentListCr(
            folderId, isRefresh, page, isFilterApplied, source.isConnected(), requestParams,
            sortType, fileContentSearch, false, pendingSort, isSearchMode, null
        )
        documentList?.let { setDocumentList(it) }
    }

    /** Loads a page of documents for a filter category. */
    suspend fun loadFilteredDocuments(
        isRefresh: Boolean,
        page: Int,
        source: NetworkMonitor,
        isFilterApplied: Boolean,
        category: DocumentFilterCategoryDto,
        sortType: Int,
        filters: HashMap<String, Any?>?
    ) {
        // Delegates to DocumentTask's fetchDocumentList with this repository and casts the result
        // to a nullable list.
        val documentList = DocumentTask.fetchDocumentList(
            documentRepository, folderId, isRefresh, page, isFilterApplied, source.isConnected(), category, sortType,
            filters, false
        ) as DocumentsListDto?
        documentList?.let { setDocumentList(it) }
    }

    /** Reads the stored filter values, works out the request filters and starts loading the page. */
    suspend fun loadDocumentsWithFilterValues(
        isRefresh: Boolean,
        source: NetworkMonitor,
        filters: HashMap<String, Any?>?,
        sortType: Int?,
        isFilterMode: Boolean,
        searchText: String?
    ) {
        var hasSelectedFilters = false
        var isFileContentSearch = false
        if (isSearchMode) {
            isFileContentSearch = fileContentSearch.equals("true", false)
        }
        // The stored filter values are read on IO, then the method continues on the caller's
        // dispatcher.
        val filterValues: DocumentFilterValuesListDto = withContext(Dispatchers.IO) {
            metaDataRepository.getFilterValues()
        }
        filterValues.filterList?.let { filterList ->
            for (item in filterList) {
                if (!item.selectedFilterOptions.isNullOrEmpty()) {
                    hasSelectedFilters = true
                }
            }
        }
        // Counts as applied only when a stored sort type exists and is not 1. Example: 3 gives
        // true, while 1 or null gives false.
        var isSortApplied = filterValues.sortType != 1
        if (filterValues.sortType == null) {
            isSortApplied = false
        }
        // This tests the isFilterActive field, not the isFilterMode parameter. The stored filters
        // are used only outside search mode with no active filter.
        var requestFilters: HashMap<String, Any?>? = if (!isSearchMode && !isFilterActive) {
            filterValues.filterList?.let { FilterQueryBuilder.buildSearchMap(it, false, isSearchMode) }
        } else {
            filters
        }
        var requestSortType = sortType
        if (!isSearchMode) {
            requestSortType = filterValues.sortType
        }
        // Outside search mode, the stored flag is used, falling back to false when it is null.
        isFileContentSearch = if (isSearchMode) isFileContentSearch else filterValues.fileContentSearch ?: isFileContentSearch
        // Only stored selections count here; the caller's filters do not set this flag.
        val isFilterApplied = hasSelectedFilters
        // With no caller filters, filter mode sends an empty map and sort 1. Otherwise the stored
        // sort is used, even in search mode. Example: search mode, empty filters, stored 4 and
        // caller 2 send 4.
        if (filters.isNullOrEmpty()) {
            requestFilters = if (isFilterMode) HashMap() else requestFilters
            requestSortType = if (isFilterMode) 1 else filterValues.sortType
        }
        val fileContentSearchFlag: Boolean? = isFileContentSearch
        // A refresh restarts at page 1; otherwise the page advances, so 0 becomes 1 and 1 becomes
        // 2.
        if (isRefresh) {
            pageOffset = 1
        } else {
            pageOffset++
        }
        if (isRefresh) {
            // The cache clear is launched, not awaited, so it runs at the same time as the load
            // launched below.
            viewModelScope.launch(Dispatchers.IO) {
                documentRepository.clearCachedDocuments(folderId)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadDocuments(isRefresh, pageOffset, source, isFilterApplied, requestFilters, requestSortType, fileContentSearchFlag)
        }
        // Posted right away, before the page arrives. It is true when any filter is selected, a
        // stored sort is applied or file content search is on.
        viewState.postValue(
            DocumentsListState.SetLoading(hasSelectedFilters || isSortApplied || isFileContentSearch)
        )
    }

    /** Reads the stored filter values and starts loading the page for a new filter category. */
    suspend fun loadDocumentsWithCategory(
        isRefresh: Boolean,
        source: NetworkMonitor,
        sortType: Int,
        searchText: String?,
        isFilterMode: Boolean
    ) {
        var hasSelectedFilters = false
        // Called directly on the caller's dispatcher, which is IO when reached through
        // requestFilteredDocuments.
        val filterValues: DocumentFilterValuesListDto = metaDataRepository.getFilterValues()
        filterValues.filterList?.let { filterList ->
            for (item in filterList) {
                if (!item.selectedFilterOptions.isNullOrEmpty()) {
                    hasSelectedFilters = true
                }
            }
        }
        val filters = filterValues.filterList?.let { FilterQueryBuilder.buildSearchMap(it, false, isSearchMode) }
        val isFilterApplied = hasSelectedFilters
        val category = requestedCategory ?: DocumentFilterCategoryDto()
        // The stored sort type is used, and 1 when none is stored.
        val storedSortType = filterValues.sortType ?: 1
        if (isRefresh) {
            viewModelScope.launch(Dispatchers.IO) {
                documentRepository.clearCachedDocuments(folderId)
            }
        }
        // pageOffset is not advanced here. 0 becomes page 1, and any other value is requested as
        // it stands. Example: an offset of 3 requests page 3.
        var page = pageOffset
        if (page == 0) {
            page = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadFilteredDocuments(isRefresh, page, source, isFilterApplied, category, storedSortType, filters)
        }
    }

    /** Merges the loaded documents into the shown list and publishes the difference. */
    suspend fun filterDocumentList(docListData: DocumentsListDto) {
        // The same set object as selectedDocumentIds, so removing the footer also changes the
        // field.
        val currentItems = selectedDocumentIds
        val loadingItem: Any?
        if (currentItems.isNotEmpty()) {
            loadingItem = currentItems.last()
            // The loading footer is left out of the comparison and put back afterwards
            if (loadingItem is DocumentsListAdapter.LoadingState) {
                currentItems.remove(loadingItem)
            }
        } else {
            loadingItem = null
        }
        val page = pageOffset
        // Pages 0 and 1 and refreshes replace the list; later pages append to it. toSet keeps the
        // first position of a repeated document. Example: page 2 with 20 shown items and 20 loaded
        // gives up to 40.
        val newItems = (
            if (page != 1 && page != 0 && !isRefreshing) currentItems + docListData.documents
            else docListData.documents
            ).toSet()
        val diffCallback = DocumentDiffCallback(currentItems, newItems)
        // The diff runs on Default, between the shown items without the footer and the new items.
        val diffResult: DiffUtil.DiffResult = withContext(Dispatchers.Default) {
            DiffUtil.calculateDiff(diffCallback)
        }
        // The footer is restored to the old set after the diff, so that set keeps it until it is
        // replaced.
        if (loadingItem is DocumentsListAdapter.LoadingState) {
            currentItems.add(loadingItem)
        }
        // Cleared before publishing, so that the next page can be requested.
        isRequestInFlight = false
        if (!isCancelled) {
            // Main.immediate runs the block at once when already on Main, and dispatches it
            // otherwise. The new set carries no footer.
            viewModelScope.launch(Dispatchers.Main.immediate) {
                selectedDocumentIds = newItems.toMutableSet()
                uiState.value = DocumentsUiState(
                    DocumentsUiState.Status.SUCCESS,
                    DocumentsUiState.Data(newItems, docListData.dataSourceType, diffResult, docListData.totalResults)
                )
            }
        }
        isRefreshing = false
    }

    /** Checks free storage before a download and publishes a warning or starts the download. */
    fun checkStorageBeforeDownload(
        fileSize: Long?,
        documentId: String?,
        documentUuid: String?,
        fileName: String?,
        fileType: String?
    ) {
        // A null size skips every check and goes straight to the download.
        if (fileSize != null) {
            // 2 MB of headroom on top of the file size
            val requiredSpace = fileSize + 2097152
            val storageMonitor = memoryInfo
            val availableSpace = StorageMonitor.getAvailableBytes()
            // Example: a 10,000,000-byte file needs 12,097,152 bytes, so 12,000,000 available
            // bytes is too few.
            if (requiredSpace >= availableSpace) {
                viewState.postValue(DocumentsListState.OpenDocument(storageMonitor))
                return
            }
            val freeSpacePercent = StorageMonitor.getAvailablePercent()
            // Bands: above 10% and up to 20% gives NavigateToFolder, above 0% and up to 10% gives
            // NavigateToDocument. Example: 15% gives NavigateToFolder. Above 20%, or 0% and below,
            // falls through to the download.
            if (freeSpacePercent <= 20.0 && freeSpacePercent > 10.0) {
                viewState.postValue(
                    DocumentsListState.NavigateToFolder(memoryInfo, documentUuid, documentId, fileName, fileType)
                )
                return
            }
            if (freeSpacePercent <= 10.0 && freeSpacePercent > 0.0) {
                viewState.postValue(
                    DocumentsListState.NavigateToDocument(memoryInfo, documentUuid, documentId, fileName, fileType)
                )
                return
            }
        }
        requestDownload(documentId, documentUuid, fileName, fileType)
    }

    /** Emits UI state to start a document download. */
    fun requestDownload(documentId: String?, documentUuid: String?, fileName: String?, fileType: String?) {
        // Only the event is posted here; nothing is downloaded in this method.
        viewState.postValue(DocumentsListState.ShowDialog(documentId, documentUuid, fileName, fileType))
    }

    /** Opens the tapped document: the download request goes out without a storage check. */
    fun retryDocument(documentId: String, documentUuid: String, fileType: String, fileName: String) {
        // This method takes fileType before fileName, and requestDownload takes them the other way
        // round; the arguments are reordered here.
        requestDownload(documentId, documentUuid, fileName, fileType)
    }

    /** Opens the tapped document of a known size once free storage has been checked. */
    fun resyncDocument(fileSize: Long, documentId: String, documentUuid: String, fileType: String, fileName: String) {
        // The size is non-null, so the storage checks always run. The same reordering of fileName
        // and fileType applies.
        checkStorageBeforeDownload(fileSize, documentId, documentUuid, fileName, fileType)
    }

    /** Publishes whether the erred documents banner should be shown. */
    fun getErredDocumentBannerStatus() {
        viewModelScope.launch {
            try {
                // Runs on viewModelScope's default dispatcher, which is Main, and the result is
                // cast to a document list.
                val erredDocuments: List<DocumentDto> = ErredDocumentsLookup(documentRepository).run() as List<DocumentDto>
                withContext(Dispatchers.Main) {
                    // Both branches give ShowFilterCount with the count and whether it is
                    // non-zero. Example: 3 documents give (3, true), and none give (0, false).
                    val state = if (erredDocuments.isNotEmpty()) {
                        DocumentsListState.ShowFilterCount(erredDocuments.size, erredDocuments.isNotEmpty())
                    } else {
                        DocumentsListState.ShowFilterCount(erredDocuments.size, false)
                    }
                    viewState.postValue(state)
                }
            } catch (e: Exception) {
                // Failures leave the banner unchanged
            }
        }
    }

    /** Reloads documents for a filter category and refreshes metadata. */
    fun loadCategoryDocuments(
        source: NetworkMonitor,
        category: DocumentFilterCategoryDto?,
        sortType: Int,
        filters: HashMap<String, Any?>?,
        searchText: String?
    ) {
        // The current connectivity decides isRefresh, so a connected device passes the guard even
        // after a recent list has loaded. The metadata fetch starts right after, without waiting.
        requestFilteredDocuments(source, source.isConnected(), folderId, isFilterActive, category, sortType, filters, searchText)
        fetchMetaData()
    }

    /** Clears the list, reloads documents and refreshes metadata. */
    fun refreshDocuments(
        source: NetworkMonitor,
        filters: HashMap<String, Any?>?,
        sortType: Int?,
        searchText: String?,
        isCategoryFilter: Boolean,
        category: DocumentFilterCategoryDto?
    ) {
        // Stores these arguments for refresh. The same source is reused, so connectivity is read
        // again on each replay.
        lastRefresh = { refreshDocuments(source, filters, sortType, searchText, isCategoryFilter, category) }
        viewState.postValue(DocumentsListState.ClearList.INSTANCE)
        val isRefresh = source.isConnected()
        // The category path needs both a category and a sort type. Without them nothing is
        // requested, but the metadata is still fetched.
        if (!isCategoryFilter) {
            requestDocuments(source, isRefresh, folderId, isFilterActive, filters, sortType, searchText)
        } else if (category != null && sortType != null) {
            requestFilteredDocuments(source, isRefresh, folderId, isFilterActive, category, sortType, filters, searchText)
        }
        fetchMetaData()
    }

    /** The last full refresh asked for, run again by [refresh]. */
    private var lastRefresh: (() -> Unit)? = null

    /** Reloads the list with the source, filters, sort and search of the last refresh. */
    fun refresh() {
        // Does nothing until refreshDocuments has run once.
        lastRefresh?.invoke()
    }

    /** Updates a single document shown at the given position. */
    fun updateDocumentItem(position: Int, item: DocumentDto) {
        viewModelScope.launch(Dispatchers.IO) {
            // The document is stored before the event is posted, so observers see the state after
            // the write.
            documentRepository.storeADocumentCr(item)
            viewState.postValue(DocumentsListState.DocumentUpdated(position, item))
        }
    }

    /** Saves the chosen sort type for the current project and publishes the new sort and filter settings. */
    fun sortAndFilterDocuments(
        sortType: Int,
        category: DocumentFilterCategoryDto?,
        categorySortType: Int,
        filters: HashMap<String, Any?>?,
        fileContentSearch: Boolean?,
        persistSearch: Boolean?
    ) {
        // Both flags must be exactly false; null does not qualify. The saved sort is not awaited
        // before the event below.
        if (fileContentSearch == false && persistSearch == false) {
            viewModelScope.launch(Dispatchers.IO) {
                val currentProject = workManager.getCurrentProject()
                val realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction(ProjectSortTypeTransaction(sortType, 1, currentProject))
                } finally {
                    realm.refreshAndClose()
                }
            }
            // Set through value, so it must be called on the main thread.
            viewState.value = DocumentsListState.ApplyFilterCategory(category, categorySortType, filters)
        }
    }

    /** Queue responses are not handled here. */
    override fun handleResponse(it: LiveData<WorkInfo>) {
        // Reads the current value and discards it. Nothing is published.
        it.value.toString()
    }

    /**
     * Each list reported for the tag is copied into workStatus. MediatorLiveData forwards only
     * while workStatus has an active observer.
     */
    override fun handleResponseForTag(responseList: LiveData<List<WorkInfo>>) {
        workStatus.addSource(responseList) { workStatus.value = it }
    }

    /** Puts the stored filter selections into the filter map, each under the key its data type asks for. */
    fun populateFieldsAccordingToType(filters: HashMap<String, Any?>?, searchText: String) {
        // Runs on the caller's thread. If no filter list is stored, or filters is null, the map is
        // left unchanged. putAll overwrites any existing keys.
        val filterList = metaDataRepository.getFilterValues().filterList ?: return
        filters?.putAll(FilterQueryBuilder.buildSearchMap(filterList, false, isSearchMode))
    }

    /** Reruns the search from page 1 with the given sort and filters; the shown items are the base of the diff. */
    suspend fun getSearchResultsWithFilter(sortType: Int, filters: HashMap<String, Any?>?, shownItems: MutableSet<Any>) {
        // The given items become the diff base. isRefreshing and page 1 make filterDocumentList
        // replace the list rather than append to it.
        selectedDocumentIds = shownItems
        isRefreshing = true
        pageOffset = 1
        val documentList = withContext(Dispatchers.IO) {
            // Filters count as applied when the map is non-empty. Connectivity comes from
            // isNetworkAvailable, and file content search from the field.
            documentRepository.getDocumentListCr(
                folderId, true, 1, !filters.isNullOrEmpty(), isNetworkAvailable, filters ?: HashMap(),
                sortType, fileContentSearch.equals("true", false), false, pendingSort, isSearchMode, null
            )
        }
        documentList?.let { setDocumentList(it) }
    }

    /** After an action on an erred document, the erred documents banner is read again. */
    fun updateNotification(documentId: String) {
        // The whole banner is read again, not just this document.
        getErredDocumentBannerStatus()
    }

    /** Shows the row's download as idle and hands the document to the download queue. */
    fun downloadDocument(position: Int, documentId: String) {
        // The IDLE event and the queued job are launched separately, with no ordering between
        // them. The job receives this view model.
        viewModelScope.launch(Dispatchers.Main) {
            viewState.value = DocumentsListState.DocumentDownloadStateEvent(documentId, DocumentsDownloadState.IDLE)
        }
        viewModelScope.launch(Dispatchers.IO) {
            DownloadDocumentJob(documentId, this@DocumentsListViewModel).run()
        }
    }
}
