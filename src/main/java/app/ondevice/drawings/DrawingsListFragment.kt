/*
 * Shows stored drawings as a RecyclerView list and passes user actions and returned results to the
 * hosting activity. initialiseInjector assigns the presenter, adapter and preference manager that
 * every later method reads, so it has to run before onCreate's body and initialiseView.
 * initialiseView wires up the list, the paging scroll listener and swipe-to-refresh, and starts
 * the first fetch. The presenter sends each page back through applyDataSource, which replaces the
 * adapter's item set and, on tablets, opens the first document. Attachment and inspection modes
 * come from the source_type argument and finish the activity with the chosen documents instead of
 * opening them.
 */
package app.ondevice.drawings

import app.base.NetworkUtils
import app.base.BaseFragment
import app.base.BasePresenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import document.dto.DocumentDto
import app.ondevice.drawings.DownloadState
import com.google.android.material.snackbar.Snackbar
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.search.SearchActivity
import com.oracle.aconex.utils.viewBindingLifecycle
import androidx.work.WorkInfo
import java.util.Date
import app.drawings.LoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.AconexSharedPreferenceManager
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.common.Navigator
import app.di13.DrawingsComponentBuilder
import injector.InjectorModule
import app.ui.binding.DrawingListBinding
import app.ui.binding.FragmentDocumentListBinding
import accessibility.StatefulView
import accessibility.ViewState
import search.SearchListener
import app.ui4.DateUtils
import app.ui4.FragmentUtils
import drawings.repository.DrawingsRepository

/**
 * Displays the [List] of [DocumentDto] objects.
 */
open class DrawingsListFragment : BaseFragment(), StatefulView, SearchListener, LoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener, OnDeviceDrawingsAdapter.Listener, Observer<Any> {

    companion object {}

    /**
     * Implemented by the hosting activity. Every call site uses a safe cast, so a host without
     * this interface silently gets no detail view, progress indicator or search clearing.
     */
    interface Callbacks {
        fun showDocument(documentId: kotlin.String?, title: kotlin.String?)
        fun showProgress()
        fun clearSearch()
    }

    /**
     * Stays false until the first onResume finishes, so the document observer is registered only
     * on later resumes.
     */
    var resumed: kotlin.Boolean = false

    /**
     * Each assignment, including one that sets the same value again, tells a Navigator host about
     * the DRAWING_LIST screen and the new flag.
     */
    var isSelectionMode: kotlin.Boolean = false
        set(value) {
            field = value
            val activity = this.activity as? Navigator
            activity?.navigateTo(Navigator.Screen.DRAWING_LIST, field)
        }

    lateinit var onDeviceDrawingsListPresenter: OnDeviceDrawingsListPresenter

    // The holder whose filters the attach click clears (as ClearSoltaLioCoroutine does): the presenter.
    val mailHubViewModel: OnDeviceDrawingsListPresenter
        get() = onDeviceDrawingsListPresenter

    lateinit var aconexSharedPreferenceManager: AconexSharedPreferenceManager

    lateinit var drawingListAdapter: OnDeviceDrawingsAdapter

    /**
     * Set in onSaveInstanceState and read in initialiseView. This only works because the instance
     * is retained, since the value is never written to the Bundle.
     */
    var savedLayoutState: Parcelable? = null

    var attachmentMode: kotlin.Boolean = false

    var inspectionMode: kotlin.Boolean = false

    var lastUpdated: java.util.Date? = null

    var document: DocumentDto? = null

    var fromNavMenu: kotlin.Boolean = false

    /**
     * While true, loadMore does nothing and applyDataSource skips its presenter reload.
     * onResultReturned clears it.
     */
    var awaitingResult: kotlin.Boolean = false

    private val trackingName = "Drawings List"

    /**
     * Carries the repeating last-updated snackbar. onStop removes all of its callbacks.
     */
    val handler: android.os.Handler? = Handler()

    var firstLoad: kotlin.Boolean = true

    /**
     * Filter map sent with every fetch. It is replaced when a result for request code 1 carries a
     * filter extra, and search results bypass it by passing a fresh empty map.
     */
    var filterParams: HashMap<kotlin.String, kotlin.Any?> = HashMap<String, Any?>()

    var sortType: kotlin.Int = 3

    /**
     * Both bindings are tied to the view lifecycle. Only the drawing list binding is assigned, in
     * onCreateView.
     */
    var fragmentDrawingListBinding: DrawingListBinding by viewBindingLifecycle()

    var fragmentDocumentListBinding: FragmentDocumentListBinding by viewBindingLifecycle()

    /**
     * Source of the set shown last. It starts as BLANK, and applyDataSource compares it with the
     * incoming source to decide whether to scroll to the top.
     */
    var dataSource: DataSourceType = DataSourceType.BLANK

    /**
     * Document ids whose upload status has already triggered a reload. Entries are never removed.
     */
    val trackedDocumentIds: HashSet<kotlin.String> = HashSet<String>()

    val adapterItems: MutableSet<kotlin.Any>
        get() {
            return drawingListAdapter.items
        }

    override fun getLayout(): kotlin.Int {
        return R.layout.fragment_drawing_list
    }

    override fun getPresenter(): BasePresenter<*> {
        return onDeviceDrawingsListPresenter
    }

    override fun getTrackingName(): kotlin.String? {
        return trackingName
    }

    /**
     * Builds the drawings component on top of the application component and takes every injected
     * dependency from it. It casts the activity's application without a check, so it needs an
     * attached activity.
     */
    override fun initialiseInjector() {
        val builder = DrawingsComponentBuilder()
        builder.appComponent = (activity?.application as AconexApplication).applicationComponent
        builder.networkModule = InjectorModule()
        val component = builder.build()
        val appComponent = component.appComponent
        screenViewTrackingTask = appComponent.screenViewTrackingTask()
        loginTask = appComponent.loginTask()
        networkChecker = appComponent.networkChecker()
        onDeviceDrawingsListPresenter = component.onDeviceDrawingsListPresenterProvider.get()
        aconexSharedPreferenceManager = appComponent.aconexSharedPreferenceManager()
        drawingListAdapter = component.drawingListAdapterProvider.get()
    }

    /**
     * Runs once the view exists. Field order matters here: the listener, layout manager, restored
     * scroll state and adapter are all set before the first notify and before the fetch can
     * deliver items.
     */
    override fun initialiseView() {
        if (FragmentUtils.isTablet(this)) {
            // On tablets, a first page request is posted one second later, and the presenter's
            // database job refresh runs on the IO dispatcher alongside it.
            this.view?.postDelayed({ this@DrawingsListFragment.loadMore() }, 1000L)
            val presenter = this.onDeviceDrawingsListPresenter
            CoroutineScope(Dispatchers.IO).launch {
                presenter.refreshDbJobService()
            }
        }

        // Re-applies the current state so the hosting activity is notified again
        this.isSelectionMode = isSelectionMode
        this.drawingListAdapter.listener = this
        // A fixed size with a linear layout manager. Saved scroll state is restored before the
        // adapter is attached.
        val recyclerView = this.fragmentDrawingListBinding.listRecyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        if (this.savedLayoutState != null) {
            (recyclerView.layoutManager as LinearLayoutManager).onRestoreInstanceState(this.savedLayoutState)
        }
        this.drawingListAdapter.firstLoad = false
        // Attachment mode turns off the adapter's footer.
        this.drawingListAdapter.footerDisabled = this.attachmentMode
        recyclerView.adapter = this.drawingListAdapter
        recyclerView.setItemViewCacheSize(10)
        (recyclerView.adapter as OnDeviceDrawingsAdapter).notifyDataSetChanged()
        // The scroll listener calls back into loadMore, which swaps the footer and fetches the
        // next page.
        this.fragmentDrawingListBinding.listRecyclerView.addOnScrollListener(LoadMoreScrollListener(this))
        this.fragmentDrawingListBinding.listContainer.setColorSchemeResources(R.color.blue500)
        this.fragmentDrawingListBinding.listContainer.setOnRefreshListener(this)
        // Only the first load shows progress and fetches using the stored last-updated time.
        // Pull-to-refresh stays disabled unless the adapter already holds items.
        if (this.isFirstTimeLoad) {
            this.onDeviceDrawingsListPresenter.showLoading()
            if (this::onDeviceDrawingsListPresenter.isInitialized) {
                (this.activity as? Callbacks)?.showProgress()
                val presenter = this.onDeviceDrawingsListPresenter
                val lastUpdatedTime = this.aconexSharedPreferenceManager.getDrawingLastUpdatedTime(this.requireActivity().applicationContext)
                presenter.value?.setRefreshEnabled(false)
                presenter.fetchDrawings(this.networkChecker, false, null, false, this.filterParams, false, lastUpdatedTime)
                if (this::drawingListAdapter.isInitialized && this.drawingListAdapter.items.isNotEmpty()) {
                    this.setRefreshEnabled(true)
                }
                if (this.inspectionMode) {
                    this.drawingListAdapter.inspectionMode = true
                }
            }
        }

        if (this.activity is DrawingsListActivity) {
            ((this.activity as DrawingsListActivity).getToolbarMenu())?.findItem(R.id.action_filter)?.setVisible(true)
            ((this.activity as DrawingsListActivity).getToolbarMenu())?.findItem(R.id.action_search)?.setVisible(true)
        }

        // The attach button is shown only in attachment mode outside inspection
        // mode.
        if (this.attachmentMode && !this.inspectionMode) {
            // The attach click returns the adapter's selected ids through finishWithAttachments.
            this.fragmentDrawingListBinding.attachButton.visibility = View.VISIBLE
            this.fragmentDrawingListBinding.attachButton.setOnClickListener {
                this@DrawingsListFragment.finishWithAttachments(this@DrawingsListFragment.drawingListAdapter.selectedIds)
            }
        }
    }

    /**
     * Search result: clears the awaiting flag and resets paging to page 0. The fetch then uses the
     * search term and an empty filter map, so active filters do not apply to the search.
     */
    override fun onResultReturned(intent: android.content.Intent, searchTerm: kotlin.String) {
        this.awaitingResult = false
        val presenter = this.onDeviceDrawingsListPresenter
        presenter.isLastPage = false
        presenter.pageIndex = 0
        this.onDeviceDrawingsListPresenter.fetchDrawings(
            this.networkChecker, false, searchTerm, true, HashMap<String, Any?>(), false,
            this.aconexSharedPreferenceManager.getDrawingLastUpdatedTime(this.requireActivity().applicationContext)
        )
    }

    override fun onItemLongClick(position: kotlin.Int, item: DocumentDto) {
    }

    /**
     * Dispatches on request code. Each branch reads only its own extras, and missing extras make
     * most branches do nothing.
     */
    override fun onActivityResult(requestCode: kotlin.Int, resultCode: kotlin.Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                // The filter map is replaced whenever the extra is present, even when the result
                // code is not 200. The sort type and reload below are applied only on result code
                // 200.
                if (data?.getSerializableExtra("document_filter_object_req_code") != null) {
                    this.filterParams = data.getSerializableExtra("document_filter_object_req_code") as HashMap<kotlin.String, kotlin.Any?>
                }
                if (resultCode == 200) {
                    if (data != null) {
                        this.sortType = data.getIntExtra("documents_list_selected_sort_type", 0)
                    }
                    (this.activity as? Callbacks)?.clearSearch()
                    val presenter = this.onDeviceDrawingsListPresenter
                    val filterParams = this.filterParams
                    presenter.value?.isSelectionMode = filterParams.isEmpty()
                    // The reload is driven through the presenter's attached view (value). Its
                    // loading and paging state is reset first so loadFilteredDrawings starts again
                    // from page 0.
                    val fragment = presenter.value
                    if (fragment != null) {
                        fragment.onDeviceDrawingsListPresenter.isLoading = false
                        val fragmentPresenter = fragment.onDeviceDrawingsListPresenter
                        fragmentPresenter.isLastPage = false
                        fragmentPresenter.pageIndex = 0
                        fragment.onDeviceDrawingsListPresenter.showLoading()
                        fragment.onDeviceDrawingsListPresenter.loadFilteredDrawings(
                            fragment.networkChecker, fragment.filterParams, fragment.sortType, true,
                            fragment.aconexSharedPreferenceManager.getDrawingLastUpdatedTime(fragment.requireActivity().applicationContext)
                        )
                    }
                }
            }
            1003 -> {
                this.revertDocument(data?.getStringExtra("revert_document_id") ?: "", data?.getStringExtra("old_document_id") ?: "")
            }
            1002 -> {
                data?.getStringExtra("deleted_document_id")?.let { this.removeDeletedDocument(it) }
            }
            // One result can carry attachments, a deleted id and a reverted id. They are handled
            // in that order, and a revert runs only if its id is present.
            1006 -> {
                data?.getStringArrayListExtra("selected_document_attachments")?.let { this.finishWithAttachments(it) }
                data?.getStringExtra("deleted_document_id")?.let { this.removeDeletedDocument(it) }
                val revertDocumentId = data?.getStringExtra("revert_document_id")
                val oldDocumentId = data?.getStringExtra("old_document_id")
                if (revertDocumentId != null) {
                    this.revertDocument(revertDocumentId, oldDocumentId)
                }
            }
            1001 -> {
                this.onDeviceDrawingsListPresenter.reloadOnResume()
            }
            // Passes the chosen inspection document back to the caller under result code 1269,
            // with the same extras that onDrawingClick sends.
            1269 -> {
                val intent = android.content.Intent().apply {
                    this.putExtra("Source", "InspectionLineItemAttachmentDrawing")
                    this.putExtra("InspectionDocAttach", data?.getSerializableExtra("InspectionDocAttach") as? DocumentDto)
                }
                this.activity?.setResult(1269, intent)
                this.activity?.finish()
            }
        }
    }

    /**
     * Receives WorkManager status lists. Only the first WorkInfo is read, and its output data
     * supplies the local, server and original document ids plus a server error flag.
     */
    override fun onChanged(value: kotlin.Any) {
        val workStatuses = value as kotlin.collections.List<*>
        if (workStatuses.isNotEmpty()) {
            val firstItem = workStatuses.get(0) as WorkInfo
            val docId = firstItem.outputData.getString("document_id")
            val serverDocId = firstItem.outputData.getString("server_document_id")
            val originalDocId = firstItem.outputData.getString("original_document_id")
            val isServerError = firstItem.outputData.getBoolean("server_error", false)
            // A running job gets an "updating" snackbar, but only while the view exists.
            if (firstItem.state == WorkInfo.State.RUNNING) {
                this.view?.let { view ->
                    Snackbar.make(view, this.getString(R.string.doc_updating_text), Snackbar.LENGTH_LONG).show()
                }
            }
            // Each document id triggers reloadUploadedDocument once. Ids whose work reported a server error
            // are not recorded, so a later status for the same id saves again.
            if (docId != null && !this.trackedDocumentIds.contains(docId)) {
                if (!isServerError) {
                    this.trackedDocumentIds.add(docId)
                }
                firstItem.state.name
                val presenter = this.onDeviceDrawingsListPresenter
                val sortType = this.sortType
                // The lock covers only launching the coroutine. reloadUploadedDocument itself runs later on
                // the main dispatcher, outside it.
                synchronized(presenter) {
                    CoroutineScope(Dispatchers.Main).launch {
                        presenter.reloadUploadedDocument(docId, serverDocId ?: "", sortType, originalDocId ?: "")
                    }
                }
            }
        }
    }

    /**
     * Sets the mode flags from the source_type argument, makes sure a last-updated time is stored,
     * and looks up the document named by the activity's trackingId extra.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        if ((this.arguments?.getString("source_type") ?: "") == "DrawingAttachment") {
            this.attachmentMode = true
        }
        if ((this.arguments?.getString("source_type") ?: "") == "InspectionLineItemAttachmentDrawing") {
            this.inspectionMode = true
        }
        this.arguments?.getString("source_type")
        val context = this.context
        // Without a context the time counts as 0. The seeding block below also needs a context, so
        // in that case nothing is written.
        val lastUpdatedTime: kotlin.Long? = if (context != null) {
            this.aconexSharedPreferenceManager.getDrawingLastUpdatedTime(context)
        } else {
            0L
        }
        // On the first run, the current time in milliseconds is stored as the drawing last-updated
        // time. The manager is pointed at the same preferences file that is written here.
        if (lastUpdatedTime == 0L) {
            val appContext = this.context
            if (appContext != null) {
                val prefsManager = this.aconexSharedPreferenceManager
                val now = java.util.Date().time
                val sharedPref = appContext.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
                prefsManager.sharedPreferences = sharedPref
                val editor = sharedPref.edit()
                editor.putLong("Drawing_last_updated_time", now)
                editor.apply()
            }
        }
        val presenter = this.onDeviceDrawingsListPresenter
        val trackingId = this.activity?.getIntent()?.getStringExtra("trackingId")
        val repository = presenter.erredDocumentRepository
        val response: DocumentResponse? = DrawingsRepository.findDocumentInRealm(trackingId)
        // document stays null when no stored response matches the tracking id. A null document
        // leaves the nav-menu list empty in applyDataSource.
        document = if (response != null) repository.documentMapper.toDomainDocument(response) else null
        // The !! requires an attached activity with an intent. The extra defaults to false when
        // absent.
        this.fromNavMenu = this.activity?.getIntent()?.getBooleanExtra("isFromNavMenu", false)!!
        // Retaining the instance keeps fields such as filterParams, sortType, savedLayoutState and
        // trackedDocumentIds across configuration changes.
        this.setRetainInstance(true)
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        // The binding is inflated with the container as parent. Its root is returned as the
        // fragment view.
        this.fragmentDrawingListBinding = DrawingListBinding.inflate(android.view.LayoutInflater.from(this.context), container)
        return this.fragmentDrawingListBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        onDeviceDrawingsListPresenter
    }

    /**
     * On every resume, the nav-menu entry hides filter and search, and the presenter re-registers
     * its live data observer on the owner's lifecycle scope.
     */
    override fun onResume() {
        super.onResume()
        if (this.fromNavMenu && (this.activity is DrawingsListActivity)) {
            ((this.activity as DrawingsListActivity).getToolbarMenu())?.findItem(R.id.action_filter)?.setVisible(false)
            ((this.activity as DrawingsListActivity).getToolbarMenu())?.findItem(R.id.action_search)?.setVisible(false)
        }
        val presenter = this.onDeviceDrawingsListPresenter
        val owner = presenter.value
        if (owner != null) {
            owner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                presenter.registerLiveDataObserver()
            }
        }

        if (this.resumed) {
            val pagePresenter = this.onDeviceDrawingsListPresenter
            val sortType = this.sortType
            val pageOwner = pagePresenter.value
            if (pageOwner != null) {
                pageOwner.lifecycle.coroutineScope.launch {
                    pagePresenter.registerDocObserver(sortType)
                }
            }
        }

        // Later resumes with a known relative time start the repeating last-updated snackbar.
        if (!this.isFirstTimeLoad && DateUtils.getRelativeTimeKey(this.lastUpdated) != null) {
            this.showLastUpdatedSnackbar()
        }
        this.resumed = true
        this.drawingListAdapter.notifyDataSetChanged()
    }

    /**
     * The scroll position is kept in a field rather than outState.
     */
    override fun onSaveInstanceState(outState: android.os.Bundle) {
        this.savedLayoutState = this.fragmentDrawingListBinding.listRecyclerView.layoutManager?.onSaveInstanceState()
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        drawingListAdapter.source
    }

    override fun onStop() {
        super.onStop()
        this.onDeviceDrawingsListPresenter
        // Clearing the handler stops the three-minute snackbar loop that showLastUpdatedSnackbar
        // posts.
        this.handler?.removeCallbacksAndMessages(null)
        this.drawingListAdapter.source
    }

    /**
     * Inspection selection: returns the tapped document to the caller and closes the activity.
     */
    override fun onDrawingClick(doc: DocumentDto) {
        val intent = android.content.Intent().apply {
            this.putExtra("Source", "InspectionLineItemAttachmentDrawing")
            this.putExtra("InspectionDocAttach", doc)
        }
        this.activity?.setResult(1269, intent)
        this.activity?.finish()
    }

    /**
     * Marks the download button, then drops every list entry with that document id and decides
     * between the empty and loaded states.
     */
    override fun onDownloadClick(downloadClickTrackingId: kotlin.String) {
        if (this::onDeviceDrawingsListPresenter.isInitialized) {
            this.drawingListAdapter.updateDownloadButton(downloadClickTrackingId, DownloadState.DOWNLOAD)
        }
        val matching = ArrayList<kotlin.Any>()
        for (obj in this.drawingListAdapter.items) {
            if (obj is DocumentDto && obj.documentId == downloadClickTrackingId) {
                matching.add(obj)
            }
        }
        // Removal runs over a copy so the adapter set is not changed while it is being searched.
        for (obj in matching.toList()) {
            if (obj is DocumentDto) {
                drawingListAdapter.items.remove(obj)
            }
        }
        // Example: items [docA, footer] with docA clicked leave [footer]. The footer is then
        // element 0, so paging is marked as the last page and the empty state is shown.
        for (obj1 in this.drawingListAdapter.items) {
            if (obj1 is OnDeviceDrawingsAdapter.LoadState) {
                // Only the footer is left, so the list is empty
                if (this.drawingListAdapter.items.elementAt(0) == obj1) {
                    this.onDeviceDrawingsListPresenter.isLastPage = true
                    this.onDeviceDrawingsListPresenter
                    this.showEmptyState()
                    continue
                }
                showState(this.context, ViewState.LOADED)
            }
        }
        this.drawingListAdapter.notifyDataSetChanged()
    }

    /**
     * The attach label always shows the count. With nothing selected the button is disabled and
     * grey, otherwise enabled and white. Without a context the label is left as it was.
     */
    override fun onSelectionChanged(selectedDocs: kotlin.collections.ArrayList<kotlin.String>) {
        if (selectedDocs.isEmpty()) {
            this.fragmentDrawingListBinding.attachButton.isEnabled = false
            val context = this.context ?: return
            updateAttachButton(selectedDocs.size, context.getColor(R.color.textGray))
            return
        }
        this.fragmentDrawingListBinding.attachButton.isEnabled = true
        val context = this.context ?: return
        updateAttachButton(selectedDocs.size, context.getColor(R.color.white))
    }

    override fun getStateContainer(): android.view.ViewGroup? {
        return FragmentUtils.getParentView(this)
    }

    /**
     * In attachment mode, a tap on a document does not open it.
     */
    override fun onOpenClick(openClickTrackingId: kotlin.String) {
        if (!this.attachmentMode) {
            (this.activity as? Callbacks)?.showDocument(openClickTrackingId, null)
        }
    }

    /**
     * Drops whatever comes last in the set's iteration order. loadMore pairs this call with
     * addFooter so the list ends with one load-state element.
     */
    fun removeLastItem(adapter: OnDeviceDrawingsAdapter) {
        if (adapter.items.isNotEmpty()) {
            val items = adapter.items
            items.remove(items.elementAt(items.size - 1))
        }
    }

    fun addFooter(adapter: OnDeviceDrawingsAdapter) {
        val items = adapter.items
        // Precedence groups this as offline OR (not loading AND (last page OR nav menu)). Example:
        // online, not loading, not last page, not from the nav menu gives LOADING, while any
        // offline case gives END.
        val loadState = if (!networkChecker.isOnline() || !this.onDeviceDrawingsListPresenter.isLoading && (this.onDeviceDrawingsListPresenter.isLastPage || this.fromNavMenu)) OnDeviceDrawingsAdapter.LoadState.END else OnDeviceDrawingsAdapter.LoadState.LOADING
        this.drawingListAdapter.loadState = loadState
        items.add(this.drawingListAdapter.loadState)
        adapter.notifyDataSetChanged()
    }

    /**
     * Paging entry point for the scroll listener and the tablet startup post. The footer is
     * swapped even when offline, but a fetch starts only when online.
     */
    override fun loadMore() {
        if (!this.awaitingResult) {
            val adapter = this.drawingListAdapter
            this.removeLastItem(adapter)
            addFooter(adapter)
            if (this.networkChecker.isOnline()) {
                this.onDeviceDrawingsListPresenter.fetchDrawings(
                    this.networkChecker, false, null, false, this.filterParams, false,
                    this.aconexSharedPreferenceManager.getDrawingLastUpdatedTime(this.requireActivity().applicationContext)
                )
            }
        }
    }

    override fun onRefresh() {
        // When offline or opened from the nav menu, the spinner is stopped at once and no request
        // is made.
        if (this.networkChecker.isOnline() && !this.fromNavMenu) {
            this.onDeviceDrawingsListPresenter.loadFilteredDrawings(
                this.networkChecker, this.filterParams, this.sortType, false,
                this.aconexSharedPreferenceManager.getDrawingLastUpdatedTime(this.requireActivity().applicationContext)
            )
        } else {
            this.fragmentDrawingListBinding.listContainer.setRefreshing(false)
        }
    }

    fun setRefreshEnabled(enabled: kotlin.Boolean) {
        this.fragmentDrawingListBinding.listContainer.setEnabled(enabled)
    }

    /**
     * The relative update time is prefixed with the offline string when there is no network, and
     * shown only while the view exists. The next call is always scheduled, so the loop runs until
     * onStop clears the handler.
     */
    fun showLastUpdatedSnackbar() {
        var updateTimeString = DateUtils.getUpdatedAtText(this.context, this.lastUpdated)
        val layout = this.view
        if (layout != null) {
            if (!this.networkChecker.isOnline()) {
                updateTimeString = (this.context?.getString(R.string.offline_text) + updateTimeString)
            }
            Snackbar.make(layout, updateTimeString, Snackbar.LENGTH_LONG).show()
        }
        // Shows the message again every three minutes
        this.handler?.postDelayed({ this@DrawingsListFragment.showLastUpdatedSnackbar() }, 180000L)
    }

    /**
     * List entries whose id equals the first argument are marked as synced to the server and, when
     * the second argument is not null, take it as their new id.
     */
    fun revertDocument(oldDocumentId: kotlin.String, updatedDocId: kotlin.String?) {
        this.onDeviceDrawingsListPresenter.reloadOnResume()
        val matching = this.adapterItems.filterIsInstance<DocumentDto>().filter { it.documentId == oldDocumentId }
        for (obj5 in matching.toList()) {
            obj5.syncedToServer = DocSyncStatus.DataSyncToServer.dbVal
            if (updatedDocId != null) {
                obj5.documentId = updatedDocId
            }
        }
        this.drawingListAdapter.notifyDataSetChanged()
        // On tablets, the first list element is opened in the detail pane and selected, but only
        // if it is a document.
        if (FragmentUtils.isTablet(this)) {
            val documentDto2 = this.adapterItems.firstOrNull() as? DocumentDto
            if (documentDto2 != null) {
                (this.activity as? Callbacks)?.showDocument(documentDto2.trackingId, documentDto2.title)
                this.drawingListAdapter.source.selectItem(0, documentDto2, false)
            }
        }
    }

    /**
     * Removes only the first entry with the given id. When no entry matches, nothing else happens.
     */
    fun removeDeletedDocument(documentId: kotlin.String) {
        val items = this.adapterItems
        val deletedDocument = items.filterIsInstance<DocumentDto>().toList().firstOrNull { it.documentId == documentId }
        if (deletedDocument != null) {
            items.remove(deletedDocument)
            this.onDeviceDrawingsListPresenter.reloadOnResume()
            this.drawingListAdapter.notifyDataSetChanged()
            if (FragmentUtils.isTablet(this)) {
                val obj1 = items.firstOrNull() as? DocumentDto
                if (obj1 != null) {
                    (this.activity as? Callbacks)?.showDocument(obj1.trackingId, obj1.title)
                    this.drawingListAdapter.source.selectItem(0, obj1, false)
                }
            }
        }
    }

    fun updateAttachButton(count: kotlin.Int, colour: kotlin.Int) {
        // Sets the label to the attach string followed by the count in brackets, for example "
        // (3)".
        HeapInternal.suppress_android_widget_TextView_setText(this.fragmentDrawingListBinding.attachButton, this.getString(R.string.attach) + " (" + count + ")")
        this.fragmentDrawingListBinding.attachButton.setTextColor(colour)
    }

    /**
     * Returns the selected ids to the caller under result code 1007 and finishes the activity.
     */
    fun finishWithAttachments(selectedDocs: kotlin.collections.ArrayList<kotlin.String>) {
        val intent = android.content.Intent().apply {
            this.putExtra("Source", "registered_doc_file_attachments")
            this.putStringArrayListExtra("DOCATTACHMENTLIST", selectedDocs)
        }
        this.activity?.setResult(1007, intent)
        this.activity?.finish()
    }

    /**
     * Clears the list through applyDataSource with an empty BLANK set, then hides the swipe
     * container.
     */
    fun showEmptyState() {
        applyDataSource(LinkedHashSet<Any>(), true, DataSourceType.BLANK, null)
        // applyDataSource makes the container visible, so it has to be hidden after that call.
        this.fragmentDrawingListBinding.listContainer.visibility = View.GONE
        this.onDeviceDrawingsListPresenter
        if (!this.fromNavMenu) {
            (this.activity as? Callbacks)?.clearSearch()
            showState(this.context, ViewState.ON_DEVICE_EMPTY_DOCUMENTS)
        }
    }

    /**
     * The result depends only on network connectivity, and is false with no activity.
     */
    fun isActivityUsable(): kotlin.Boolean {
        val activity = this.activity
        if (activity != null) {
            return NetworkUtils.isNetworkConnected(activity)
        }
        return false
    }

    /**
     * The presenter delivers each page here. The adapter's set is replaced wholesale, and an
     * optional diff result dispatches updates for the change.
     */
    fun applyDataSource(items: kotlin.collections.Set<kotlin.Any>, isFirstPage: kotlin.Boolean, dataSource: DataSourceType, diffResult: DiffUtil.DiffResult?) {
        // Outside attachment mode, while no result is awaited, the presenter reloads if the
        // fragment is visible and started. The activity's banner view also gets a click handler
        // that clears the search.
        if (!this.attachmentMode && !this.awaitingResult) {
            if (this.getView() != null && this.isAdded && this.isVisible &&
                this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            ) {
                this.onDeviceDrawingsListPresenter.reloadOnResume()
            }
            if (this.activity is DrawingsListActivity) {
                val drawingsActivity = this.activity as DrawingsListActivity
                val errorBanner = drawingsActivity.drawingsActivityListBinding.sectionBinding
                if (errorBanner != null) {
                    val firstView: View? = errorBanner.firstView as View?
                    firstView?.setOnClickListener { drawingsActivity.clearSearch() }
                }
            }
        }
        // In attachment mode, cached database data is ignored while online. The state is shown as
        // loaded and the items are left unchanged.
        if (this.attachmentMode && this.networkChecker.isOnline() && dataSource == DataSourceType.DATABASE) {
            showState(this.context, ViewState.LOADED)
            return
        }
        this.fragmentDrawingListBinding.listContainer.visibility = View.VISIBLE
        // Switching away from cached data is treated like a first page
        val scrollToTop = (this.dataSource == DataSourceType.DATABASE && this.dataSource != dataSource) || isFirstPage
        this.dataSource = dataSource
        showState(this.context, ViewState.LOADED)
        ContentDescriptionHelper.announceEvent(this.context, this.getString(R.string.loaded, this.context?.getString(R.string.drawings)))
        if (this.activity is SearchActivity) {
            (this.activity as SearchActivity).getProgressBar()?.visibility = View.GONE
        }
        val adapter = this.drawingListAdapter
        this.removeLastItem(adapter)
        adapter.items.clear()
        adapter.items.addAll(items)
        // The diff is dispatched after the set has already been replaced.
        diffResult?.dispatchUpdatesTo(this.drawingListAdapter)
        // On tablets, a fresh or first page opens and selects the first document unless the screen
        // came from the nav menu or attachment mode is on.
        if (FragmentUtils.isTablet(this)) {
            if (this.adapterItems.isNotEmpty() && scrollToTop && !this.fromNavMenu) {
                val documentDto = this.adapterItems.elementAt(0) as? DocumentDto
                if (documentDto != null && !this.attachmentMode) {
                    (this.activity as? Callbacks)?.showDocument(documentDto.trackingId, documentDto.title)
                    this.drawingListAdapter.source.selectItem(0, documentDto, false)
                }
            }

            // From the nav menu, the list just loaded is replaced by a list holding only the
            // document found in onCreate, with filter and search hidden.
            if (this.fromNavMenu) {
                this.onDeviceDrawingsListPresenter.showLoading()
                if (this.activity is DrawingsListActivity) {
                    ((this.activity as DrawingsListActivity).getToolbarMenu())?.findItem(R.id.action_filter)?.setVisible(false)
                    ((this.activity as DrawingsListActivity).getToolbarMenu())?.findItem(R.id.action_search)?.setVisible(false)
                }
                // Only the document the screen was opened for is listed
                val singleDocumentList = this.document?.let { emptyList<Any>() + it }
                showState(this.context, ViewState.LOADED)
                val listAdapter = this.drawingListAdapter
                listAdapter.items = singleDocumentList.orEmpty().toMutableSet()
                listAdapter.notifyDataSetChanged()
                if (!this.attachmentMode) {
                    val currentDocument = this.document
                    if (currentDocument != null) {
                        (this.activity as? Callbacks)?.showDocument(currentDocument.trackingId, currentDocument.title)
                    }
                    // Selection is always passed false here, because this branch runs only when
                    // fromNavMenu is true.
                    this.drawingListAdapter.source.selectItem(0, this.document, !this.fromNavMenu)
                }
            }
        }
    }

}
