package app.drawings

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import accessibility.StatefulView
import app.base.BaseFragment
import app.builder.ViewModelFactory
import com.google.common.collect.ImmutableMap
import com.oracle.aconex.AconexApplication
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AconexSharedPreferenceManager
import app.dashboard.documents.DocumentWorkObserver
import app.dashboard.documents.SearchCallback
import search.SearchableFragment
import app.drawings2.DrawingMenuState
import app.drawings2.DrawingsListAdapter
import app.drawings2.DrawingsListAdapterPresenter
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.databinding.FragmentDrawingsListBinding
import document.dto.DocumentDto
import java.text.DateFormat
import java.util.Date
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The project's current-set drawings: pages load as the list scrolls, pull-to-refresh starts
 * again from the first page, and a search or filter reloads the list.
 */
open class DrawingsListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    DrawingsListAdapter.DrawingsListener, SearchCallback, SearchableFragment, StatefulView, Observer<List<WorkInfo>> {

    /** A search screen that takes the drawing picked in the list. */
    interface Listener {
        fun onDrawingSelected(trackingId: String, documentId: String)
    }

    /** The screen that hosts the list and opens the drawings chosen in it. */
    interface DrawingsListHost {
        fun showDocument(trackingId: String?, label: String?)

        fun onFilterReset()
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var drawingsViewModel: DrawingsListViewModel
    lateinit var drawingListAdapter: DrawingsListAdapter
    lateinit var preferenceManager: AconexSharedPreferenceManager

    var _binding: FragmentDrawingsListBinding? = null
    val binding get() = _binding!!

    @JvmField
    var filters: HashMap<String, Any> = hashMapOf()

    @JvmField
    var sortType: Int = 3

    @JvmField
    var isSearchPending: Boolean = false

    @JvmField
    var dialogBuilder: AlertDialog.Builder? = null

    @JvmField
    var dialog: Dialog? = null

    @JvmField
    val tag: String = DrawingsListFragment::class.java.simpleName

    var selectedDocument: DocumentDto? = null
    var drawingUniqueIds: List<String>? = null
    var isFilterActive = false
    var isFilterCleared = false
    var hasSearchChanged = false
    var isSingleSelect = false
    var lastRefreshTime: Date? = null
    var isFromSearch = false

    /** Set when the list is opened to pick drawings as attachments, and for an inspection line item. */
    var isFromDrawingsAttchment = false
    var isFromInspectionLineItemAttachmentDrawing = false
    var isComingFromFilters = false

    /** True once the first page is on screen. */
    var isLoaded = false

    /** True while the list waits for its first page; rows stay disabled meanwhile. */
    var isFirstTimeLoadPending = false

    /** True while a filter narrows the list, so an empty result shows the filter screen. */
    var isFilterApplied = false

    /** True where the host shows its own empty screen instead of this list's. */
    var suppressEmptyState = false

    /** Snaps the horizontal recent-drawings list to whole rows. */
    val snapHelper = LinearSnapHelper()

    fun getViewModel(): DrawingsListViewModel = drawingsViewModel

    /** The rows of the list, ending with the footer while more pages load. */
    val selectedItems: MutableSet<Any>
        get() = drawingListAdapter.items

    override fun getLayout(): Int = R.layout.fragment_drawings_list

    /** The list's graph (app.di13): its view model factory over the application component, as the on-device list builds its own. */
    override fun initialiseInjector() {
        val holder = app.di13.ComponentHolder()
        holder.dependencies = (requireActivity().application as AconexApplication).applicationComponent
        val component = holder.build()
        screenViewTrackingTask = component.dependencies.screenViewTrackingTask
        loginTask = component.dependencies.loginTask
        networkChecker = component.dependencies.networkMonitor
        preferenceManager = component.dependencies.aconexSharedPreferenceManager
        viewModelFactory = ViewModelFactory(ImmutableMap.of(DrawingsListViewModel::class.java, component.viewModelFactory))
    }

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getTrackingName(): String = "Drawings List"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDrawingsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getStateContainer(): ViewGroup? = _binding?.stateContainer

    /** Takes any state screen off the list. */
    fun hideStateView() {
        clearState()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun initialiseView() {
        drawingsViewModel = ViewModelProvider(this, viewModelFactory)[DrawingsListViewModel::class.java]
        drawingListAdapter = DrawingsListAdapter(requireContext())
        drawingListAdapter.presenter =
            DrawingsListAdapterPresenter(drawingsViewModel.networkStore, drawingsViewModel.drawingRepository)
        drawingListAdapter.listener = this
        // Opened to pick drawings as attachments (as the mail's attachment list opens it), the rows show their selection
        // boxes and the attach button returns the checked drawings (FilterClickListener 0); an inspection line item's
        // pick is a row's tap, as on the on-device list.
        isFromDrawingsAttchment = isFromDrawingsAttchment || arguments?.getString("source_type") == "DrawingAttachment"
        drawingListAdapter.isSelectable = isFromDrawingsAttchment && !isFromInspectionLineItemAttachmentDrawing
        if (drawingListAdapter.isSelectable) {
            binding.attachButton.visibility = View.VISIBLE
            binding.attachButton.setOnClickListener(FilterClickListener(this, 0))
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.itemsRecycler.layoutManager = layoutManager
        binding.itemsRecycler.adapter = drawingListAdapter
        binding.itemsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row shows, unless all are loaded.
                if (dy > 0 && !drawingsViewModel.isLoading && !drawingsViewModel.hasLoaded &&
                    layoutManager.findLastVisibleItemPosition() >= drawingListAdapter.itemCount - 1
                ) {
                    drawingsViewModel.hasLoaded = true
                    loadPage(false)
                }
            }
        })
        binding.pageRefresh.setOnRefreshListener(this)

        drawingsViewModel.uiState.observe(viewLifecycleOwner, Observer { event -> handleEvent(event) })
        loadPage(true)
    }

    /** Asks the view model for the first page (a reload) or the next one. */
    fun loadPage(isRefresh: Boolean) {
        DrawingsListViewModel.loadDrawingsStatic(
            drawingsViewModel,
            networkChecker,
            isRefresh,
            drawingsViewModel.drawingsQuery,
            false,
            filters,
            sortType,
            false,
            preferenceManager.getConfigServerVersion(context?.applicationContext)
        )
    }

    open fun handleEvent(event: DrawingsListEvent?) {
        when (event) {
            is DrawingsListEvent.ItemEvent -> {
                event.item?.let { result ->
                    viewLifecycleOwner.lifecycleScope.launch { setDrawingList(result) }
                }
            }
            is DrawingsListEvent.OpenEvent -> binding.pageRefresh.isRefreshing = true
            is DrawingsListEvent.ErrorEvent -> drawingListAdapter.updateDownloadState(event.message, event.error)
            is DrawingsListEvent.WifiSettingsEvent -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            else -> Unit
        }
    }

    /**
     * The works tagged with a listed drawing's id report here: each goes through the drawings
     * handling of the document work observer, which sets the row's download state when it ends.
     */
    override fun onChanged(value: List<WorkInfo>) {
        value.forEach { work -> DocumentWorkObserver(this, MutableLiveData<WorkInfo?>(work), 12).onChanged(work) }
    }

    /**
     * Request 1 is the filter and sort screen (the host passes its result on): its filters and sort
     * (result 200) replace the list's, which reloads from the first page with them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 200 && data != null) {
            (data.getSerializableExtra("document_filter_object_req_code") as HashMap<String, Any>?)?.let { filters = it }
            sortType = data.getIntExtra("documents_list_selected_sort_type", sortType)
            isFilterApplied = filters.isNotEmpty()
            loadPage(true)
        }
    }

    override fun onRefresh() {
        isFilterCleared = false
        loadPage(true)
    }

    /** Loads the list again from its first page. */
    fun refreshDrawings() {
        onRefresh()
    }

    /** Puts the given rows in place of the list's and shows them from the top. */
    fun reloadDocuments(items: Set<Any>, dataSourceType: DataSourceType) {
        drawingListAdapter.items = items.toMutableSet()
        drawingListAdapter.notifyDataSetChanged()
        binding.itemsRecycler.scrollToPosition(0)
    }

    /** Shows the given rows as the whole list. */
    fun showList(items: Collection<Any>) {
        hideStateView()
        drawingListAdapter.items = items.toMutableSet()
        drawingListAdapter.notifyDataSetChanged()
    }

    /** Inside the search screen the list reloads on each query, so pull-to-refresh and the header stay off. */
    fun configureSearchLayout() {
        isFromSearch = true
        setRefreshEnabled(false)
        binding.searchHeader.visibility = View.GONE
    }

    /** Shows the new rows; a first page or refresh replaces the list, later pages add to it. */
    fun loadDrawings(items: Set<Any>, replace: Boolean, dataSourceType: DataSourceType, diff: DiffUtil.DiffResult?) {
        drawingListAdapter.items = items.toMutableSet()
        if (diff != null) diff.dispatchUpdatesTo(drawingListAdapter) else drawingListAdapter.notifyDataSetChanged()
        binding.stateContainer.visibility = if (items.isEmpty() && replace) View.VISIBLE else View.GONE
        isLoaded = true
        if (replace) {
            binding.itemsRecycler.scrollToPosition(0)
        }
    }

    /** Ends the list with a loading row while more pages remain. */
    fun addFooter(adapter: DrawingsListAdapter) {
        if (!drawingsViewModel.isLoading && adapter.items.none { it is DrawingsListAdapter.FooterState }) {
            adapter.items.add(DrawingsListAdapter.FooterState.LOADING)
            adapter.notifyItemInserted(adapter.items.size - 1)
        }
    }

    fun updateSearchHeader(totalResults: Int, query: String?, count: Int) {
        binding.searchHeader.visibility = if (query.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.searchHeader.text = "$count / $totalResults"
    }

    fun showLastUpdatedSnackbar() {
        val time = lastRefreshTime ?: return
        Snackbar.make(
            binding.root,
            getString(R.string.last_updated_date, DateFormat.getDateTimeInstance().format(time)),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    fun setRefreshEnabled(enabled: Boolean) {
        binding.pageRefresh.isEnabled = enabled
    }

    fun returnAttachments(attachmentList: ArrayList<String>?) {
        val intent = Intent()
        intent.putStringArrayListExtra("DOCATTACHMENTLIST", attachmentList)
        activity?.setResult(1006, intent)
        activity?.finish()
    }

    /** Drops the saved drawing filters. */
    suspend fun clearSoltaLio() {
        ClearSoltaLioJob(this, null).invokeSuspend(Unit)
    }

    override fun onDrawingOpened(document: DocumentDto) {
        selectedDocument = document
        // The opened row is selected and the drawing stored with its access time (the recently
        // accessed drawings read it), as a row tap in the on-device list does.
        drawingListAdapter.source.refreshItem(drawingListAdapter.items.indexOf(document), document, drawingListAdapter.isRefreshParentView)
        val host = activity
        if (host is Listener) {
            host.onDrawingSelected(document.trackingId, document.documentId)
        } else {
            (host as? DrawingsListHost)?.showDocument(document.trackingId, document.title.orEmpty())
        }
    }

    override fun onDrawingSelected(document: DocumentDto) {
        onDrawingOpened(document)
    }

    override fun onDrawingMore(document: DocumentDto) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            RemoveDocumentFromDeviceAction(drawingsViewModel, document).execute()
        }
    }

    override fun onDownloadRequested(trackingId: String?, avScanStatus: String?, fileName: String?) {
        val document = drawingListAdapter.items.filterIsInstance<DocumentDto>()
            .firstOrNull { it.trackingId == trackingId } ?: return
        drawingListAdapter.updateDownloadState(document.documentId, DrawingMenuState.DOWNLOADING)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val file = drawingsViewModel.networkStore.downloadOfflineDrawing(document)
            withContext(Dispatchers.Main) {
                drawingListAdapter.updateDownloadState(
                    document.documentId,
                    if (file != null) DrawingMenuState.MORE else DrawingMenuState.DOWNLOAD
                )
            }
        }
    }

    override fun onFilterApplied(fieldId: String, value: String) {
        filters[fieldId] = value
        loadPage(true)
    }

    override fun onQueryChanged(query: String) {
        hasSearchChanged = true
        DrawingsListViewModel.loadDrawingsStatic(
            drawingsViewModel, networkChecker, true, query, true, filters, sortType, false,
            preferenceManager.getConfigServerVersion(context?.applicationContext)
        )
    }

    override fun applySearchIntent(searchIntent: Intent?, query: String?) {
        onQueryChanged(query.orEmpty())
    }

    companion object {
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf()

        /** Drops the trailing loading row, if the list ends with one. */
        @JvmStatic
        fun removeLastLoadingItem(adapter: DrawingsListAdapter) {
            val last = adapter.items.lastOrNull()
            if (last is DrawingsListAdapter.FooterState) {
                adapter.items.remove(last)
                adapter.notifyItemRemoved(adapter.items.size)
            }
        }
    }
}
