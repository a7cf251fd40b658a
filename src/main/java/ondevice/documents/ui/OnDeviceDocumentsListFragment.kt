/*
 * Shows the on-device documents list in a RecyclerView, with scroll-based paging, pull-to-refresh,
 * filtering, search and an upload button, and hands loading to OnDeviceDocumentsListPresenter.
 * initialiseView reads the adapter, presenter and preference manager that initialiseInjector
 * assigns, so it needs the injector to have run first. initialiseView wires the list and, on a
 * first load, starts the initial fetch. The adapter's items set is shared state: showDocuments
 * replaces it, loadMore swaps its trailing footer marker, and removal, revert and folder callbacks
 * edit it in place before posting a redraw. The source_type argument switches the screen into two
 * attachment modes, where selected documents go back to the calling activity as a result instead
 * of being opened. On tablets, list changes can open the first document in the host.
 */
package ondevice.documents.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.base.BasePresenter
import app.callbacks.AppUtils
import app.callbacks.ViewFinder
import app.common.AccessibilityHelper
import app.common.AconexSharedPreferenceManager
import app.common.Navigator
import app.dashboard.documents.DocumentsDownloadState
import app.di19.AppComponent
import app.di23.CoreComponent
import app.di23.SyncHolder
import app.drawings.LoadMoreListener
import app.savedsearch.ClickHandler
import app.ui4.DateUtils
import app.ui4.FragmentUtils
import app.ui4.hide
import accessibility.StatefulView
import accessibility.ViewState
import dailyreports.ui.ClickDispatcher
import app.ui.binding.ItemViewBinding
import app.ui.binding.DocumentListBinding2
import document.dto.DocumentDto
import search.SearchableFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import com.oracle.aconex.search.SearchActivity
import com.oracle.aconex.utils.LinearLayoutManagerWrapper
import com.oracle.aconex.utils.viewBindingLifecycle
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own LoadMoreListener, swipe-refresh listener and adapter action listener. As an
 * Observer of WorkInfo lists, it reacts to background document work in onChanged.
 */
open class OnDeviceDocumentsListFragment : BaseFragment(),
    StatefulView,
    SearchableFragment,
    LoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnDeviceDocumentsListAdapter.DocumentActionListener,
    Observer<List<androidx.work.WorkInfo>> {

    /**
     * Optional callbacks for the hosting activity. Every call site casts activity with as?, so a
     * host that does not implement this interface gets no calls and nothing fails.
     */
    interface DocumentsListHost {
        /**
         * Called only from initialiseView on a first load, on tablets, outside both attachment
         * modes.
         */
        fun onReloadRequested()
        /**
         * Called from showEmptyState each time the list is emptied.
         */
        fun onResultsCleared()
        /**
         * Receives the first list document after a tablet list replacement, removal or revert, and
         * any document the adapter asks to open.
         */
        fun openDocumentFromLink(trackingId: String?, documentId: String?)
    }

    // Injected dependencies
    lateinit var onDeviceDocumentsListAdapter: OnDeviceDocumentsListAdapter
    lateinit var aconexSharedPreferenceManager: AconexSharedPreferenceManager
    /**
     * Assigned in initialiseInjector. onFolderOpened and the first-load path in initialiseView
     * check isInitialized before using it.
     */
    lateinit var documentsListPresenter: OnDeviceDocumentsListPresenter

    // Boolean flags
    var isRefreshBlocked = false
    /**
     * Chooses which empty-state variant showEmptyState shows. It is changed only through
     * notifySelectionMode, which also informs the Navigator host.
     */
    private var isSelectionMode = false
    /**
     * Records the last value passed to setUploadButtonVisible, even when the button stays hidden.
     * showEmptyState reads it to hide the empty screen's own upload button.
     */
    var isUploadAllowed = false

    /** What ShowDocumentsRunnable hands to the host's setToolbarActionsEnabled. */
    @JvmField
    var toolbarActionsEnabled = true

    // Nullable properties
    var lastUpdatedDate: Date? = null
    /**
     * Starts as an empty category. The filter screen's result in onActivityResult replaces it,
     * with null when that extra is absent.
     */
    var filterCategory: DocumentFilterCategoryDto? = DocumentFilterCategoryDto()
    /**
     * Scroll position captured in onSaveInstanceState and reapplied by setupRecyclerView. Because
     * onCreate retains the instance, this field survives a configuration change without going
     * through the Bundle.
     */
    private var layoutManagerState: Parcelable? = null

    /**
     * Looked up in initialiseView. setUploadButtonVisible dereferences it, so calling that method
     * before initialiseView throws.
     */
    lateinit var uploadImageBtn: FloatingActionButton

    // False until the first onResume() has run
    private var hasResumed = false

    // Simple constants / instance variables
    private val trackingName = "Documents List"
    /**
     * Runs the repeating last-updated snackbar on the thread that created the fragment. onStop and
     * onResume clear all of its callbacks, so at most one chain is pending after either call.
     */
    private val uiHandler = Handler()
    private var isAutoLoad = true
    /**
     * Read from the source_type argument. The exact strings DocumentAttachment and
     * InspectionLineItemAttachment select the two attachment modes; any other value, including the
     * empty default, means the normal list.
     */
    private var sourceType = ""
    /**
     * Current filter fields. The filter screen's result replaces it, and refresh, paging, search
     * and normal-mode applyFilter pass it to the presenter.
     */
    var filterMap: HashMap<String, Any?> = HashMap()
    /**
     * Defaults to 1, the same default used when the filter result has no sort extra.
     */
    var sortType = 1
    /**
     * Source of the list currently shown. showDocuments compares it with the incoming source
     * before overwriting it.
     */
    var dataSourceType = DataSourceType.BLANK

    // Document ids whose upload result has already been handled
    private val pendingDocumentIds = HashSet<String>()

    /**
     * Delegated to viewBindingLifecycle and set in onCreateView, so every read assumes a view
     * exists.
     */
    var fragmentDocumentListBinding: DocumentListBinding2 by viewBindingLifecycle()

    // =========================================================================
    //  ACCESSOR METHODS
    // =========================================================================

    override fun getLayout(): Int = R.layout.fragment_document_list

    /**
     * Hands BaseFragment the injected presenter, so it is valid only after initialiseInjector.
     */
    override fun getPresenter(): BasePresenter<*> = documentsListPresenter

    override fun getTrackingName(): String = trackingName

    /**
     * Returns the adapter's items property. Elements are DocumentDto entries plus FooterState
     * markers, and removeDocumentById removes documents through it.
     */
    val documentSet: MutableSet<Any>
        get() = onDeviceDocumentsListAdapter.items

    /**
     * Shows the button only when refreshes are not blocked, neither attachment mode is active and
     * isVisible is true; otherwise hides it. For example, true in DocumentAttachment mode stores
     * isUploadAllowed = true yet leaves the button GONE.
     */
    open fun setUploadButtonVisible(isVisible: Boolean) {
        isUploadAllowed = isVisible
        if (!isRefreshBlocked && !isDocumentAttachmentMode() && isVisible && !isLorleTiaMode()) {
            uploadImageBtn.visibility = View.VISIBLE
            uploadImageBtn.setOnClickListener(ClickHandler(this, 28))
        } else {
            uploadImageBtn.visibility = View.GONE
        }
    }

    override fun getStateContainer(): ViewGroup? =
        FragmentUtils.getParentView(this)

    // =========================================================================
    //  LIFECYCLE METHODS
    // =========================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object, with its adapter, presenter, flags and saved scroll state,
        // across configuration changes instead of recreating it.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with an inflater built from the fragment's context rather than the one passed
        // in.
        fragmentDocumentListBinding = DocumentListBinding2.inflate(LayoutInflater.from(context), container)
        return fragmentDocumentListBinding.rootLayout
    }

    override fun onResume() {
        super.onResume()

        // Posting queues a full rebind after pending view work, so item edits made while the
        // fragment was not resumed are drawn.
        fragmentDocumentListBinding.recyclerView.post { onDeviceDocumentsListAdapter.notifyDataSetChanged() }

        // On resumes after the first load, when DateUtils can describe lastUpdatedDate, the
        // snackbar chain restarts. Clearing the handler first keeps a single three-minute chain
        // pending.
        if (!isFirstTimeLoad && DateUtils.getRelativeTimeKey(lastUpdatedDate) != null) {
            uiHandler.removeCallbacksAndMessages(null)
            scheduleLastUpdatedSnackbar()
        }

        val presenter = documentsListPresenter
        val presenterView: LifecycleOwner? = presenter.value
        // Runs on every resume, and only if the presenter currently has a view. Launching in that
        // view's lifecycle scope ties the observation to the view's lifecycle.
        presenterView?.lifecycle?.coroutineScope?.launch(Dispatchers.Main) {
            presenter.observeDocumentUpdates()
        }

        // hasResumed is false only on the first resume, so registerDocObserver runs from the
        // second resume onward, with the sort type captured at that moment.
        if (hasResumed) {
            val resumedPresenter = documentsListPresenter
            val currentSortType = sortType
            val resumedView: LifecycleOwner? = resumedPresenter.value
            resumedView?.lifecycle?.coroutineScope?.launch(Dispatchers.Main) {
                resumedPresenter.registerDocObserver(currentSortType)
            }
        }
        hasResumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stores the first "last updated" time when none has been saved yet
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // On the IO dispatcher, reads the stored documents last-updated time from the app's
            // private preferences file and points the preference manager at that same file. A
            // missing context counts as 0.
            val activityContext = context
            val documentsLastUpdateTime = if (activityContext != null) {
                val prefs = activityContext.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
                aconexSharedPreferenceManager.preferenceManager = prefs
                prefs.getLong("Documents_last_updated_time", 0)
            } else {
                0L
            }

            // A stored 0, whether never written or because there was no context, is replaced with
            // the current time, so the first view records the time and later views leave it alone.
            // If the context is gone by now, nothing is written.
            if (documentsLastUpdateTime == 0L) {
                val currentContext = context
                if (currentContext != null) {
                    val manager = aconexSharedPreferenceManager
                    val setLastRefreshTime = Date().time
                    val prefs = currentContext.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
                    manager.preferenceManager = prefs
                    val edit = prefs.edit()
                    edit.putLong("Documents_last_updated_time", setLastRefreshTime)
                    // apply commits in memory at once and writes to disk asynchronously.
                    edit.apply()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        onDeviceDocumentsListAdapter.source
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending snackbar repeat so nothing posts while the fragment is stopped.
        // onResume restarts it when its conditions hold.
        uiHandler.removeCallbacksAndMessages(null)
        onDeviceDocumentsListAdapter.source
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The scroll state is saved into a field, not into outState, so only this retained
        // instance can restore it, through setupRecyclerView.
        val layoutManager = fragmentDocumentListBinding.recyclerView.layoutManager
        layoutManagerState = layoutManager?.onSaveInstanceState()
        super.onSaveInstanceState(outState)
    }

    // =========================================================================
    //  INITIALISATION
    // =========================================================================

    override fun initialiseInjector() {
        val injector = SyncHolder()
        // The cast needs an attached activity whose application is the app's application class;
        // otherwise this line throws.
        injector.appComponent = (activity?.application as AconexApplication).applicationComponent
        injector.syncConfig = AppUtils()
        ViewFinder.checkBuilderRequirement(AppComponent::class.java, injector.appComponent)
        val appComponent = injector.appComponent
        // The core component combines the sync config with the app component and supplies the
        // providers for the presenter and the adapter.
        val coreComponent = CoreComponent(injector.syncConfig, appComponent)
        val trackingTask = appComponent.getScreenViewTrackingTask()
        ViewFinder.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = appComponent.getLoginTask()
        ViewFinder.checkNotNullFromComponent(login)
        loginTask = login
        val checker = appComponent.getNetworkMonitor()
        ViewFinder.checkNotNullFromComponent(checker)
        // networkChecker is inherited. Every online check and every fetch in this class depends on
        // this assignment.
        networkChecker = checker
        documentsListPresenter = coreComponent.reportProvider.get()
        val preferenceManager = appComponent.getAconexSharedPreferenceManager()
        ViewFinder.checkNotNullFromComponent(preferenceManager)
        aconexSharedPreferenceManager = preferenceManager
        // Whether each provider get returns a shared or a new instance depends on the component's
        // scoping.
        onDeviceDocumentsListAdapter = coreComponent.summaryProvider.get()
    }

    override fun initialiseView() {

        val arguments = arguments
        // Re-read on every view setup, defaulting to the empty string, which means normal list
        // mode.
        sourceType = arguments?.getString("source_type") ?: ""
        // A further full rebind one second later. It is scheduled only if the fragment already has
        // a view at this point.
        view?.postDelayed({
            onDeviceDocumentsListAdapter.notifyDataSetChanged()
        }, 1000)
        if (FragmentUtils.isTablet(this)) {
            val presenter = documentsListPresenter
            // A new IO scope that is not tied to the fragment's or the view's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                subscribeUserEditingAction(presenter)
            }
        }

        // Pushes the stored selection mode to the Navigator host on every view setup.
        notifySelectionMode(isSelectionMode)
        onDeviceDocumentsListAdapter.listener = this
        setupRecyclerView()
        // The listener receives this fragment as its LoadMoreListener, which is how loadMore gets
        // called.
        fragmentDocumentListBinding.recyclerView.addOnScrollListener(LoadMoreScrollListener(this))
        fragmentDocumentListBinding.swipeRefreshLayout.setColorSchemeResources(R.color.blue500)
        fragmentDocumentListBinding.swipeRefreshLayout.setOnRefreshListener(this)
        // Runs only on a first load: shows loading, announces it, clears the selection, configures
        // the attach bar and starts the first fetch. If either lateinit field is unassigned, the
        // fetch is skipped entirely.
        if (isFirstTimeLoad) {
            documentsListPresenter.showLoading()
            AccessibilityHelper.announceEvent(context, getString(R.string.loading, context?.getString(R.string.documents)))
            if (this::onDeviceDocumentsListAdapter.isInitialized) {
                sourceType = this.arguments?.getString("source_type") ?: ""
                onDeviceDocumentsListAdapter.selectedIds.clear()
                if (this::documentsListPresenter.isInitialized) {
                    setupAttachButton()
                    if (FragmentUtils.isTablet(this) && !isDocumentAttachmentMode() && !isLorleTiaMode()) {
                        val host = activity as? DocumentsListHost
                        host?.onReloadRequested()
                    }

                    // Metadata is requested before the first page.
                    documentsListPresenter.fetchMetaData()
                    val presenter = documentsListPresenter
                    val configServerVersion =
                        aconexSharedPreferenceManager.getConfigServerVersion(activity?.applicationContext)
                    // Pull-to-refresh stays disabled while the first page is loading
                    presenter.value?.setRefreshEnabled(false)
                    // canLoadData chooses between the normal list fetch and the attachment fetch.
                    // The attachment fetch always passes an empty filter category and sort type 1.
                    if (presenter.canLoadData()) {
                        presenter.getDocumentsList(
                            networkChecker, false, null, false, null, null, configServerVersion
                        )
                    } else {
                        presenter.getDocumentsListForDocumentAttachment(
                            networkChecker, false, null, false, DocumentFilterCategoryDto(), 1, null,
                            configServerVersion
                        )
                    }
                    // Refresh is re-enabled here only if items already exist when the fetch call
                    // returns. Otherwise it stays disabled until something else calls
                    // setRefreshEnabled.
                    if (this::onDeviceDocumentsListAdapter.isInitialized && onDeviceDocumentsListAdapter.items.isNotEmpty()) {
                        setRefreshEnabled(true)
                    }
                }
            }
        }

        // Inside the search screen the attach bar starts hidden. searchDocuments shows it again in
        // DocumentAttachment mode.
        if (activity is SearchActivity) {
            fragmentDocumentListBinding.attachLayout.hide()
        }

        // requireView throws without a view, so initialiseView must run after onCreateView.
        uploadImageBtn = requireView().findViewById<FloatingActionButton>(R.id.uploadImageFabBtn)!!
        val textErringDoc = requireView().findViewById<TextView>(R.id.erredDocumentText)

        // Inside DocumentsListActivity, the attach button reflects the current selection in
        // DocumentAttachment mode, and the filter and search toolbar items are made visible in
        // every mode.
        if (activity is DocumentsListActivity) {
            if (isDocumentAttachmentMode() && !isLorleTiaMode()) {
                updateAttachButton()
            }
            val ctx = activity as DocumentsListActivity
            ctx.getToolbarMenu()?.findItem(R.id.action_filter)?.isVisible = true
            ctx.getToolbarMenu()?.findItem(R.id.action_search)?.isVisible = true
        }
    }

    // =========================================================================
    //  DATA BINDING
    // =========================================================================

    open fun showDocuments(
        docs: Set<Any>,
        clearPreviousEntries: Boolean,
        passedSourceType: DataSourceType,
        diffResult: DiffUtil.DiffResult?
    ) {
        // Re-wires the erred-banner click on each list update.
        setupSearchClickListener()
        fragmentDocumentListBinding.swipeRefreshLayout.visibility = View.VISIBLE

        // Replacement is forced when the previous source was DATABASE and the new one differs. For
        // example, DATABASE followed by BLANK gives true even with clearPreviousEntries false,
        // while BLANK followed by DATABASE keeps the passed flag.
        var refreshSourceReplace = clearPreviousEntries
        if (dataSourceType == DataSourceType.DATABASE && dataSourceType != passedSourceType) {
            refreshSourceReplace = true
        }
        dataSourceType = passedSourceType

        showState(context, ViewState.LOADED)
        AccessibilityHelper.announceEvent(
            context, getString(R.string.loaded, context?.getString(R.string.documents))
        )

        fragmentDocumentListBinding.listHost.visibility = View.VISIBLE
        hideSearchToolbar()

        val categoryAdapter = onDeviceDocumentsListAdapter
        // The set is emptied and refilled with docs in their iteration order. No footer is added
        // back here.
        removeTrailingLoader(categoryAdapter)
        categoryAdapter.items.clear()
        categoryAdapter.items.addAll(docs)

        // With a DiffResult, only the computed changes are dispatched. With null, this method
        // sends the adapter no notification.
        diffResult?.dispatchUpdatesTo(onDeviceDocumentsListAdapter)

        // On tablets in normal mode, a forced or requested replacement that leaves items opens the
        // first one in the host and marks position 0 as downloading. Nothing happens if that first
        // item is not a DocumentDto.
        if (refreshSourceReplace && FragmentUtils.isTablet(this) &&
            documentSet.isNotEmpty() && !isDocumentAttachmentMode() && !isLorleTiaMode()
        ) {
            val firstItem = documentSet.elementAt(0) as? DocumentDto
            firstItem?.let {
                val host = activity as? DocumentsListHost
                host?.openDocumentFromLink(it.trackingId, it.documentId)
                val catAdapter = onDeviceDocumentsListAdapter
                catAdapter.source.markDownloading(0, firstItem, catAdapter.isEnabledFlag)
            }
        }
    }

    override fun onFolderOpened(folderId: String) {

        // Posts a DOWNLOAD state for the opened id, but only once the presenter has been assigned.
        if (this::documentsListPresenter.isInitialized) {
            documentsListPresenter.connectivityChecker.postDownloadState(
                DocumentsDownloadState.DOWNLOAD, folderId)
        }

        val items = onDeviceDocumentsListAdapter.items
        val matches = items.filter {
            it is DocumentDto && it.documentId == folderId
        }
        // Removes every DocumentDto whose documentId equals the folder id, iterating a separate
        // list rather than the set being changed.
        for (item in matches.toList()) {
            if (item is DocumentDto) {
                onDeviceDocumentsListAdapter.items.remove(item)
            }
        }

        // A footer in first position means no documents remain, so paging is marked finished and
        // the empty state shown. A footer further down leaves the LOADED state.
        for (o in onDeviceDocumentsListAdapter.items) {
            if (o is OnDeviceDocumentsListAdapter.FooterState) {
                if (onDeviceDocumentsListAdapter.items.elementAt(0) == o) {
                    documentsListPresenter.lastPageReached = true
                    showEmptyState()
                    continue
                }
                showState(context, ViewState.LOADED)
            }
        }

        fragmentDocumentListBinding.recyclerView.post {
            onDeviceDocumentsListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Removes the first DocumentDto with the given id. With no match, nothing else happens. After
     * a removal it refreshes the erred-banner status, posts a rebind and, on tablets with items
     * left, opens the first one; for example, [A, B, footer] minus A opens B.
     */
    fun removeDocumentById(documentsId: String) {
        val documents = documentSet
        val removedDoc = documents
            .filterIsInstance<DocumentDto>()
            .firstOrNull { it.documentId == documentsId }
        if (removedDoc != null) {
            documents.remove(removedDoc)
            documentsListPresenter.getErredDocumentBannerStatus()
            val files = documents
            fragmentDocumentListBinding.recyclerView.post {
                onDeviceDocumentsListAdapter.notifyDataSetChanged()
            }
            if (FragmentUtils.isTablet(this) && files.isNotEmpty()) {
                val firstItem = files.elementAt(0) as? DocumentDto
                firstItem?.let {
                    val host = activity as? DocumentsListHost
                    host?.openDocumentFromLink(it.trackingId, it.documentId)
                    val catAdapter = onDeviceDocumentsListAdapter
                    catAdapter.source.markDownloading(0, firstItem, catAdapter.isEnabledFlag)
                }
            }
        }
    }

    /**
     * Sets syncedToServer to DataSyncToServer's dbVal on every DocumentDto whose id matches. When
     * oldDocumentId is non-null, it also puts that id back.
     */
    fun revertDocumentSyncStatus(revertDocumentId: String, oldDocumentId: String?) {
        documentsListPresenter.getErredDocumentBannerStatus()
        documentSet
            .filterIsInstance<DocumentDto>()
            .filter { it.documentId == revertDocumentId }
            .toList()
            .forEach {
                // Matches are collected into a list first, so changing their ids does not disturb
                // the filtering.
                it.syncedToServer = DocSyncStatus.DataSyncToServer.dbVal
                if (oldDocumentId != null) {
                    it.documentId = oldDocumentId
                }
            }
        fragmentDocumentListBinding.recyclerView.post {
            onDeviceDocumentsListAdapter.notifyDataSetChanged()
        }
        val files = documentSet
        // Unlike removeDocumentById, this tablet re-open runs even when no document matched.
        if (FragmentUtils.isTablet(this) && files.isNotEmpty()) {
            val firstItem = files.elementAt(0) as? DocumentDto
            firstItem?.let {
                val host = activity as? DocumentsListHost
                host?.openDocumentFromLink(it.trackingId, it.documentId)
                val catAdapter = onDeviceDocumentsListAdapter
                catAdapter.source.markDownloading(0, firstItem, catAdapter.isEnabledFlag)
            }
        }
    }

    /**
     * Shows a long snackbar with the relative last-updated text, prefixed by the offline text when
     * offline. It then reposts itself every 180000 ms, three minutes, even when there is no view;
     * only clearing uiHandler in onStop or onResume stops the chain.
     */
    fun scheduleLastUpdatedSnackbar() {
        val time = DateUtils.getUpdatedAtText(context, lastUpdatedDate)
        val v = view
        if (v != null) {
            val text = if (!networkChecker.isOnline)
                "${context?.getString(R.string.offline_text)}$time"
            else
                time
            Snackbar.make(v, text, Snackbar.LENGTH_LONG).show()
        }
        uiHandler.postDelayed({ scheduleLastUpdatedSnackbar() }, 180000)
    }

    /**
     * Resets paging to page 0 and shows loading. In normal mode it refreshes with the stored
     * filterMap and ignores resultCategory and tempFilterObject; in either attachment mode it
     * reloads with those arguments instead.
     */
    open fun applyFilter(resultCategory: DocumentFilterCategoryDto?, type: Int, tempFilterObject: HashMap<String, Any?>?) {
        documentsListPresenter.lastPageReached = false
        documentsListPresenter.pageNumber = 0
        documentsListPresenter.showLoading()
        val sapmTypeVersion = aconexSharedPreferenceManager.getConfigServerVersion(activity?.applicationContext)

        if (!isDocumentAttachmentMode() && !isLorleTiaMode()) {
            documentsListPresenter.refreshDocuments(
                networkChecker, filterMap, type, sapmTypeVersion
            )
        } else {
            documentsListPresenter.reloadDocuments(
                networkChecker, resultCategory, type, tempFilterObject, sapmTypeVersion
            )
        }
    }

    override fun loadMore() {
        // Paging is ignored while refreshes are blocked.
        if (isRefreshBlocked) return
        val adapter = onDeviceDocumentsListAdapter
        // Swaps the trailing element for a freshly computed footer.
        removeTrailingLoader(adapter)
        addLoadingFooter(adapter)
        // A page is requested only when online. Offline, addLoadingFooter has already appended
        // END, which stays in place.
        if (networkChecker.isOnline) {
            documentsListPresenter.getDocumentsList(
                networkChecker, false, null, false, filterMap,
                sortType, aconexSharedPreferenceManager.getConfigServerVersion(activity?.applicationContext)
            )
        }
    }

    fun setRefreshEnabled(enabled: Boolean) {
        fragmentDocumentListBinding.swipeRefreshLayout.isEnabled = enabled
    }

    fun showEmptyState() {
        // An empty set with BLANK source clears the items and resets dataSourceType. It opens
        // nothing because the list is empty.
        showDocuments(LinkedHashSet(), true, DataSourceType.BLANK, null)
        fragmentDocumentListBinding.swipeRefreshLayout.visibility = View.GONE
        (activity as? DocumentsListHost)?.onResultsCleared()
        // Selection mode shows the filter-screen no-results state; otherwise the on-device empty
        // state is shown.
        showState(
            context,
            if (isSelectionMode)
                ViewState.DOCUMENTS_NO_RESULTS_ON_FILTER_SCREEN
            else
                ViewState.ON_DEVICE_EMPTY_DOCUMENTS
        )
        fragmentDocumentListBinding.listHost.visibility = View.GONE
        // The empty-state layout has its own upload button under host_empty_screen in the parent
        // view. It is hidden when uploads are not allowed.
        if (!isUploadAllowed) {
            FragmentUtils.getParentView(this)
                ?.findViewById<RelativeLayout>(R.id.host_empty_screen)
                ?.findViewById<FloatingActionButton>(R.id.uploadImageFabBtn)
                ?.visibility = View.GONE
        }
    }

    /**
     * Exact, case-sensitive match on the source_type argument.
     */
    fun isDocumentAttachmentMode() = sourceType == "DocumentAttachment"

    fun isLorleTiaMode() =
           sourceType == "InspectionLineItemAttachment"

    // =========================================================================
    //  SEARCHLISTENER INTERFACE
    // =========================================================================

    override fun applySearchIntent(searchIntent: Intent?, query: String?) {
        // A search unblocks refreshes, resets paging and fetches page 0 with the query, the search
        // flag, the current filterMap and sort type 1, whatever sortType holds.
        isRefreshBlocked = false
        documentsListPresenter.lastPageReached = false
        documentsListPresenter.pageNumber = 0
        documentsListPresenter.getDocumentsList(
            networkChecker, false, query, true, filterMap,
            1, aconexSharedPreferenceManager.getConfigServerVersion(activity?.applicationContext)
        )
    }

    open fun setupSearchClickListener() {
        // Skipped in both attachment modes and while refreshes are blocked.
        if (isDocumentAttachmentMode() || isLorleTiaMode() || isRefreshBlocked) {
            return
        }
        documentsListPresenter.getErredDocumentBannerStatus()
        // The erred-banner status is refreshed in any host, but the click is wired only inside
        // DocumentsListActivity, on the banner's thirdView.
        if (activity !is DocumentsListActivity) {
            return
        }
        val actContext = activity as DocumentsListActivity
        // The erred-documents banner opens the erred documents screen.
        val searchView = (actContext.documentActivityListBinding.erredBanner as ItemViewBinding?)?.thirdView as View?
        searchView?.setOnClickListener(ClickDispatcher(actContext, 2))
    }

    /**
     * Acts only inside SearchActivity. In DocumentAttachment mode it resets the bar to a disabled,
     * gray count of 0. In every mode it passes the field count and the query, with null turned
     * into empty, to updateResultsCount.
     */
    open fun searchDocuments(filterObjectFields: Int, query: String?) {
        if (activity is SearchActivity) {
            if (isDocumentAttachmentMode()) {
                fragmentDocumentListBinding.attachDocButton.isEnabled = false
                fragmentDocumentListBinding.attachLayout.visibility = View.VISIBLE
                val ctx = context
                if (ctx != null) {
                    setAttachCount(
                        0,
                        ctx.getColor(R.color.textGray)
                    )
                }
            }
            (activity as SearchActivity).updateResultsCount(filterObjectFields, query ?: "")
        }
    }

    open fun setupAttachButton() {
        // DocumentAttachment mode shows a disabled button with a count of 0. Other modes,
        // InspectionLineItemAttachment included, hide the bar, yet the click listener is installed
        // in every mode.
        if (isDocumentAttachmentMode()) {
            fragmentDocumentListBinding.attachLayout.visibility = View.VISIBLE
            fragmentDocumentListBinding.attachDocButton.isEnabled = false
            val ctx = context
            if (ctx != null) {
                setAttachCount(
                    0,
                    ctx.getColor(R.color.textGray)
                )
            }
        } else {
            fragmentDocumentListBinding.attachLayout.hide()
        }
        fragmentDocumentListBinding.attachDocButton.setOnClickListener { submitSelectedAttachments() }
    }

    /**
     * In SearchActivity the selected ids go directly to onAttachmentsSelected. Elsewhere a
     * non-null selection becomes result 1006 under DOCATTACHMENTLIST, and the activity finishes.
     */
    fun submitSelectedAttachments() {
        if (activity is SearchActivity) {
            val selectedIds = onDeviceDocumentsListAdapter.selectedIds
            (activity as SearchActivity).onAttachmentsSelected(selectedIds)
        } else {
            val selectedIds = onDeviceDocumentsListAdapter.selectedIds
            if (selectedIds != null) {
                val resultIntent = Intent()
                resultIntent.putExtra("Source", "registered_doc_file_attachments")
                resultIntent.putStringArrayListExtra("DOCATTACHMENTLIST", selectedIds)
                activity?.setResult(1006, resultIntent)
                activity?.finish()
            }
        }
    }

    // =========================================================================
    //  BASE ADAPTER CALLBACK INTERFACES
    // =========================================================================

    override fun onItemClicked(type: Int, item: DocumentDto?) {
        TODO()
    }

    /**
     * Keeps the attach button in step with the selection count: 0 disables it with gray text, any
     * other count enables it with white text. For example, 3 gives an enabled button showing 3.
     * Without a context, the enabled state still changes but the label does not.
     */
    override fun onItemSelected(noOfItems: Int) {
        val b = fragmentDocumentListBinding.attachDocButton
        val colorId: Int
        if (noOfItems == 0) {
            b.isEnabled = false
            colorId = R.color.textGray
        } else {
            b.isEnabled = true
            colorId = R.color.white
        }
        val ctx: Context = context ?: return
        setAttachCount(noOfItems, ctx.getColor(colorId))
    }

    override fun onOpenDocument(trackingId: String, documentId: String) {
        val host = activity as? DocumentsListHost
        host?.openDocumentFromLink(trackingId, documentId)
    }

    // =========================================================================
    //  ACTIVITY RESULT
    // =========================================================================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Filter-screen result, request 1 with result 200. filterMap changes only when a filter
        // object is present, filterCategory becomes null when absent, and sortType falls back to
        // 1. data must be non-null on this path.
        if (requestCode == 1 && resultCode == 200) {
            val filterObject = data?.getSerializableExtra("document_filter_object_req_code")
            if (filterObject != null) {
                filterMap = filterObject as HashMap<String, Any?>
            }
            filterCategory = data?.getSerializableExtra("documents_list_selected_filter_type") as DocumentFilterCategoryDto?
            sortType = data!!.getIntExtra("documents_list_selected_sort_type", 1)

            data.getStringExtra("project_field_selected_sort_type")
            // In attachment modes the selection is cleared and the button reset. Note that the
            // sort type copied into DocumentsListActivity is read again with default 0, so a
            // missing extra gives the activity 0 while this fragment holds 1; the cast requires
            // that host.
            if ((isDocumentAttachmentMode() || isLorleTiaMode())) {
                fragmentDocumentListBinding.attachDocButton.isEnabled = false
                onDeviceDocumentsListAdapter.selectedIds.clear()
                fragmentDocumentListBinding.recyclerView.post { onDeviceDocumentsListAdapter.notifyDataSetChanged() }
                val ctx = context
                if (ctx != null) {
                    val textGrayColor = ctx.getColor(R.color.textGray)
                    setAttachCount(onDeviceDocumentsListAdapter.selectedIds.size, textGrayColor)
                }
                val sortType = data.getIntExtra("documents_list_selected_sort_type", 0)
                val activity = (activity as DocumentsListActivity)
                activity.selectedFilters = filterMap
                activity.sortType = sortType
            }
            // The filtered reload runs in every mode once the branch above has finished.
            documentsListPresenter.openFilteredDocuments(sortType, filterCategory, sortType, filterMap)
        }

        // Request 1006 forwards the returned attachment list, tagged with this fragment's
        // sourceType, as this activity's own 1006 result and finishes it. Deleted and reverted ids
        // are still applied to the list afterwards.
        if (requestCode == 1006) {
            val docAttachmentList = data?.getStringArrayListExtra("selected_document_attachments")

            val returnIntent = Intent()
            returnIntent.putExtra("Source", sourceType)
            returnIntent.putStringArrayListExtra("DOCATTACHMENTLIST", docAttachmentList)
            activity?.setResult(1006, returnIntent)
            activity?.finish()
            if (data != null) {
                val deletedDocId = data.getStringExtra("deleted_document_id")
                if (deletedDocId != null) {
                    removeDocumentById(deletedDocId)
                }
            }
            val revertDocId = data?.getStringExtra("revert_document_id")
            val oldDocId = data?.getStringExtra("old_document_id")
            if (revertDocId != null) {
                revertDocumentSyncStatus(revertDocId, oldDocId)
            }
        }

        if (requestCode == 1001) {
            documentsListPresenter.getErredDocumentBannerStatus()
        }

        // These resultCode checks run independently of the requestCode branches above. A 1006
        // request with result 1002 can therefore remove the same id twice; the second call finds
        // nothing and does nothing.
        if (resultCode == 1002 && data != null) {
            val deletedDocIdOnly = data.getStringExtra("deleted_document_id")
            if (deletedDocIdOnly != null) {
                removeDocumentById(deletedDocIdOnly)
            }
        }
        if (resultCode == 1003) {
            // Result 1003 always calls revert, passing an empty id when none was returned.
            val revertDocId = data?.getStringExtra("revert_document_id") ?: ""
            val oldDocId = data?.getStringExtra("old_document_id")
            revertDocumentSyncStatus(revertDocId, oldDocId)
        }
    }

    // =========================================================================
    //  WORKMANAGER WORK-STATE OBSERVER
    // =========================================================================

    override fun onChanged(workInfos: List<androidx.work.WorkInfo>) {
        // Only the first WorkInfo is used, and an empty list is ignored.
        if (workInfos.isEmpty()) return
        val workInfo = workInfos[0]
        val docId = workInfo.outputData.getString("document_id")
        val serverDocId = workInfo.outputData.getString("server_document_id")
        val originalDocId = workInfo.outputData.getString("original_document_id")
        val serverError = workInfo.outputData.getBoolean("server_error", false)
        // While the work is RUNNING, every delivered change shows another updating snackbar.
        if (workInfo.state == androidx.work.WorkInfo.State.RUNNING) {
            view?.let {
                Snackbar.make(it, getString(R.string.doc_updating_text), Snackbar.LENGTH_LONG).show()
            }
        }
        // Each document id is handled once; ids that failed on the server stay eligible
        if (docId != null && !pendingDocumentIds.contains(docId)) {
            // An id that ended with server_error is not recorded, so a later WorkInfo for it
            // reloads again. For example, an error followed by a success reloads twice, while a
            // first success reloads once.
            if (!serverError) pendingDocumentIds.add(docId)
            val presenter = documentsListPresenter
            val currentSortType = sortType
            val mDocumentSet = documentSet

            // The lock covers only the launch. The reload itself runs later on IO in the presenter
            // view's lifecycle scope, and it is not launched if the presenter has no view.
            synchronized(presenter) {
                val presenterView: LifecycleOwner? = presenter.value
                presenterView?.lifecycle?.coroutineScope?.launch(Dispatchers.IO) {
                    reloadUploadedDocument(
                        mDocumentSet, presenter, docId, serverDocId, currentSortType, originalDocId
                    )
                }
            }
        }
    }

    // =========================================================================
    //  SWIPE REFRESH
    // =========================================================================

    override fun onRefresh() {
        // Offline, no request is made, so the spinner is stopped immediately.
        if (networkChecker.isOnline) {
            documentsListPresenter.refreshDocuments(
                networkChecker, filterMap, sortType,
                aconexSharedPreferenceManager.getConfigServerVersion(activity?.applicationContext)
            )
        } else {
            fragmentDocumentListBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    // =========================================================================
    //  HELPERS
    // =========================================================================

    fun updateAttachButton() {
        // Shows the attach bar and applies the adapter's current selection count to the button,
        // following the same gray or disabled and white or enabled rule as onItemSelected.
        fragmentDocumentListBinding.attachLayout.visibility = View.VISIBLE
        val fab = fragmentDocumentListBinding.attachDocButton
        val colorId = if (onDeviceDocumentsListAdapter.selectedIds.size == 0) {
            fab.isEnabled = false
            R.color.textGray
        } else {
            fab.isEnabled = true
            R.color.white
        }
        val ctx = context ?: return
        setAttachCount(onDeviceDocumentsListAdapter.selectedIds.size, ctx.getColor(colorId))
    }

    fun hideSearchToolbar() {
        // Hides only SearchActivity's progress bar; other hosts are untouched.
        if (activity is SearchActivity) {
            (activity as SearchActivity).getProgressBar()?.visibility = View.GONE
        }
    }

    open fun setAttachCount(noOfItems: Int, color: Int) {
        val b = fragmentDocumentListBinding.attachDocButton
        // The label is the attach string, a space, and the count in parentheses; for example, 2
        // produces the attach string followed by (2).
        b.text = getString(R.string.attach) + " (" + noOfItems + ")"
        b.setTextColor(color)
    }

    open fun setupRecyclerView() {
        val recyclerView = fragmentDocumentListBinding.recyclerView
        // Fixed size and a ten-view cache. isEnabledFlag is reset to false and the adapter
        // receives sourceType before it is attached.
        recyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManagerWrapper(recyclerView.context)
        recyclerView.layoutManager = mLayoutManager
        // Saved scroll state is applied only to the new layout manager, and only when a save has
        // happened.
        if (layoutManagerState != null) {
            (recyclerView.layoutManager as LinearLayoutManagerWrapper).onRestoreInstanceState(layoutManagerState)
        }
        onDeviceDocumentsListAdapter.isEnabledFlag = false
        onDeviceDocumentsListAdapter.documentType = sourceType
        recyclerView.adapter = onDeviceDocumentsListAdapter
        recyclerView.setItemViewCacheSize(10)
        fragmentDocumentListBinding.recyclerView.post { recyclerView.adapter?.notifyDataSetChanged() }
    }

    fun notifySelectionMode(selectionMode: Boolean) {
        isSelectionMode = selectionMode
        val navigator = activity as? Navigator
        // The host receives the DOCUMENT_LIST screen together with the new selection mode.
        navigator?.navigateTo(Navigator.Screen.DOCUMENT_LIST, isSelectionMode)
    }

    fun addLoadingFooter(adapter: OnDeviceDocumentsListAdapter) {
        val items = adapter.items
        // LOADING when online and the presenter is either loading or has pages left; END when
        // offline or when the last page is reached with no load running. For example, online, not
        // loading and last page reached gives END.
        onDeviceDocumentsListAdapter.footerState = if (networkChecker.isOnline &&
            (documentsListPresenter.loading || !documentsListPresenter.lastPageReached)
        ) {
            OnDeviceDocumentsListAdapter.FooterState.LOADING
        } else {
            OnDeviceDocumentsListAdapter.FooterState.END
        }
        // The footer state is stored on the adapter and also appended as the last item, which
        // removeTrailingLoader later drops.
        items.add(onDeviceDocumentsListAdapter.footerState)
        fragmentDocumentListBinding.recyclerView.post { adapter.notifyDataSetChanged() }
    }

    // =========================================================================
    //  ADAPTER DOCUMENT ACTION LISTENER
    // =========================================================================

    override fun onDocumentStatusChanged(item: DocumentDto) {
        // Returns the document as result 1268 with source InspectionLineItemAttachment and
        // finishes the activity. It does not check the current mode.
        val mIntent = Intent()
        mIntent.putExtra("Source", "InspectionLineItemAttachment")
        mIntent.putExtra("InspectionDocAttach", item)
        activity?.setResult(1268, mIntent)
        activity?.finish()
    }

    companion object {
        /**
         * Removes the set's last element without checking its type; callers use it to drop the
         * footer before adding a new one. An empty set is left unchanged.
         */
        fun removeTrailingLoader(adapter: OnDeviceDocumentsListAdapter) {
            if (adapter.items.isNotEmpty()) {
                val items = adapter.items
                items.remove(items.elementAt(items.size - 1))
            }
        }
    }
}
