/*
 * Shows a list of documents in a RecyclerView and renders whatever DocumentsListViewModel
 * publishes through its LiveData streams. In onViewCreated the fragment copies its mode flags into
 * the view model and observes the UI state, paging events, deletions, reverted ids, view states
 * and work status. Load requests go from the fragment to the view model, and the results come back
 * through those observers. Reaching the end of the list or a LOAD paging event appends a footer
 * row and asks for the next page. Swipe refresh, filter results from onActivityResult and search
 * intents restart the list from the first page. When the "source_type" argument names an
 * attachment flow, the list works as a picker: the selection count drives the attach button, and
 * the picked items are handed back to the calling activity through setResult before it finishes.
 */
package com.oracle.aconex.dashboard.documents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.dashboard.documents.ObserveDocumentsLambda
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.documents.adapter.DocumentsListAdapter

import app.base.BaseFragment
import base.DocumentsListPresenter

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.saved_search.DocumentsSavedSearchActivity
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import com.oracle.aconex.utils.LinearLayoutManagerWrapper

import app.ui.binding.FragmentDocumentListBinding
import app.ui.binding.ToolbarBinding2

import app.di.ComponentBuilder

import dialogs.SyncErrorDialog

import app.ui4.DateUtils
import app.ui4.FragmentUtils

import java.util.Date

import javax.inject.Inject

import kotlin.jvm.internal.FunctionAdapter

import app.dashboard.documents.ErredBannerCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import document.dto.DocumentDto

import accessibility.StatefulView
import accessibility.ViewState

import app.dashboard.documents.SearchCallback
import search.SearchableFragment

import app.common.AccessibilityHelper.ContentDescriptionHelper as AccessibilityUtils
import app.common.AconexSharedPreferenceManager
import app.common.Navigator
import utils.UpdateAppUtility
import app.base.BaseActivity

import app.dashboard.documents.ClearSoltaLioCoroutine
import app.document.viewmodel.DocumentsListViewModel
import app.document.viewmodel.RemoveDocumentFromDevice
import viewmodel.DocumentsUiState
import app.document.viewmodel.DocumentsListState
import app.common.StorageMonitor
import viewmodel.PagingEvent

import androidx.work.WorkInfo

/**
 * Besides being the screen, the fragment is the adapter's row listener, the swipe-refresh listener
 * and, through onChanged(Any?), the observer of the view model's work status list.
 */
open class DocumentsListFragment : BaseFragment(), StatefulView, SearchCallback, SearchableFragment,
    SwipeRefreshLayout.OnRefreshListener, DocumentsListAdapter.Listener, Observer<Any?> {
    val TAG: String = DocumentsListFragment::class.java.simpleName
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws, because of the non-null assertion.
     */
    var _binding: FragmentDocumentListBinding? = null
    val binding get() = _binding!!

    /***
     * Injection of values with field injection
     */
    lateinit var documentsListViewModel: DocumentsListViewModel

    /**
     * Assigned by hand in initialiseInjector from the built component and consumed by the
     * viewModels delegate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The adapter's items set is the list's backing data: getDocumentSet returns it, and
     * onViewCreated hands it to the view model as selectedDocumentIds.
     */
    @Inject
    lateinit var documentsListAdapter: DocumentsListAdapter

    /**
     * Its getConfigServerVersion result is passed into each of the view model's load calls made
     * here.
     */
    @Inject
    lateinit var aconexSharedPreferenceManager: AconexSharedPreferenceManager
    /**
     * Looked up in initialiseView; setUploadFabVisibility writes to it, so as a lateinit property
     * it throws if that runs earlier.
     */
    lateinit var uploadImageBtn: FloatingActionButton

    /**
     * Variables for handling the fragment
     */
    var searchQuery: String? = null
    /**
     * Read by showOfflineSnackbar for the "updated at" text and by onResume to decide whether to
     * show that snackbar again.
     */
    var lastRefreshDate: Date? = null
    /**
     * Copied into the view model and the adapter. While true it blocks paging, the upload button
     * and the toolbar wiring; applySearchIntent resets it to false.
     */
    var isOffline: Boolean = false
    var isReadOnly: Boolean = false
    /**
     * Stays false during the first onResume, so the filtered re-search in onResume runs only from
     * the second resume on.
     */
    var wasResumed: Boolean = false
    /**
     * When true, onViewCreated sets the view model's fileContentSearch to "true".
     */
    var useCachedFilter = false
    var isErrorViewDisabled: Boolean = false
    /**
     * Last value given to setUploadFabVisibility; showEmptyState keeps the empty screen's upload
     * button unless this is true.
     */
    var hasNoMorePages = false

    /** Set once the help layout over the empty list has been hidden (UploadClickListener). */
    @JvmField
    var isEmptyViewHidden = false

    /** Whether a further page is loading; DocumentsTask hands it to the host's updatePaginationProgress. */
    @JvmField
    var isPaginationEnabled = false
    /**
     * Source of the data shown last. A change away from DATABASE makes showLoadedDocuments treat
     * the new data as inserted at the top.
     */
    var dataSourceType = DataSourceType.BLANK
    val pendingIds = HashSet<String>()

    /**
     * Read from the "source_type" argument, with "" when it is missing. The exact values
     * "DocumentAttachment" and "InspectionLineItemAttachment" switch the screen into its picker
     * modes.
     */
    var sourceType: String = ""
    /**
     * Compared with "from_saved_search" and "fromSearchScreen" in onViewCreated, and passed to
     * populateFieldsAccordingToType on resume.
     */
    var searchText: String = ""
    /**
     * Chooses between the filter and non-filter variants of the empty screen, and is passed to the
     * Navigator in initialiseView.
     */
    var filterActive = false
    /** Set by the search screen that shows this list. */
    var isFromSearch = false

    /***
     * Filter and sort selection
     */
    var selectedFilterCategory: DocumentFilterCategoryDto? = DocumentFilterCategoryDto()
    /**
     * Sent with each request. A "returnFields" key is stripped on NORMAL paging events and on
     * every resume.
     */
    var filterParams: HashMap<String, Any?>? = hashMapOf()
    /**
     * Defaults to 1. onActivityResult replaces it with the filter screen's sort extra, also
     * defaulting to 1.
     */
    var sortType = 1
    final override fun getTrackingName(): String = "Documents List"
    override fun getPresenter(): DocumentsListPresenter = DocumentsListPresenter()
    /**
     * Returns the adapter's own set rather than a copy, so removals made through it change what
     * the adapter shows after the next notify.
     */
    fun getDocumentSet(): MutableSet<Any> = documentsListAdapter.items
    /**
     * Uses the looper of the thread that creates the fragment. It carries the repeating snackbar
     * and is emptied in onStop.
     */
    val handler = Handler()

    final override fun getStateContainer(): ViewGroup? = FragmentUtils.getParentView(this)
    final override fun getLayout(): Int = R.layout.fragment_document_list
    val isTablet: Boolean = true
    /**
     * Builds a component whose parent is the application's component. The cast throws if the
     * fragment has no activity or the application is not an AconexApplication.
     */
    override fun initialiseInjector() {
        val component = ComponentBuilder().apply {
            parentComponent = (activity?.application as AconexApplication).applicationComponent
        }.build()
        // The tracking task, login task, network checker and preferences come from the parent
        // component; the view-model factory and the adapter come from the built one.
        val parent = component.parent
        screenViewTrackingTask = parent.screenViewTrackingTask()
        loginTask = parent.loginTask()
        networkChecker = parent.networkChecker()
        viewModelFactory = component.createViewModelFactory()
        documentsListAdapter = component.documentsListAdapterProvider.get()
        aconexSharedPreferenceManager = parent.sharedPreferenceManager()
    }

    override fun initialiseView() {
        // Must run before setupRecyclerView, which copies sourceType into the adapter's
        // parentType.
        readSourceTypeArgument()
        // The first snackbar appears after 1 s. showOfflineSnackbar then reschedules itself every
        // 180000 ms through the handler.
        view?.postDelayed({
            showOfflineSnackbar()
        }, 1000L)
        filterActive = filterActive
        (activity as? Navigator)?.navigateTo(Navigator.Screen.DOCUMENT_LIST, filterActive)
        // Set before the adapter is bound, so row callbacks reach this fragment from the first
        // bind.
        documentsListAdapter.listener = this
        setupRecyclerView()
        // Fires loadMore when the list cannot scroll further down. Example: with total 120 and 120
        // items, setTotalCount has set hasLoadedRecent to true, so no request goes out. While
        // isLoading is true, repeated scroll events do not queue duplicate requests.
        binding.documentsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request the next page once the end of the list is reached
                if (!recyclerView.canScrollVertically(1) && !documentsListViewModel.isLoading
                    && !documentsListViewModel.hasLoadedRecent
                ) {
                    loadMore()
                }
            }
        })
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue500)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // isFirstTimeLoad comes from the base class. The loading state and its accessibility
        // announcement are skipped in read-only mode, but the reload runs either way.
        if (isFirstTimeLoad) {
            if (!isReadOnly) {
                showLoadingState()
                AccessibilityUtils.announceEvent(
                    context,
                    getString(R.string.loading, context?.getString(R.string.documents))
                )
            }
            reloadDocuments()
        }
        // Saved-search screens never show the attach bar, whatever setupAttachButton decided.
        if (activity is DocumentsSavedSearchActivity)
            binding.attachLayout.visibility = View.GONE
        // The non-null assertion makes this throw if the layout has no uploadImageFabBtn.
        uploadImageBtn = requireView().findViewById<FloatingActionButton>(R.id.uploadImageFabBtn)!!
        // Only the list activity gets the attach bar refresh and the filter and search menu items.
        if (activity is DocumentsListActivity) {
            if (isDocumentAttachment() && !isInspectionLineItemAttachment()) updateAttachButtonState()
            (activity as DocumentsListActivity).getToolbarMenu()?.findItem(R.id.action_filter)
                ?.setVisible(true)
            (activity as DocumentsListActivity).getToolbarMenu()?.findItem(R.id.action_search)
                ?.setVisible(true)
        }

    }

    /**
     * A missing argument leaves sourceType as "", so neither picker mode applies.
     */
    fun readSourceTypeArgument() {
        sourceType = arguments?.getString("source_type") ?: ""
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filter, sort and project-field values are restored from the arguments only when a filter
        // map was passed. The sort falls back to 1.
        if (arguments?.getSerializable("document_filter_object_req_code") != null) {
            filterParams =
                arguments?.getSerializable("document_filter_object_req_code") as HashMap<String, Any?>?
            sortType = arguments?.getInt("documents_list_selected_sort_type") ?: 1
            val filterValue =
                arguments?.getSerializable("project_field_selected_sort_type") as Pair<*, *>?

        }

        // view model initialisation
        documentsListViewModel = viewModels<DocumentsListViewModel> { viewModelFactory }.value

        // The view model receives the adapter's item set.
        documentsListViewModel.selectedDocumentIds = getDocumentSet()
        documentsListViewModel.isOffline = isOffline
        documentsListViewModel.isNetworkAvailable = networkChecker.isConnected()
        documentsListViewModel.isReadOnly = isReadOnly
        // Resetting this lets the scroll listener request pages again for the new view.
        documentsListViewModel.hasLoadedRecent = false

        // useCachedFilter sets fileContentSearch to "true"; when it is false the value is left as
        // the view model has it.
        if (useCachedFilter) documentsListViewModel.fileContentSearch = "true"
        // observe different states of live data
        documentsListViewModel.workStatus.observe(viewLifecycleOwner, Observer<Any?> { onChanged(it) })


        // FunctionObserver wraps the function references, so two wrappers of the same reference
        // compare equal.
        documentsListViewModel.uiState.observe(viewLifecycleOwner, FunctionObserver(::handleUIState))

        documentsListViewModel.pagingEvent.observe(viewLifecycleOwner,
            FunctionObserver(::handlePaginationData))

        documentsListViewModel.deletedDocumentId.observe(viewLifecycleOwner,
            FunctionObserver(::removeDocumentById))

        // Each emission is a pair of old id and new id, applied by updateDocumentId.
        documentsListViewModel.revertedDocumentIds.observe(viewLifecycleOwner,
            FunctionObserver<Pair<String, String?>> { updateDocumentId(it.first, it.second) })

        documentsListViewModel.viewState.observe(viewLifecycleOwner, FunctionObserver(::handleViewState))
        // each download the queue reports: its work goes to the document work observer, which shows the row's state
        documentsListViewModel.defaultSortType.observe(viewLifecycleOwner, Observer<LiveData<WorkInfo?>> { ObserveDocumentsLambda(this, it) })


        // A saved search turns search mode on. The search screen turns read-only on and leaves
        // search mode as it is. Any other text turns search mode off.
        if ("from_saved_search" == searchText) {
            documentsListViewModel.isSearchMode = true
        } else if ("fromSearchScreen" == searchText) {
            documentsListViewModel.isReadOnly = true
        } else {
            documentsListViewModel.isSearchMode = false
        }
        // Store the first time the documents were loaded
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val ctx = context
            val lastSaveTime = if (ctx != null) {
                val preferences = ctx.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
                aconexSharedPreferenceManager.preferenceManager = preferences
                preferences.getLong("Documents_last_updated_time", 0L)
            } else {
                0L
            }
            if (lastSaveTime == 0L) {
                val currentContext = context
                if (currentContext != null) {
                    val preferences = currentContext.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
                    aconexSharedPreferenceManager.preferenceManager = preferences
                    val editor = preferences.edit()
                    editor.putLong("Documents_last_updated_time", Date().time)
                    editor.apply()
                }
            }
        }
    }

    /**
     * The update dialog check runs before anything else. When there is no network, no request is
     * made and the spinner is stopped at once.
     */
    final override fun onRefresh() {
        (activity as? BaseActivity)?.let { UpdateAppUtility.showUpdateDialog(it) }
        if (networkChecker.isConnected()) {
            documentsListViewModel.refreshDocuments(
                networkChecker,
                filterParams,
                sortType,
                aconexSharedPreferenceManager.getConfigServerVersion(activity?.applicationContext),
                isInspectionLineItemAttachment(),
                selectedFilterCategory
            )
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * An Observer that forwards each value to a Kotlin function. Through FunctionAdapter, equality
     * and hash code depend only on the wrapped function, so LiveData, which keys observers by
     * equality, treats two wrappers of one function reference as the same observer.
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
        FunctionAdapter {

        override fun onChanged(data: T) {
            function(data)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        // necessary for equality checks.
        override fun equals(other: Any?): Boolean {
            // Any observer that is also a FunctionAdapter matches when its delegate equals this
            // one's function; hashCode uses the same function, so equal wrappers hash alike.
            return if (other is Observer<*> && other is FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

    }

    /**
     * Fetch lifecycle aware document data from the view model
     * Handle different states of the document list and
     * notify the screen accordingly.
     */
    private fun handleUIState(data: DocumentsUiState?) {
        // A null state is ignored.
        data?.let {
            when (it.status) {
                DocumentsUiState.Status.SUCCESS -> {
                    // The documents are shown before setTotalCount, because setTotalCount compares
                    // the total with the adapter's size. Example: total 50 with 25 items shown
                    // means more pages remain, so the upload button stays hidden.
                    it.data?.let { resource ->
                        showLoadedDocuments(
                            resource.documents,
                            true,
                            resource.dataSourceType,
                            resource.diffResult
                        )
                        setTotalCount(resource.total.toInt())

                        // The attach label is grey when nothing is selected and white otherwise.
                        if (isDocumentAttachment()) {
                            context?.let { ctx ->
                                if (getSelectedItemsCount() == 0) {
                                    updateAttachCount(getSelectedItemsCount(), ctx.getColor(R.color.textGray))
                                } else {
                                    updateAttachCount(getSelectedItemsCount(), ctx.getColor(R.color.white))
                                }
                            }
                        }

                        // An empty result goes on to showEmptyState, which clears the list a
                        // second time with a BLANK source.
                        if (resource.documents.isEmpty()) {
                            showEmptyState()
                        }
                    }
                }
                DocumentsUiState.Status.LOADING -> {
                    showLoadingState()
                }

                // An error shows the empty-documents state and reports the last page as reached,
                // so the upload button may appear if its other conditions hold.
                DocumentsUiState.Status.ERROR -> {
                    showState(context, ViewState.EMPTY_DOCUMENTS)
                    setUploadFabVisibility(true)
                }
            }

        }


    }

    /**
     * A tapped document, once the storage check passed, comes back as the download-start state
     * (tracking id, document id, file name, file type) and opens through the list screen, as the
     * tablet's first document does; too little storage shows the storage error. The filter screen's
     * choices, once saved, reload the list with them.
     */
    private fun handleViewState(state: DocumentsListState?) {
        // A ShowDialog state passes its title, subtitle and button text to the host; OpenDocument
        // shows the not-enough-space storage error; ApplyFilterCategory re-runs applyFilter;
        // ShowFilterCount updates the banner. Null and any other state do nothing.
        when (state) {
            is DocumentsListState.ShowDialog ->
                (activity as? DocumentsListListener)?.onDocumentAttached(state.title, state.subtitle, state.buttonText)
            is DocumentsListState.OpenDocument ->
                context?.let { StorageMonitor.showStorageError(it, R.string.error_dialog_not_enough_space_title) }
            is DocumentsListState.ApplyFilterCategory -> applyFilter(state.category, state.count, state.params)
            is DocumentsListState.ShowFilterCount -> setDocumentErredBannerAndUpdateValues(state.visible, state.count)
            else -> {}
        }
    }

    /** The list screen's unsaved banner, with the count of the documents not yet synced. */
    fun setDocumentErredBannerAndUpdateValues(erred: Boolean, erredCount: Int) {
        // Runs ErredBannerCoroutine on the main dispatcher in the fragment's lifecycle scope (not
        // the view's), with the visibility flag and the count.
        lifecycleScope.launch(Dispatchers.Main, block = ErredBannerCoroutine(this, erred, erredCount, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Show select attachment button CTA
     * */

    open fun setupAttachButton() {
        // In DocumentAttachment mode the bar shows disabled with a grey count of 0; in other modes
        // it is hidden. The click listener is set in both cases.
        if (isDocumentAttachment()) {
            binding.attachLayout.visibility = View.VISIBLE
            binding.attachButton.isEnabled = false
            context?.let { updateAttachCount(0, it.getColor(R.color.textGray)) }
        } else {
            binding.attachLayout.visibility = View.GONE
        }
        binding.attachButton.setOnClickListener { returnSelectedAttachments() }
    }

    /**
     * Shows the attach button with the current selection count
     * */
    fun updateAttachButtonState() {
        // The bar is shown in every case. The button is enabled only when something is selected,
        // and the count is not redrawn while the fragment has no context.
        binding.attachLayout.visibility = View.VISIBLE
        if (documentsListAdapter.selectedIds.size == 0) {
            binding.attachButton.isEnabled = false
            val ctx = context ?: return
            updateAttachCount(documentsListAdapter.selectedIds.size, ctx.getColor(R.color.textGray))
        } else {
            binding.attachButton.isEnabled = true
            val ctx = context ?: return
            updateAttachCount(documentsListAdapter.selectedIds.size, ctx.getColor(R.color.white))
        }
    }

    /**
     * GET total number of selected items for select doc attachments
     * @return Return [Int] count of selected items
     * */
    private fun getSelectedItemsCount(): Int {
        return documentsListAdapter.selectedIds.size
    }

    /**
     * Two result shapes. Saved-search screens return RESULT_OK with
     * "selected_document_attachments". Other screens return code 1006 with the "Source" marker and
     * "DOCATTACHMENTLIST". Both close the hosting activity.
     */
    open fun returnSelectedAttachments() {

        if (activity is DocumentsSavedSearchActivity) {
            val attachmentList = documentsListAdapter.selectedIds

            if (attachmentList != null) {
                val savedSearchActivity = activity as DocumentsSavedSearchActivity
                val intent = Intent()
                intent.putExtra("selected_document_attachments", attachmentList)
                savedSearchActivity.setResult(Activity.RESULT_OK, intent)
                savedSearchActivity.finish()
            }
        } else {
            val attachmentList = documentsListAdapter.selectedIds
            if (attachmentList != null) {
                val intent = Intent()
                intent.putExtra(
                    "Source",
                    "registered_doc_file_attachments"
                )
                intent.putStringArrayListExtra("DOCATTACHMENTLIST", attachmentList)
                activity?.setResult(1006, intent)
                activity?.finish()
            }
        }
    }

    /**
     * Util method to check for the inspection line item attachment source
     * */
    fun isInspectionLineItemAttachment(): Boolean {
        // An exact string match on sourceType; the two attachment checks cannot both be true.
        return sourceType == "InspectionLineItemAttachment"
    }
    /**
     * Util method to check for the document attachment source
     * */
    fun isDocumentAttachment(): Boolean {
        return sourceType == "DocumentAttachment"
    }


    /**
     * Fetch and display paginated records to the screen when they are made available
     * or reload the list when needed
     */
    private fun handlePaginationData(data: PagingEvent?) {
        // A NORMAL event removes the footer, strips "returnFields" and resets hasLoadedRecent so
        // paging can start again. A LOAD event does what loadMore does. A REFRESH event reloads
        // from scratch. Null and unknown types are ignored.
        when (data?.type) {
            PagingEvent.Type.NORMAL -> {
                removeLastItem(documentsListAdapter)
                filterParams?.remove("returnFields")

                documentsListViewModel.hasLoadedRecent = false
            }
            PagingEvent.Type.LOAD -> {
                // Documents should only be get called when we are online
                if (!isOffline) {
                    removeLastItem(documentsListAdapter)
                    addLoadingFooter(documentsListAdapter)
                    if (networkChecker.isConnected()) {
                        documentsListViewModel.requestDocuments(
                            networkChecker,
                            false,
                            searchQuery,
                            isReadOnly,
                            filterParams,
                            sortType, aconexSharedPreferenceManager.getConfigServerVersion(activity?.applicationContext)
                        )
                    }
                }
            }
            PagingEvent.Type.REFRESH -> {
                reloadDocuments()

            }
            else -> {
            }
        }
    }

    /**
     * Chooses the footer row: END when offline, or when loading has stopped and all pages are in;
     * LOADING otherwise. Example: online, not loading, hasLoadedRecent true gives END. The footer
     * is added after the documents, which is where removeLastItem looks for it. Callers remove any
     * old footer first, so the list keeps at most one.
     */
    fun addLoadingFooter(data: DocumentsListAdapter) {
        val docs = data.items
        val footer = when {
            !networkChecker.isConnected() -> {
                DocumentsListAdapter.LoadingState.END
            }
            !documentsListViewModel.isLoading && documentsListViewModel.hasLoadedRecent -> {
                DocumentsListAdapter.LoadingState.END
            }
            else -> {
                DocumentsListAdapter.LoadingState.LOADING
            }
        }
        documentsListAdapter.loadingState = footer

        docs.add(documentsListAdapter.loadingState)
        data.notifyDataSetChanged()
    }

    /**
     * Replaces the adapter's items with data. The body is skipped only in an attachment mode while
     * online with DATABASE data; then bindToolbarClick is the only effect. Example:
     * DocumentAttachment, connected and DATABASE skips the body; the same call offline shows the
     * data.
     */
    open fun showLoadedDocuments(
        data: Set<Any>,
        reset: Boolean,
        state: DataSourceType,
        diffResult: DiffUtil.DiffResult?
    ) {
        // When online, attachment screens skip documents coming from the database
        if (!isDocumentAttachment() && !isInspectionLineItemAttachment() ||
            !networkChecker.isConnected() || state != DataSourceType.DATABASE
        ) {

            binding.swipeRefreshLayout.visibility = View.VISIBLE

            // True when the previous source was DATABASE and the new one differs, even if reset is
            // false. Otherwise reset decides. Example: DATABASE followed by BLANK gives true.
            val isDataInsertedAtPosition0 =
                if (dataSourceType == DataSourceType.DATABASE && dataSourceType != state) true else reset
            dataSourceType = state

            showState(context, ViewState.LOADED)

            AccessibilityUtils.announceEvent(
                context,
                getString(
                    R.string.loaded,
                    context?.getString(R.string.documents)
                )

            )

            binding.listContainer.visibility = View.VISIBLE
            hideSearchProgress()

            // Remove the last loading item from the list
            val adapter = documentsListAdapter
            // The footer is removed, then the set is refilled in place. With a null diffResult
            // this method sends the adapter no change notification.
            removeLastItem(adapter)
            adapter.items.clear()
            adapter.items.addAll(data)
            diffResult?.dispatchUpdatesTo(documentsListAdapter)

            // On tablets open the first document of the list
            if (isDataInsertedAtPosition0 && FragmentUtils.isTablet(this)
                && getDocumentSet().isNotEmpty() && !isDocumentAttachment() && !isInspectionLineItemAttachment()
            ) {
                val document = getDocumentSet().elementAt(0) as? DocumentDto

                document?.let {
                    (activity as? DocumentsListListener)?.onDocumentAttached(
                        it.trackingId,
                        it.documentId,
                        it.avScanStatus
                    )
                    documentsListAdapter.documentsListAdapterPresenter.updateSelection(
                        0,
                        it,
                        documentsListAdapter.isReadOnly
                    )

                    // Send the sync request to the view model to start the task
                    documentsListViewModel.storeADocumentAndUpdateAccessTime(it)

                    if (it.avScanStatus != null && ("422" == it.avScanStatus || "409" == it.avScanStatus)) {
                        showErrorDialog(it.title, it.avScanStatus)
                        SyncErrorDialog.isShowing = false
                    }
                }
            }

        }
        // Runs on every call, including when the body was skipped.
        bindToolbarClick()
    }


    /**
     * Returns the selected document to the inspection line item screen
     * */
    private fun returnInspectionLineItemAttachments(document: DocumentDto?) {
        // Sends the chosen document back with "Source" set to "InspectionLineItemAttachment" and
        // result code 1268, then closes the activity.
        val intent = Intent()
        intent.putExtra("Source", "InspectionLineItemAttachment")
        intent.putExtra("InspectionDocAttach", document)
        activity?.setResult(1268, intent)
        activity?.finish()
    }

    /**
     *  Retry the document action
     *  409/422 errors show the error dialog instead
     *  refer [showErrorDialog]
     */

    fun retryOrShowError(documentId: String, orgId: String, code: String, title: String) {
        // A prefix match: a code such as "4221" also shows the dialog instead of a retry.
        if (code.startsWith("422") || code.startsWith("409")) {
            showErrorDialog(title, code)
        } else {
            documentsListViewModel.retryDocument(
                documentId,
                orgId,
                code,
                title
            )
        }
    }

    fun hideSearchProgress() {
        // Only the saved-search activity has this progress view, and it must be a ProgressBar for
        // the cast to succeed.
        if (activity is DocumentsSavedSearchActivity) {
            ((activity as DocumentsSavedSearchActivity).binding.progressView as ProgressBar).visibility = View.GONE
        }
    }

    open fun showEmptyState() {
        // Clears the list through showLoadedDocuments with a BLANK source. BLANK is not DATABASE,
        // so the clear also runs in attachment modes.
        showLoadedDocuments(LinkedHashSet(), true, DataSourceType.BLANK, null)

        binding.swipeRefreshLayout.isVisible = false

        val callback = if (activity is DocumentsListListener) {
            activity as DocumentsListListener
        } else {
            null
        }
        callback?.onResultsCleared()

        // With a filter active, the no-results-for-filter screen is used unless the device is
        // offline in DocumentAttachment mode; that case gets the no-internet screen with a reload
        // action.
        if (filterActive) {
            if (networkChecker.isConnected() || !isDocumentAttachment() || isInspectionLineItemAttachment()) {
                showState(context, ViewState.DOCUMENTS_NO_RESULTS_ON_FILTER_SCREEN)
            } else {
                showState(context, ViewState.DOCUMENTS_NO_INTERNET_SCREEN, { reloadDocuments() })
            }
        } else {
            // Without a filter, the screen depends only on connectivity, and both screens offer a
            // reload.
            if (!networkChecker.isConnected()) {
                showState(context, ViewState.DOCUMENTS_NO_INTERNET_SCREEN, { reloadDocuments() })
            } else {
                showState(context, ViewState.EMPTY_DOCUMENTS, { reloadDocuments() })
            }

        }
        //Hide all the views inside the empty screen
        binding.listContainer.isVisible = false
        // The empty screen's own upload button is hidden unless the last page was reached.
        if (!hasNoMorePages) {
            FragmentUtils.getParentView(this)?.findViewById<RelativeLayout>(R.id.host_empty_screen)
                ?.findViewById<FloatingActionButton>(R.id.uploadImageFabBtn)?.isVisible = false
        }

    }

    /**
     * Adapter callback with the new selection size: 0 disables the button and greys the label; any
     * other count enables it with a white label.
     */
    final override fun onSelectionChanged(count: Int) {
        when (count) {
            0 -> {
                binding.attachButton.isEnabled = false
                context?.let {
                    updateAttachCount(
                        count,
                        it.getColor(R.color.textGray)
                    ) }
            }
            else -> {
                binding.attachButton.isEnabled = true
                context?.let {
                    updateAttachCount(
                        count,
                        it.getColor(R.color.white)
                    )
                }
            }

        }
    }

    /**
     * The parameter shadows the field and is stored first. The button shows only when all of these
     * hold: not in offline mode, not read-only, no attachment mode, and the last page reached. Its
     * click asks DocumentsListActivity for the upload options.
     */
    open fun setUploadFabVisibility(hasNoMorePages : Boolean) {
        this.hasNoMorePages = hasNoMorePages

        if(!isOffline && !isReadOnly && !isDocumentAttachment() && hasNoMorePages && !isInspectionLineItemAttachment()) {
            uploadImageBtn.visibility= View.VISIBLE
            uploadImageBtn.setOnClickListener { (activity as? DocumentsListActivity)?.showUploadOptions() }
        }else{
            uploadImageBtn.visibility= View.GONE
        }
    }

    /**
     * Only the saved-search activity changes the items. A non-empty set replaces them after
     * clearState, and the list is shown again. An empty set keeps the current items. The adapter
     * is notified in all cases.
     */
    open fun setDocumentSet(data: MutableSet<Any>) {
        val documentsAdapter = documentsListAdapter
        if(activity!=null && activity is DocumentsSavedSearchActivity){
            if(data.size > 0){
                clearState()
                documentsAdapter.items.clear()

                documentsAdapter.items = data
                binding.swipeRefreshLayout.isVisible = true


            }else{

                if(documentsAdapter.items.isEmpty()){
                    documentsAdapter.items = mutableSetOf()
                }

            }

        }

        documentsAdapter.notifyDataSetChanged()

    }

    /**
     * The label is the attach string followed by the count in parentheses; for example, 3 gives
     * "<attach> (3)".
     */
    open fun updateAttachCount(count: Int, textColor: Int) {
        binding.attachButton.text = "${getString(R.string.attach)} (${count})"
        binding.attachButton.setTextColor(textColor)
    }

    /** Clears the view model's mail filters (the job runs in the view model's scope). */
    suspend fun clearSoltaLio() {
        ClearSoltaLioCoroutine(this, null).invokeSuspend(Unit)
    }

    /**
     * Removes the first DocumentDto with a matching id; other rows, such as the footer, are
     * skipped. Without a match nothing happens. After a removal the banner status is refreshed,
     * and on tablets the new first document is opened the same way showLoadedDocuments does it.
     */
    fun removeDocumentById(documentId: String?) {
        val documents = getDocumentSet()
        val document =
            documents.filterIsInstance<DocumentDto>().firstOrNull { it.documentId == documentId }
        document?.let {
            documents.remove(it)
            documentsListViewModel.getErredDocumentBannerStatus()
            documentsListAdapter.notifyDataSetChanged()

            // After removing the document open the first one on tablets
            if (FragmentUtils.isTablet(this)) {
                val firstDocument = documents.elementAtOrNull(0) as? DocumentDto
                firstDocument?.let { first ->
                    (activity as? DocumentsListListener)?.onDocumentAttached(
                        first.trackingId,
                        first.documentId,
                        first.avScanStatus
                    )
                    documentsListAdapter.documentsListAdapterPresenter.updateSelection(
                        0,
                        first,
                        documentsListAdapter.isReadOnly
                    )

                    // Send the sync request to the view model to start the task
                    documentsListViewModel.storeADocumentAndUpdateAccessTime(first)

                    if (first.avScanStatus != null && ("422" == first.avScanStatus || "409" == first.avScanStatus)) {
                        showErrorDialog(first.title, first.avScanStatus)
                        SyncErrorDialog.isShowing = false
                    }
                }
            }

        }

    }

    /**
     * Every document with the old id is marked as synced to the server. Its id changes only when
     * newDocumentId is not null. The banner status is requested first, and on tablets the first
     * document is reopened even when nothing matched.
     */
    fun updateDocumentId(oldDocumentId: String?, newDocumentId: String?) {
        documentsListViewModel.getErredDocumentBannerStatus()

        getDocumentSet()
            .filterIsInstance<DocumentDto>()
            .filter { it.documentId == oldDocumentId }
            .forEach {
                it.syncedToServer = DocSyncStatus.DataSyncToServer.dbVal
                if (newDocumentId != null) {
                    it.documentId = newDocumentId
                }

            }

        documentsListAdapter.notifyDataSetChanged()

        // On tablets open the first document of the list
        if (FragmentUtils.isTablet(this)) {
            val document = getDocumentSet().elementAtOrNull(0) as? DocumentDto
            document?.let {
                (activity as? DocumentsListListener)?.onDocumentAttached(
                    it.trackingId,
                    it.documentId,
                    it.avScanStatus
                )
                documentsListAdapter.documentsListAdapterPresenter.updateSelection(
                    0,
                    it,
                    documentsListAdapter.isReadOnly
                )

                // Send the sync request to the view model to start the task
                documentsListViewModel.storeADocumentAndUpdateAccessTime(it)

                if (it.avScanStatus != null && ("422" == it.avScanStatus || "409" == it.avScanStatus)) {
                    showErrorDialog(it.title, it.avScanStatus)
                    SyncErrorDialog.isShowing = false
                }
            }
        }
    }

    /**
     * fieldId is used as the old document id and value as the new one.
     */
    final override fun onFilterApplied(fieldId: String, value: String) {
        updateDocumentId(fieldId, value)
    }

    /**
     * The query string is treated as a document id to remove.
     */
    final override fun onQueryChanged(query: String) {
        removeDocumentById(query)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view can be collected; binding must not be read after this.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes, so fields such as filterParams, sortType
        // and wasResumed keep their values while the view is rebuilt.
        retainInstance = true
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDocumentListBinding.inflate(inflater, container)
        return binding.root
    }

    final override fun onStart() {
        super.onStart()
    }

    /**
     * Notifies the adapter first, so rows redraw with any state changed while the screen was
     * paused.
     */
    override fun onResume() {
        super.onResume()
        documentsListAdapter.notifyDataSetChanged()

        // onStop cleared the handler, so this restarts the repeating snackbar when a relative time
        // key exists.
        if (!isFirstTimeLoad && DateUtils.getRelativeTimeKey(lastRefreshDate) != null) {
            showOfflineSnackbar()
        }
        filterParams?.run {
            if (containsKey("returnFields")) {
                remove("returnFields")
            }
        }

        // Local copies are captured so each coroutine uses the values held at resume time. The
        // coroutines run in the view model's scope and can outlive this view.
        val map = filterParams
        val text = searchText
        documentsListViewModel.run {
            viewModelScope.launch(Dispatchers.Default){
                populateFieldsAccordingToType(map, text)
            }
        }

        if (wasResumed) {
            val sort = sortType
            val params = filterParams
            val documents = getDocumentSet()
            documentsListViewModel.run {
                viewModelScope.launch {
                    getSearchResultsWithFilter(sort, params, documents)
                }

            }

        }
        wasResumed = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 200) {

            if(data?.getSerializableExtra("document_filter_object_req_code")!=null){
                filterParams = data.getSerializableExtra("document_filter_object_req_code") as HashMap<String, Any?>?
            }

            selectedFilterCategory =
                data?.getSerializableExtra("documents_list_selected_filter_type") as DocumentFilterCategoryDto?
            sortType = data!!.getIntExtra("documents_list_selected_sort_type", 1)
            data.getStringExtra("project_field_selected_sort_type")

            // Clear the selection of document attachments
            if (isDocumentAttachment() || isInspectionLineItemAttachment()) {
                binding.attachButton.isEnabled = false
                documentsListAdapter.selectedIds.clear()
                documentsListAdapter.notifyDataSetChanged()
                context?.let {
                    updateAttachCount(
                        getSelectedItemsCount(),
                        it.getColor(R.color.textGray)
                    )
                }
                val sort = data.getIntExtra(
                    "documents_list_selected_sort_type",
                    0
                )
                val documentsListActivity = activity as DocumentsListActivity
                documentsListActivity.selectedFilters = filterParams ?: HashMap()
                documentsListActivity.sortType = sort

            }

            documentsListViewModel.sortAndFilterDocuments(
                sortType,
                selectedFilterCategory,
                sortType,
                filterParams,
                isInspectionLineItemAttachment(),
                isDocumentAttachment()
            )
        }

        // Any result for request 1006 except a cancel passes the list, which may be null, straight
        // back to the caller.
        if (requestCode == 1006 && resultCode != Activity.RESULT_CANCELED) returnAttachments(
            data?.getStringArrayListExtra(
                "DOCATTACHMENTLIST"
            )
        )
        // Request 1001 only refreshes the unsaved-documents banner.
        if (requestCode == 1001) {
            documentsListViewModel.getErredDocumentBannerStatus()
        }

        // This is keyed on the result code alone, whatever the request code.
        if(resultCode == 1002 && data != null) {
            val docId = data.getStringExtra("deleted_document_id")
            if (docId != null) {
                removeDocumentById(docId)
            }
        }

        // "revert_document_id" is used as the id to find, and "old_document_id" as the id to give
        // it.
        if(resultCode == 1003) {

            val oldId = data?.getStringExtra("revert_document_id")
            val newId = data?.getStringExtra("old_document_id")

            // A missing old id is passed on as an empty string; a missing new id stays null.
            updateDocumentId(oldId ?: "", newId)
        }

    }

    /**
     * Returns the picked attachments to the calling screen
     * */
    fun returnAttachments(attachmentList: ArrayList<String>?) {
        // The "Source" extra carries this screen's sourceType; the result code is 1006 and the
        // activity closes.
        val intent = Intent()
        intent.putExtra("Source", sourceType)
        intent.putStringArrayListExtra("DOCATTACHMENTLIST", attachmentList)
        activity?.setResult(1006, intent)
        activity?.finish()
    }

    /**
     * Restarts paging from offset 0 with the loading state showing. Plain list mode refreshes with
     * the fragment's own filterParams and ignores filterFormValues. The attachment modes load the
     * category with filterFormValues.
     */
    open fun applyFilter(
        filterType: DocumentFilterCategoryDto?,
        selectedSortId: Int,
        filterFormValues: HashMap<String, Any?>?
    ) {
        val viewModel = documentsListViewModel
        viewModel.hasLoadedRecent = false
        viewModel.pageOffset = 0
        showLoadingState()
        val authToken = aconexSharedPreferenceManager.getConfigServerVersion(activity?.applicationContext)
        if (!isDocumentAttachment() && !isInspectionLineItemAttachment()) {
            documentsListViewModel.refreshDocuments(
                networkChecker,
                filterParams,
                selectedSortId,
                authToken,
                isInspectionLineItemAttachment(),
                filterType
            )
        } else {
            documentsListViewModel.loadCategoryDocuments(
                networkChecker,
                filterType,
                selectedSortId,
                filterFormValues,
                authToken
            )
        }
    }

    fun showLoadingState() {
        showState(context, ViewState.LOADING)
    }

    open fun bindAdapter() {
        // Set before the adapter is attached, so the first bind already sees the offline flag.
        documentsListAdapter.isOffline = isOffline
        binding.documentsRecyclerView.adapter = documentsListAdapter
        documentsListAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the total number of documents and marks the last page
     * once all of them are in the list
     * */
    fun setTotalCount(total: Int) {
        // The last page counts as reached once the list holds at least the total. Example: total
        // 40 with 25 items gives false, so paging continues and the upload button stays hidden;
        // total 0 with 0 items gives true.
        val initialPageLoaded =
            total <= documentsListAdapter.items.size

        documentsListViewModel.itemCount = total
        // updateSearchEmptyState does not read its arguments.
        updateSearchEmptyState(documentsListViewModel.itemCount, "test")
        documentsListViewModel.hasLoadedRecent = (initialPageLoaded)
        setUploadFabVisibility(initialPageLoaded)
        onCountChanged(documentsListAdapter.items.size, total)
    }

    /**
     * Perform action whenever document count changes
     */
    open fun onCountChanged(size: Int, total: Int) {
    }

    open fun updateSearchEmptyState(
        totalCount: Int,
        value: String
    ) {
        // Only in a saved-search activity in DocumentAttachment mode is the bar reset to visible,
        // disabled, with a grey count of 0.
        if (activity is DocumentsSavedSearchActivity) {
            if (isDocumentAttachment()) {
                binding.attachButton.isEnabled = false
                binding.attachLayout.visibility = View.VISIBLE
                context?.let {
                    updateAttachCount(
                        0,
                        it.getColor(R.color.textGray)
                    )
                }
            }
        }
    }

    open fun showNoSearchResults(message: String?) {
        // The message is passed into the no-results state, and the list container is hidden.
        if (activity is DocumentsSavedSearchActivity) {
            binding.attachLayout.visibility = View.GONE
            (activity as? DocumentsListListener)?.onResultsCleared()
        }
        showState(context, ViewState.NO_DOCUMENT_SEARCH_RESULTS, null, message)
        binding.swipeRefreshLayout.visibility = View.GONE
    }

    open fun bindToolbarClick() {
        // Only plain list mode outside offline mode refreshes the banner and makes the toolbar
        // title call onToolbarTitleClick on the list activity.
        if (!isDocumentAttachment() && !isInspectionLineItemAttachment() && !isOffline) {
            documentsListViewModel.getErredDocumentBannerStatus()
            if (activity is DocumentsListActivity) {
                val docListScreen = activity as DocumentsListActivity
                (docListScreen.documentActivityListBinding.dashboardToolbar as ToolbarBinding2?)?.let {
                    val toolBar = it.titleText as TextView?
                    toolBar?.setOnClickListener { docListScreen.onToolbarTitleClick() }
                }

            }
        }
    }

    fun showErrorDialog(title: String?, code: String?) {
        // Nothing is shown when detached from a context. The tablet flag is passed so the dialog
        // can size itself.
        context?.let {
            SyncErrorDialog.show(
                it,
                title,
                code,
                FragmentUtils.isTablet(this)
            )
            SyncErrorDialog.isShowing = false
        }
    }

    final override fun applySearchIntent(searchIntent: Intent?, query: String?) {
        // A null query keeps the previous searchQuery.
        if (query != null) searchQuery = query
        isOffline = false

        // Set documentListViewModel for search by doc intent
        if (!::documentsListViewModel.isInitialized) {
            documentsListViewModel = viewModels<DocumentsListViewModel> { viewModelFactory }.value
        }
        // Reset the paging state before the next search
        documentsListViewModel.hasLoadedRecent = false
        documentsListViewModel.pageOffset = 0
        // The search runs read-only, with sort 1 and the current filterParams.
        documentsListViewModel.requestDocuments(
            networkChecker,
            false,
            searchQuery,
            true,
            filterParams,
            1,
            aconexSharedPreferenceManager.getConfigServerVersion(activity?.applicationContext)
        )
    }

    fun showErrorView() {
        // When the view is shown, retry only stops the refresh spinner. Both views are optional in
        // the binding.
        if (!isErrorViewDisabled) {
            binding.errorView?.apply {
                visibility = View.VISIBLE
            }

            binding.retryButton?.apply {
                setOnClickListener {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    fun loadMore() {
        // Does nothing in offline mode. When the network is down the footer becomes END and no
        // request is made.
        if (!isOffline) {
            removeLastItem(documentsListAdapter)
            addLoadingFooter(documentsListAdapter)
            if (networkChecker.isConnected()) {
                documentsListViewModel.requestDocuments(
                    networkChecker,
                    false,
                    searchQuery,
                    isReadOnly,
                    filterParams,
                    sortType,
                    aconexSharedPreferenceManager.getConfigServerVersion(
                        activity?.applicationContext
                    )
                )
            }
        }
    }




    /**
     * Clears the selection and loads the documents again
     */

    open fun reloadDocuments() {
        // Re-reads sourceType, drops the selection and re-configures the attach bar before
        // anything else. On tablets in plain list mode the host is told first. Then metadata is
        // fetched and handleFilterUpdate loads with the current filter, query and sort. Swipe
        // refresh is enabled only when items are already present.
        readSourceTypeArgument()
        documentsListAdapter.selectedIds?.clear()
        setupAttachButton()
        if (FragmentUtils.isTablet(this) && !isDocumentAttachment() && !isInspectionLineItemAttachment()) {
            (activity as? DocumentsListListener)?.onReloadRequested()
        }
        documentsListViewModel.fetchMetaData()
        documentsListViewModel.handleFilterUpdate(
            networkChecker,
            aconexSharedPreferenceManager.getConfigServerVersion(activity?.applicationContext),
            filterParams,
            searchQuery,
            sortType,
            isDocumentAttachment(),
            isInspectionLineItemAttachment()
        )
        if (::documentsListAdapter.isInitialized && documentsListAdapter.items
            .isNotEmpty()
        ) setRefreshEnabled(true)

    }

    /**
     * Configures the documents list and attaches the adapter
     * @see bindAdapter
     */

    open fun setupRecyclerView() {
        with(binding.documentsRecyclerView) {
            // A fixed size and a view cache of 10 rows. The read-only and parent-type flags reach
            // the adapter before bindAdapter attaches it.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManagerWrapper(context)

            documentsListAdapter.isReadOnly = isReadOnly
            documentsListAdapter.parentType = sourceType
            setItemViewCacheSize(10)
            bindAdapter()
        }
    }

    /**
     * Enables or disables the swipe to refresh
     */
    open fun setRefreshEnabled(isEnabled: Boolean) {
        binding.swipeRefreshLayout.isEnabled = isEnabled
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onChanged(data: Any?) {
        (data as List<WorkInfo>).also {
            if (it.isNotEmpty() && it[0].outputData.getString("document_id") != null) {
                bindToolbarClick()
            }
        }
    }


    override fun onDocumentAction(
        documentId: String,
        orgId: String,
        resId: String?,
        code: String,
        title: String
    ) {
        // A numeric resource id above 0 resyncs that resource. Example: "12" resyncs 12, "0" goes
        // to retryOrShowError, and "abc" does neither. A null or empty id goes to
        // retryOrShowError.
        if (!resId.isNullOrEmpty()) {
            try {
                val id: Long = resId.toLong()
                if (id > 0L) {
                    documentsListViewModel.resyncDocument(
                        id,
                        documentId,
                        orgId,
                        code,
                        title
                    )
                } else{
                    retryOrShowError(documentId, orgId, code, title)
                }
            } catch (e: NumberFormatException) {
                // A resource id that is not a number is ignored
            }
        } else {
            retryOrShowError(documentId, orgId, code, title)
        }

        // The notification is updated on IO in every case, including when the id could not be
        // parsed.
        documentsListViewModel.run {
            viewModelScope.launch(Dispatchers.IO){
                updateNotification(documentId)
            }
        }

    }

    fun showOfflineSnackbar() {
        // When offline, the offline text is put in front of the updated-at text. No snackbar
        // appears without a view, but the next run is still scheduled 180000 ms later.
        var text = DateUtils.getUpdatedAtText(
            context,
            lastRefreshDate
        )
        view?.apply {

            if (!networkChecker.isConnected()) {
                text = "${context?.getString(R.string.offline_text)}${text}"

            }

            Snackbar.make(
                this,
                text,
                Snackbar.LENGTH_LONG
            ).show()
        }
        // Show the snackbar again after three minutes
        handler.postDelayed({ showOfflineSnackbar() }, 180000L)
    }

    override fun onStop() {
        super.onStop()
        // Drops all pending runs, which ends the snackbar cycle until onResume starts it again.
        handler.removeCallbacksAndMessages(null)
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDocumentOpened(pos: Int, data: DocumentDto?) {
        // Adapter callbacks ignore a null document; the view model gets the row position and the
        // document id.
        data?.let {
            documentsListViewModel.onDocumentSelected(pos, it.documentId)
        }
    }

    override fun onDownloadRequested(position: Int, data: DocumentDto?) {
        data?.let {
            documentsListViewModel.downloadDocument(position, it.documentId)
        }
    }

    override fun onRemoveFromDevice(position: Int, data: DocumentDto?) {
        data?.let {
            // The removal runs on IO in the view model's scope, so it is not cancelled when this
            // view goes away.
            documentsListViewModel.viewModelScope.launch(Dispatchers.IO) {
                RemoveDocumentFromDevice(documentsListViewModel, it, position).removeDocument()
            }
        }
    }

    final override fun onDocumentSelected(data: DocumentDto?) {
        // Picking a document in the inspection flow returns it at once and closes the activity.
        returnInspectionLineItemAttachments(data)
    }

    /** A search screen that opens the document picked in the list. */
    interface Listener {
        fun onDocumentAttached(trackingId: String, documentId: String, newVersionStatus: String)
    }

    /**
     * The contract for the host activity: open a document (its status may be null), react when
     * results are cleared, and react before a reload on tablets.
     */
    interface DocumentsListListener {
        fun onDocumentAttached(trackingId: String, documentId: String, newVersionStatus: String?)

        fun onResultsCleared()

        fun onReloadRequested()
    }

    companion object {
        const val EMPTY_VIEW_VIEW_FLIPPER = 0

        @JvmStatic
        fun removeLastItem(data: DocumentsListAdapter) {
            if (data.items.isNotEmpty() && data.items.last() is DocumentsListAdapter.LoadingState) {
                val documents = data.items
                documents.remove(documents.elementAt(documents.size - 1))
            }
        }
    }

}
