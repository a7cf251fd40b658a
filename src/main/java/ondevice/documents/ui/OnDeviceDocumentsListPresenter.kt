/*
 * Drives an on-device documents list for the fragment held in the inherited `value`, launching
 * work in that fragment's lifecycle scope and pushing results back to it. Paging is guarded by
 * shared state: loading, lastPageReached, refreshing, pageNumber and the last searchQuery.
 * getDocumentsList and getDocumentsListForDocumentAttachment start a load only when those flags
 * allow it, set loading, and hand off to private helpers that read on the IO dispatcher and
 * continue on Main. canLoadData chooses which of those two list paths refreshDocuments takes, and
 * reloadDocuments and refreshDocuments both end with fetchMetaData to update the upload button.
 */
package ondevice.documents.ui

import accessibility.ViewState
import android.view.View
import androidx.lifecycle.LiveData
import app.base.NetworkUtils
import app.documents.task.ErredDocumentsLookup
import document.dto.DocumentsListDto
import app.base.ValueHolder
import app.callbacks.ViewFinder
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import app.dashboard.documents.QueueResponseHandler
import app.di17.AconexQueueFacade
import app.documents.metadata.DocumentMetaDataTask
import app.documents.task.DocumentTask
import app.issues2.IssueRemoteSource
import app.itp.ui.DocumentsFilterFragment
import app.mail.repository.ProjectDirectorySource
import app.projects.usecase.ProjectsTask
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.R
import com.oracle.aconex.search.SearchActivity
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui4.ViewUtils
import androidx.work.WorkInfo

/**
 * `value` is read again at each step instead of being kept in a local, because the fragment can
 * detach while a coroutine is still running.
 */
class OnDeviceDocumentsListPresenter(
    val erredDocumentsUseCase: DocumentTask,
    val documentFilterUseCase: ProjectsTask,
    val documentsRepository: IssueRemoteSource,
    val documentMetaDataUseCase: DocumentMetaDataTask,
    val attachmentUseCase: ProjectDirectorySource,
    val documentsSearchUseCase: CurrentContext,
    val filterUseCase: AconexQueueFacade,
    val connectivityChecker: QueueResponseHandler,
) : app.base.BasePresenter<OnDeviceDocumentsListFragment>() {
    /**
     * Last non-null query passed to a load. onSearchCleared uses null here to choose the empty
     * state over the no-results state.
     */
    var searchQuery: String? = null
    /**
     * Stays 0 until requestPage runs, which sets it to 1 for a fresh list or increments it.
     * setRefreshState shows the search progress bar only while it is 0.
     */
    var pageNumber = 0
    /**
     * Set to true before a load is launched. While it is true, both list loaders ignore further
     * calls. onSearchCleared resets it to false.
     */
    var loading = false
    /**
     * When true, it blocks non-swipe loads. A swipe (fromSwipe true) bypasses it.
     */
    var lastPageReached = false
    /**
     * Records whether the load now in progress was started by a swipe.
     */
    var refreshing = false

    /**
     * Handler whose two callbacks ignore the WorkInfo data they receive, so queueResponseHandler
     * is never null.
     */
    private class EmptyQueueResponseHandler : IAconexQueueResponse {
        override fun handleResponse(data: LiveData<WorkInfo>) {}

        override fun handleResponseForTag(data: LiveData<List<WorkInfo>>) {}
    }

    val queueResponseHandler: IAconexQueueResponse = EmptyQueueResponseHandler()

    /**
     * Checks connectivity on IO, treating a missing fragment or activity as offline. It fetches
     * metadata with that flag, then shows the upload button only if the metadata has create
     * fields. Null metadata or an exception leaves the button as it was.
     */
    fun fetchMetaData() {
        val fragment = value ?: return

        ViewFinder.lifecycleScope(fragment.lifecycle).launch {
            try {

                val metaData = withContext(Dispatchers.IO) {
                    // Read again inside the IO block because the fragment captured above may have
                    // detached by the time this runs.
                    val fragmentvalue = this@OnDeviceDocumentsListPresenter.value
                    val isOnline: Boolean = fragmentvalue?.activity?.let { ctx ->
                        NetworkUtils.isNetworkConnected(ctx)
                    } ?: false
                    documentMetaDataUseCase.fetchDocumentMetaData(isOnline)
                }
                metaData?.let { data ->
                    val canCreateDocument = DocumentMetaDataTask.hasCreateFields(data)
                    value?.setUploadButtonVisible(canCreateDocument)
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Resets paging so the next load starts at page 0 and is not blocked. If a query was active,
     * it shows the no-results state for that query and hides the search toolbar. Otherwise it
     * shows the plain empty state.
     */
    fun onSearchCleared() {
        loading = false
        lastPageReached = false
        pageNumber = 0
        val query = searchQuery
        if (query != null) {
            val fragment = value
            if (fragment != null) {
                // Only inside SearchActivity are the search header and result count hidden. The
                // host is told to clear its results only if the activity implements
                // DocumentsListHost.
                if (fragment.activity is SearchActivity) {
                    ViewUtils.hide(fragment.fragmentDocumentListBinding.searchHeader)
                    (fragment.activity as SearchActivity).hideResultsCount()
                    (fragment.activity as? OnDeviceDocumentsListFragment.DocumentsListHost)?.onResultsCleared()
                }
                fragment.showState(
                    fragment.context,
                    ViewState.NO_DOCUMENT_SEARCH_RESULTS,
                    null,
                    query
                )
                // Hidden so the no-results view is not covered by the list container.
                fragment.fragmentDocumentListBinding.swipeRefreshLayout.visibility = View.GONE
            }
            value?.hideSearchToolbar()
        } else {
            value?.showEmptyState()
        }
    }

    fun showLoading() {
        value?.let { view ->
            view.showState(
                view.context,
                ViewState.LOADING
            )
        }
    }

    /**
     * When canLoadData is true, it launches SortAndFilterCoroutine on IO with the given source.
     * applyFilter still runs at once in every case without waiting for that coroutine. If
     * canLoadData is false, only applyFilter happens.
     */
    fun openFilteredDocuments(
        source: Int,
        categoryCode: DocumentFilterCategoryDto?,
        pagesize: Int,
        diameterfilterAppliedList: HashMap<String, Any?>?
    ) {
        if (canLoadData()) {
            try {
                value?.let { view ->
                    ViewFinder.lifecycleScope(view.lifecycle).launch(Dispatchers.IO) {
                        SortAndFilterCoroutine(this@OnDeviceDocumentsListPresenter, source, null).invokeSuspend(Unit)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
        val fragment = value ?: return
        fragment.applyFilter(categoryCode, pagesize, diameterfilterAppliedList)
    }

    /**
     * Goes through the attachment loader, passing sourceType.isOnline() as fromSwipe, so an online
     * reload bypasses lastPageReached. refreshing is false when a view is attached and null
     * otherwise. pageNo becomes the assetCode, so pageNo 1 yields fromInspection false and pageNo
     * 2 yields true.
     */
    fun reloadDocuments(
        sourceType: NetworkMonitor,
        selectedCategory: DocumentFilterCategoryDto?,
        pageNo: Int,
        groupByConditionAppliedList: HashMap<String, Any?>?,
        currentModuleCode: String?
    ) {
        getDocumentsListForDocumentAttachment(
            sourceType,
            sourceType.isOnline(),
            searchQuery,
            value?.let { false },
            selectedCategory,
            pageNo,
            groupByConditionAppliedList,
            currentModuleCode
        )
        fetchMetaData()
    }

    /**
     * Does nothing unless fromUser is true. Otherwise, from a Main coroutine it starts two
     * independent children: UpdateDocumentOnRefreshCoroutine on IO, and
     * OnDeviceAttachmentCoroutine on Main. Nothing orders the two.
     */
    fun getFilteredDocumentsForAttachment(
        fromUser: Boolean,
        sourceType: NetworkMonitor,
        connected: Boolean,
        selectedCategory: DocumentFilterCategoryDto?,
        srcType: Int,
        groupByConditionAppliedList: HashMap<String, Any?>?
    ) {
        if (fromUser) {
            val fragment = value
            if (fragment != null) {
                ViewFinder.lifecycleScope(fragment.lifecycle).launch {
                    value?.let { view ->
                        ViewFinder.lifecycleScope(view.lifecycle).launch(Dispatchers.IO) {
                            UpdateDocumentOnRefreshCoroutine(this@OnDeviceDocumentsListPresenter, null).invokeSuspend(Unit)
                        }
                    }
                    value?.let { view ->
                        ViewFinder.lifecycleScope(view.lifecycle).launch {
                            OnDeviceAttachmentCoroutine(
                                this@OnDeviceDocumentsListPresenter,
                                fromUser,
                                sourceType,
                                connected,
                                selectedCategory,
                                srcType,
                                groupByConditionAppliedList
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * With no view attached, the first comparison is null == false (false) and the second is
     * !(false), so the result is true.
     */
    fun canLoadData(): Boolean {
        // Blocked only when both modes are on and the view is not the documents filter screen
        return value?.isDocumentAttachmentMode() == false ||
            !(value?.isLorleTiaMode() == true && value !is DocumentsFilterFragment)
    }

    /**
     * Has the same three guards as the attachment loader. It launches fetchFilterValues on IO and
     * FetchUserProjectDirectoryCoroutine on Main as separate coroutines. A null searchQuery
     * argument keeps the previous query rather than clearing it.
     */
    fun getDocumentsList(
        sourceType: NetworkMonitor,
        fromSwipe: Boolean,
        searchQuery: String?,
        refreshing: Boolean?,
        diameterappliedFilterList: HashMap<String, Any?>?,
        diaPageno: Int?,
        collectionCode: String?
    ) {
        if (!this.loading) {
            if (!this.lastPageReached || fromSwipe) {
                if (refreshing == null || !refreshing || !this.lastPageReached || fromSwipe) {
                    // Set before launching so that repeated calls, for example from scrolling, are
                    // rejected until this load finishes.
                    this.loading = true
                    this.refreshing = fromSwipe
                    setRefreshState(fromSwipe, refreshing)
                    if (searchQuery != null) {
                        this.searchQuery = searchQuery
                    }
                    value?.let { view ->
                        ViewFinder.lifecycleScope(view.lifecycle)
                            .launch(Dispatchers.IO) {
                                // A null diaPageno defaults to 1, which makes fromInspection
                                // false, and a null refreshing defaults to false.
                                fetchFilterValues(
                                    this@OnDeviceDocumentsListPresenter,
                                    fromSwipe,
                                    sourceType,
                                    diameterappliedFilterList, diaPageno ?: 1,
                                    refreshing ?: false,
                                    collectionCode
                                )
                            }
                    }
                    value?.let { view ->
                        ViewFinder.lifecycleScope(view.lifecycle).launch {
                            FetchUserProjectDirectoryCoroutine(this@OnDeviceDocumentsListPresenter)
                        }
                    }
                }
            }
        }
    }

    /**
     * Gated exactly like getDocumentsList. It runs fetchDocumentsForAttachment on the Main scope,
     * which itself switches to IO for the read. assetCode 1 means fromInspection false, and any
     * other value means true.
     */
    fun getDocumentsListForDocumentAttachment(
        sourceType: NetworkMonitor,
        fromSwipe: Boolean,
        searchQuery: String?,
        refreshing: Boolean?,
        selectedCategory: DocumentFilterCategoryDto?,
        assetCode: Int,
        diameterappliedFilterList: HashMap<String, Any?>?,
        collectionCode: String?
    ) {
        if (!this.loading) {
            if (!this.lastPageReached || fromSwipe) {
                if (refreshing == null || !refreshing || !this.lastPageReached || fromSwipe) {
                    this.loading = true
                    this.refreshing = fromSwipe
                    setRefreshState(fromSwipe, refreshing)
                    if (searchQuery != null) {
                        this.searchQuery = searchQuery
                    }
                    value?.let { view ->
                        ViewFinder.lifecycleScope(view.lifecycle).launch {
                            fetchDocumentsForAttachment(
                                this@OnDeviceDocumentsListPresenter,
                                fromSwipe,
                                sourceType,
                                assetCode,
                                diameterappliedFilterList, collectionCode
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * whichlist true restarts at page 1 and also launches FilteredDocumentsCoroutine on IO. False
     * moves to the next page, so with pageNumber 3 the request is for page 4.
     */
    fun requestPage(
        whichlist: Boolean,
        sourceType: NetworkMonitor,
        connected: Boolean,
        reportCriteria: HashMap<String, Any?>?,
        tabType: Int?,
        inspectionAvailable: Boolean?
    ) {
        if (whichlist) {
            pageNumber = 1
        } else {
            pageNumber++
        }
        if (whichlist) {
            val fragment = value
            if (fragment != null) {
                ViewFinder.lifecycleScope(fragment.lifecycle).launch(Dispatchers.IO) {
                    FilteredDocumentsCoroutine(this@OnDeviceDocumentsListPresenter, null).invokeSuspend(Unit)
                }
            }
        }

        // The page to request is taken before the coroutine starts
        val requestedPage = pageNumber
        value?.let { view ->
            ViewFinder.lifecycleScope(view.lifecycle).launch {
                DocumentListRequestCoroutine(
                    requestedPage,
                    this@OnDeviceDocumentsListPresenter,
                    sourceType,
                    inspectionAvailable,
                    tabType,
                    reportCriteria,
                    whichlist,
                    connected
                )
            }
        }
    }

    /** The list fragment this presenter is attached to, or null. */
    val view: OnDeviceDocumentsListFragment?
        get() = value

    /** Registers an observer on each document the list shows. */
    suspend fun observeDocumentUpdates() {
        RegisterLiveDataObserverCoroutine(this).invoke()
    }

    /** Merges the documents loaded for the sort type into the shown list. */
    suspend fun registerDocObserver(sortType: Int) {
        RegisterDocObserverCoroutine(this, sortType).invoke()
    }

    /**
     * Runs ErredDocumentsLookup and treats its result as a list. It reports the count to
     * DocumentsListActivity along with whether the unsaved banner should show: 3 erred documents
     * give (3, true), none give (0, false). A failed cast or lookup is caught and changes nothing.
     */
    fun getErredDocumentBannerStatus() {
        val fragment = value ?: return
        ViewFinder.lifecycleScope(fragment.lifecycle).launch(Dispatchers.IO) {
            try {
                val erredDocList = withContext(Dispatchers.IO) {
                    ErredDocumentsLookup(erredDocumentsUseCase).run() as List<*>
                }

                value?.let { view ->
                    val showUnsaved =
                        erredDocList.isNotEmpty() && erredDocList.size > 0
                    val size = erredDocList.size
                    (view.activity as DocumentsListActivity).updateUnsavedItems(
                        size,
                        showUnsaved
                    )
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Redraws the adapter row saved at lastPosition, then clears it so a later refresh does not
     * redraw the same row. It loads through getDocumentsList when canLoadData is true and through
     * the attachment loader otherwise, and fetches metadata in both cases.
     */
    fun refreshDocuments(
        sourceType: NetworkMonitor,
        collectionCode: HashMap<String, Any?>?,
        selectedCategory: Int,
        tabCode: String?
    ) {
        val fragment = value
        if (fragment != null) {
            val adapterView = fragment.onDeviceDocumentsListAdapter
            val documentAttachmentSource = adapterView.source
            val lastPosition = documentAttachmentSource.lastPosition
            if (lastPosition != null) {
                documentAttachmentSource.value?.notifyItemChanged(lastPosition.toInt())
            }
            documentAttachmentSource.lastPosition = null
        }
        // Online status is passed as fromSwipe, so an online refresh bypasses lastPageReached and
        // shows the swipe spinner.
        val forceRefresh = sourceType.isOnline()
        if (canLoadData()) {

            // Arguments are forwarded by position: the map becomes the applied filter list,
            // selectedCategory becomes diaPageno, and tabCode becomes the collection code.
            getDocumentsList(
                sourceType, forceRefresh, searchQuery, value?.let { false },
                collectionCode, selectedCategory, tabCode
            )
        } else {
            val fragment2 = value
            if (fragment2 != null) {
                val selectedCategory = fragment2.filterCategory
                // If the fragment has no filterCategory, nothing is loaded on this path, but
                // fetchMetaData below still runs.
                if (selectedCategory != null) {
                    // Uses the fragment's sortType as the assetCode, so any sortType other than 1
                    // sets fromInspection.
                    getDocumentsListForDocumentAttachment(
                        sourceType,
                        forceRefresh,
                        searchQuery,
                        value?.let { false },
                        selectedCategory,
                        fragment2.sortType,
                        collectionCode, tabCode
                    )
                }
            }
        }
        fetchMetaData()
    }

    /**
     * Builds the page result on IO, casts it to DocumentsListDto, then runs
     * CallDocumentListAttachmentCoroutine with it on Main. Any failure, including a failed cast,
     * is printed and the page is dropped.
     */
    suspend fun fetchDocumentsPage(
        pageNum: Int,
        pageSize: Int,
        presenter: OnDeviceDocumentsListPresenter,
        selectedCategory: DocumentFilterCategoryDto?,
        sourceType: NetworkMonitor,
        diameterappliedFilterList: HashMap<String, Any?>?,
        fromSwipe: Boolean,
        refreshing: Boolean
    ) {
        try {
            val response = withContext(Dispatchers.IO) {
                AttachmentDocumentListCoroutine(
                    pageNum, pageSize, this@OnDeviceDocumentsListPresenter, selectedCategory, sourceType, fromSwipe, refreshing, diameterappliedFilterList
                )
            }
            withContext(Dispatchers.Main) {
                CallDocumentListAttachmentCoroutine(this@OnDeviceDocumentsListPresenter, response as DocumentsListDto, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * fromInspection is true whenever diaPageno is not 1, including null, so 2 gives true and 1
     * gives false. The same filterList and selectedCategory holders go to both the success and the
     * failure continuation, so either one reads whatever the IO step left in them.
     */
    private suspend fun fetchFilterValues(
        presenter: OnDeviceDocumentsListPresenter,
        fromSwipe: Boolean,
        sourceType: NetworkMonitor,
        diameterappliedFilterList: HashMap<String, Any?>?,
        diaPageno: Int?,
        refreshing: Boolean,
        collectionCode: String?
    ) {
        val fromInspection = Ref.BooleanRef().apply { element = diaPageno != 1 }
        val filterList = Ref.BooleanRef()
        val selectedCategory = Ref.BooleanRef()
        try {
            val filterValue = withContext(Dispatchers.IO) {
                SelectedFilterCheckCoroutine(this@OnDeviceDocumentsListPresenter, filterList)()
            }
            withContext(Dispatchers.Main) {
                fetchFiltersSuspendLambda(
                    filterValue, fromInspection, diameterappliedFilterList, refreshing, this@OnDeviceDocumentsListPresenter, fromSwipe, sourceType, filterList, selectedCategory, collectionCode
                )
            }
        } catch (e: Exception) {
            // On failure, the Main continuation receives the raw diaPageno rather than
            // fromInspection alone.
            withContext(Dispatchers.Main) {
                FetchFiltersContinuation(
                    this@OnDeviceDocumentsListPresenter, fromSwipe, sourceType, filterList, diameterappliedFilterList, diaPageno, selectedCategory, fromInspection
                )
            }
        }
    }

    /**
     * Mirrors fetchFilterValues for attachment mode, using DocumentSortFilterCoroutine for the IO
     * read. It keeps no selectedCategory holder, and its failure path receives assetCode.
     */
    private suspend fun fetchDocumentsForAttachment(
        presenter: OnDeviceDocumentsListPresenter,
        fromSwipe: Boolean,
        sourceType: NetworkMonitor,
        assetCode: Int,
        diameterappliedFilterList: HashMap<String, Any?>?,
        collectionCode: String?
    ) {

        val fromInspection = Ref.BooleanRef().apply { element = assetCode != 1 }
        val filterList = Ref.BooleanRef()
        try {
            val filterValue = withContext(Dispatchers.IO) {
                DocumentSortFilterCoroutine(this@OnDeviceDocumentsListPresenter, filterList).run()
            }
            withContext(Dispatchers.Main) {
                fetchFiltersForDocumentAttachment(
                    fromInspection, filterValue, this@OnDeviceDocumentsListPresenter, fromSwipe, sourceType, filterList, diameterappliedFilterList, collectionCode
                )
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                FiltersAttachmentCoroutine(
                    this@OnDeviceDocumentsListPresenter, fromSwipe, sourceType, filterList, assetCode, diameterappliedFilterList, fromInspection
                )
            }
        }
    }

    /**
     * A null refreshing skips the progress-bar step. The bar appears only when refreshing is true
     * on page 0 inside SearchActivity.
     */
    private fun setRefreshState(fromSwipe: Boolean, refreshing: Boolean?) {
        if (refreshing != null) {
            if (refreshing && pageNumber == 0) {
                val fragment = value
                if (fragment != null && fragment.activity is SearchActivity) {
                    val progress = (fragment.activity as SearchActivity).getProgressBar()
                    progress?.visibility = View.VISIBLE
                }
            }
        }
        // A swipe turns on the refresh spinner and shows a long Snackbar with the updating text.
        // The Snackbar is shown only if the fragment's root view exists.
        if (fromSwipe) {
            val fragment = value
            if (fragment != null) {
                fragment.fragmentDocumentListBinding.swipeRefreshLayout.isRefreshing = true
                val rootView = fragment.view
                if (rootView != null) {
                    Snackbar.make(
                        rootView,
                        fragment.getString(R.string.doc_updating_text),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
