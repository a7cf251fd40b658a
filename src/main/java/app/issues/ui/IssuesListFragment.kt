package app.issues.ui

import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.issues.IssueCreationFragment
import app.common.IntentExtra
import account.model.Area
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import accessibility.ViewState
import app.base.AconexCoroutineScopes
import app.base.BaseFragment
import app.ui.binding.LocationBinding
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.FragmentIssuesListBinding
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.utils.AppUtils
import app.callbacks.ViewFinder
import app.di4.AppComponentBuilder
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.utils.FileUtils
import app.activityresult.ActivityResultRunnable
import app.common.IssueListType
import app.dto.EvsariaSimple
import app.dalvefen.EvsariaUiEvent
import app.common.DatePickers
import app.inspections.DueDateSetListener2
import app.evsaria.ui.EvsaRiaEditAdapter
import app.evsaria.ui.EvsariaStatusChangeFragment
import app.evsaria.ui.StatusAdapter
import app.assignee.AssigneeSelectionDialog2
import com.oracle.aconex.dalvefen.ui.EvsaRiaEditFragment
import yk.SelectableListAdapter
import app.dto.Status
import app.lormetro.EvsaRiaEditViewModel
import app.obleria.EvsariaListenerHost
import search.SearchableFragment
import java.io.File
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.util.Date
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The issues list of a project, a location or a punch list. Its presenter loads and pages the
 * issues; the split-out listeners, runnables and coroutines of this package call back into it.
 */
class IssuesListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, EvsariaListenerHost, SearchableFragment,
    IssueCreationFragment.IssueCreateListener {

    /** The host that shows the selected issue (the list activity's detail pane). */
    interface IssueSelectionListener {
        fun onIssueSelected(issueId: String?, evsariaId: String?, isEvsariaLoaded: Boolean, readOnly: Boolean, isClosed: Boolean)

        fun onIssueListLoaded() {}

        fun onIssuesReady(removedPhotoIds: ArrayList<String>) {}
    }

    companion object {
        // The GPS prompt before a capture is shown once per process.
        @JvmField
        var sIssuesScreenVisible = false

        @JvmField
        val bindingProperties: Array<KProperty<Any>> = arrayOf()

        @JvmStatic
        fun newInstance(evsariaId: String?, issueVariantType: IssueListType?, isFromSearch: Boolean): IssuesListFragment =
            IssuesListFragment().apply {
                arguments = Bundle().apply {
                    putString("evsariaId", evsariaId)
                    putString(IntentExtra.ISSUE_VARIANT_TYPE.value, issueVariantType?.value)
                    putBoolean("is_from_search", isFromSearch)
                    putBoolean("isFromDalveFen", !evsariaId.isNullOrEmpty())
                }
            }

        @JvmStatic
        fun reloadIssues(
            fragment: IssuesListFragment,
            issues: List<Issue>,
            isInitialLoading: Boolean,
            isFetchingData: Boolean,
            isEvsariaLoaded: Boolean
        ) {
            fragment.isEvsariaLoaded = isEvsariaLoaded
            fragment.reloadIssues(issues, isInitialLoading, isFetchingData, false)
        }

        /** Shows when the list was last refreshed from the server. */
        @JvmStatic
        fun runLastSyncUpdate(fragment: IssuesListFragment) {
            fragment.showLastSyncTime()
        }
    }

    lateinit var issuesListPresenter: IssuesListPresenter

    @get:JvmName("getIssuesPresenter")
    val presenter: IssuesListPresenter get() = issuesListPresenter

    lateinit var aconexCoroutineScope: AconexCoroutineScopes
    lateinit var commonUtils: AppUtils
    internal val fileUtils get() = FileUtils

    private var binding: FragmentIssuesListBinding? = null

    @get:JvmName("issuesListBindingOrNull")
    val issuesListBinding: FragmentIssuesListBinding? get() = binding

    lateinit var adapter: IssuesListAdapter
    var evsariaAdapter: EvsaRiaEditAdapter? = null
    /** The edit view model of the punch list, held by the activity. */
    val evsaRiaEditViewModel: EvsaRiaEditViewModel get() = (activity as IssuesListActivity).evsaRiaEditViewModel
    /** Which punch-list fields (TITLE, STATUS, DUEDATE, SHAREDWITH) may be edited; the event handler fills it. */
    val editableFields = HashMap<String?, Boolean?>()
    var hostCallback: IssueSelectionListener? = null
    private var locationBinding: LocationBinding? = null

    // Arguments
    var evsariaId: String? = null
    var issueVariantType: IssueListType? = null
    @JvmField var isFromSearch = false
    var isFromRecents = false
    var isFromDalveFen = false
    var isFromDalveFenArg = false
    var isLoadedFromDalvefen = false
    var fromUnsavedTasks = false

    // State
    @JvmField var isCurrentTab = true
    @JvmField var isSearchMode = false
    @JvmField var isReadOnly = false
    @JvmField var isInitialLoad = true
    @JvmField var issueFilter: Boolean = false
    @JvmField var filterMap: HashMap<String, Any>? = null
    var filterParams: HashMap<*, *>? = null
    var issueFilterPair: Pair<List<app.issues.dto.OrganizationDto>?, List<app.issues.dto.OrganizationDto>?>? = null
    /** The project's organisations as the activity last received them for the punch list's sharing. */
    var issueItems: List<app.issues.dto.OrganizationDto> = emptyList()
    var isEvsariaLoaded = false
    var isEvsaRiaClosed = false
    var isOpenOrOverdueIssue = false
    var isBusy = false
    var isDirty = false
    var pendingRefresh = false
    var hasPendingRefresh = false
    var shouldNotifyHost = true
    var searchQuery: String? = null
    var scrollPosition = 0
    var currentIndex = 0
    val pageSize = 10
    val paint = Paint()

    // Photo capture
    var exportFile: File? = null
    var currentLocation: Location? = null
    var issuesState: LocationUpdateListener? = null
    var utilsHelper: AppUtils? = null

    override fun getLayout(): Int = R.layout.fragment_issues_list

    override fun getPresenter(): IssuesListPresenter = issuesListPresenter

    override fun getTrackingName(): String? = "Issues List Fragment"

    override fun initialiseInjector() {
        val component = AppComponentBuilder().apply {
            this.dependencies = (requireActivity().application as AconexApplication).applicationComponent
            this.module = ViewFinder()
        }.build()
        // a punch list's issues through its own presenter, which asks for the punch list's issues
        issuesListPresenter = if (arguments?.getBoolean("isFromDalveFen") == true)
            component.downloadProvider.get().also { it.evsariaId = arguments?.getString("evsariaId") ?: "" }
        else component.imageLoaderProvider.get()
        aconexCoroutineScope = component.dependencies.getAconexCoroutineScopes()
        networkChecker = component.dependencies.networkMonitor()
        commonUtils = AppUtils()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The list activity passes its intent extras as the arguments.
        arguments?.let {
            evsariaId = it.getString("evsariaId")
            issueVariantType = IssueListType.values().firstOrNull { type -> type.value == it.getString(IntentExtra.ISSUE_VARIANT_TYPE.value) }
            isFromSearch = it.getBoolean("is_from_search", isFromSearch)
            isFromRecents = it.getBoolean(IntentExtra.IS_FROM_RECENT.value)
            isFromDalveFen = it.getBoolean("isFromDalveFen")
            isFromDalveFenArg = isFromDalveFen
            isLoadedFromDalvefen = isFromDalveFen
            isEvsaRiaClosed = it.getString("punch_status")?.equals(EvsariaSimple.CLOSED.value, true) == true
            fromUnsavedTasks = it.getBoolean("isFromUnsavedTasks")
        }
        isOpenOrOverdueIssue = issueVariantType == IssueListType.OPEN_ISSUE || issueVariantType == IssueListType.OVERDUE_ISSUE
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = FragmentIssuesListBinding.inflate(inflater, container, false)
        binding = created
        return created.root
    }

    override fun initialiseView() {
        val current = binding ?: return
        adapter = IssuesListAdapter(requireContext())
        adapter.countListener = IssuesListFragmentCallbacks(this)
        if (isFromDalveFen) evsariaAdapter = EvsaRiaEditAdapter(this)
        current.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // In punch-list mode the punch list's edit rows head the issue rows.
        current.recyclerView.adapter = evsariaAdapter?.let { ConcatAdapter(it, adapter) } ?: adapter
        // Its rows swipe: right opens the copy form, left closes the issue.
        androidx.recyclerview.widget.ItemTouchHelper(IssueSwipeCallback(this)).attachToRecyclerView(current.recyclerView)
        current.swipeRefresh.setOnRefreshListener(this)
        // The add button opens the new issue form over the list (the tag the issue runnable checks).
        current.floatingActionButton.setOnClickListener {
            IssueCreationFragment.newInstance(if (isFromDalveFen) IssueSource.SOURCE_EVSARIA else IssueSource.SOURCE_ISSUE, evsaRiaId = evsariaId ?: "")
                .show(childFragmentManager, "IssueCreationFragment")
        }
        // The location header opens the location picker (its result comes back as request 995).
        locationBinding = LocationBinding.bind(current.location.root)
        current.location.rootLayout.setOnClickListener(IssuesListClickListener(this, 0))
        setRefreshEnabled(!isFromSearch)
        if (!isFromSearch) onRefresh()
    }

    override fun onDestroyView() {
        binding = null
        locationBinding = null
        super.onDestroyView()
    }

    /** A saved new issue is queued for upload; the list reloads to show it. */
    override fun onIssueCreate(resetForm: Boolean, issue: Issue?, savedArea: Area?, continueCapturing: Boolean, lastSearchText: String?) {
        onRefresh()
    }

    override fun onRefresh() {
        presenter.pageNumber = 1
        presenter.refreshIssues(lifecycle.coroutineScope, networkChecker, presenter.pageNumber, true)
    }

    /** Runs the query of the search screen through the presenter's load of the first page. */
    override fun applySearchIntent(searchIntent: Intent?, query: String?) {
        isSearchMode = true
        presenter.searchQuery = query
        presenter.pageNumber = 1
        presenter.refreshIssues(lifecycle.coroutineScope, networkChecker, presenter.pageNumber, true)
    }

    /** The view binding the Java pieces read (the list itself). */
    fun getBinding(): app.ui.binding.FragmentIssuesListBinding? =
        binding?.let { app.ui.binding.FragmentIssuesListBinding(it.root, it.recyclerView) }

    fun getIssuesListBinding(): FragmentIssuesListBinding? = binding

    fun getIssuesAdapter(): IssuesListAdapter = adapter

    fun getSearchType(): String = if (isFromSearch) "keyword" else "issue"

    fun getListMode(): String? = evsariaId

    fun getFilterState(): Boolean = presenter.isFiltered

    fun getSortState(): Boolean = filterMap?.containsKey("sort_by") == true || filterMap?.containsKey("issue_sort_type") == true

    fun getTabState(): Boolean = isCurrentTab

    fun isSearchTabSelected(): Boolean = isSearchMode

    /** The app's issue sync helper, which holds the list query state (sort flag, filter and search keys). */
    fun getIssueSyncHelper(): IssueSyncHelper? = (activity?.application as? AconexApplication)?.mainPresenter

    fun getIssueSelectionListener(): IssueSelectionListener? = hostCallback ?: activity as? IssueSelectionListener

    fun getLocationBindingRef(): WeakReference<LocationBinding?> = WeakReference(locationBinding)

    fun isPunchStatusClosed(): Boolean = isEvsaRiaClosed

    fun getEvsaRiaId(): String? = evsariaId

    fun isEvsaRiaShared(): Boolean = isPunchShared()

    fun isPunchShared(): Boolean = (activity as? IssuesListActivity)?.isEvsariaShared == true

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        if (hostCallback == null) hostCallback = context as? IssueSelectionListener
    }

    // The list

    fun reloadIssues(issues: List<Issue>, isInitialLoading: Boolean, isFetchingData: Boolean, invalidate: Boolean) {
        if (binding == null) return
        if (invalidate || isInitialLoading) adapter.rows.clear()
        adapter.addIssues(issues, adapter.sorted)
        adapter.notifyDataSetChanged()
        if (!isFetchingData) notifyLoadingFinished()
        if (adapter.rows.isEmpty()) {
            updateEmptyState(issues, null)
        } else {
            binding?.emptyView?.visibility = View.GONE
        }
    }

    fun updateEmptyState(issues: List<Issue>, message: String?) {
        val current = binding ?: return
        val empty = issues.isEmpty()
        current.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty && message != null) current.emptyView.text = message
    }

    fun showNoResultsState() {
        adapter.rows.clear()
        adapter.notifyDataSetChanged()
        updateEmptyState(emptyList(), getString(R.string.no_issues_title))
    }

    fun showProgress() {
        setLoadingVisibility(View.VISIBLE)
    }

    fun setLoadingVisibility(visibility: Int) {
        binding?.progressBar?.visibility = visibility
    }

    fun notifyLoadingFinished() {
        binding?.swipeRefresh?.isRefreshing = false
        setLoadingVisibility(View.GONE)
        resetLoadingState()
    }

    fun resetLoadingState() {
        adapter.isLoading = false
        adapter.removeSentinels()
    }

    fun hideErrorView() {
        binding?.errorBanner?.root?.visibility = View.GONE
    }

    fun showNetworkError() {
        notifyLoadingFinished()
        view?.let { Toast.makeText(it.context, R.string.a_network_problem_interrupted_this_action, Toast.LENGTH_LONG).show() }
    }

    fun showStateView(context: android.content.Context?, state: ViewState, listener: View.OnClickListener) {
        if (context == null) return
        val current = binding ?: return
        current.emptyView.visibility = View.VISIBLE
        current.emptyView.setOnClickListener(listener)
        current.emptyView.text = context.getString(
            if (state == ViewState.NETWORK_ERROR) R.string.no_internet_connection else R.string.no_issues_title
        )
    }

    fun setRefreshEnabled(enabled: Boolean) {
        binding?.swipeRefresh?.isEnabled = enabled
    }

    fun updateFabVisibility(visibility: Int) {
        binding?.floatingActionButton?.visibility = visibility
    }

    fun updateIssueCountTitle(count: Int) {
        (activity as? IssuesListActivity)?.updateIssueCount(count)
    }

    fun showLastSyncTime() {
        val refreshed = presenter.lastRefreshed ?: return
        binding?.statusText?.text = DateFormat.getDateTimeInstance().format(refreshed)
    }

    fun requestActivityRefresh() {
        (activity as? IssuesListActivity)?.refreshToolbar(isCurrentTab)
    }

    fun scrollToIssue(issueId: String?, select: Boolean) {
        if (issueId == null) return
        if (select) adapter.selectedIssueId = issueId
        binding?.recyclerView?.scrollToPosition(adapter.indexOfIssue(issueId).coerceAtLeast(0))
    }

    /** Takes the issue's row out of the list; the loader stays shown while its upload is processing. */
    fun removeIssue(issue: Issue, isProcessing: Boolean?) {
        adapter.removeIssue(issue)
        setLoadingVisibility(if (isProcessing == true) View.VISIBLE else View.GONE)
    }

    fun notifyIssueChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    fun setLocations(area: Area?) {
        presenter.currentUserInfo = area
        LocationsModule.cachedLocation = area
        locationBinding?.locationText?.text = area?.areaName
        locationBinding?.locationPath?.text = area?.description
        // As the inspection list does on a picked location: the list reloads for it (the load reads the stored one).
        if (area != null) onRefresh()
    }

    fun submitEvsariaEdit(pendingUpdate: Any?) {
        (activity as? IssuesListActivity)?.submitEvsariaEdit(pendingUpdate)
    }

    // The edit rows' events reach the activity's view model through submitEvsariaEdit: the title row's text is the
    // edit's new title (the first field of the update, as the status dialog's listener passes it), keeping a cleared
    // due date's mark (the title step sets it from the update).
    // The due date row's tap opens a date picker on the row's date (today without one); the picked date comes back as
    // DueDateSelected and is the edit's new due date, sent with the title the row passed. The row's clear button
    // (EvsariaDetailEvent, with the title) is a DueDateSelected without a date, marked cleared. The status row's tap
    // (EvsariaDueEvent on the status row) opens the status dialog on the row's status, whose pick the status listener
    // sends as the edit's new status. The shared-with row's tap (EvsariaDueEvent on that row) opens the organisation
    // picker on the project's organisations, the row's names picked, whose Done the sharing listener sends as the edit's
    // shared organisations.
    override fun setListener(event: EvsariaUiEvent) {
        if (event is EvsariaUiEvent.EvsariaStatusEvent) {
            submitEvsariaEdit(app.dalvefen.EvsariaNavState.FieldUpdateRequest(event.value, event.criteria, null, evsaRiaEditViewModel.editState.isDueDateChanged, null, null, null, null, "", 0))
        } else if (event is EvsariaUiEvent.EvsariaDateEvent) {
            DatePickers.showDatePicker(activity, event.criteria.dueFrom ?: Date(),
                DueDateSetListener2(2, this, app.dalvefen.EvsariaNavState.Details(evsariaId, event.value)), -1L, Date().time)
        } else if (event is EvsariaUiEvent.EvsariaDueEvent && event.criteria.sortField == app.dalvefen.EvsariaView.SortField.STATUS) {
            val dialog = EvsariaStatusChangeFragment()
            dialog.adapter = StatusAdapter(event.value, arrayListOf(Status.OPEN.status, Status.CLOSED.status))
            dialog.statusChangeListener = StatusFilterListener(event.value, event.criteria, event.date, this, dialog)
            dialog.show(childFragmentManager, EvsariaStatusChangeFragment::class.java.simpleName)
        } else if (event is EvsariaUiEvent.EvsariaDueEvent && event.criteria.sortField == app.dalvefen.EvsariaView.SortField.SHAREDWITH) {
            val dialog = AssigneeSelectionDialog2.newInstance(getString(R.string.shared_with_label))
            dialog.adapter = SelectableListAdapter(context, presenter.getOrganizations()?.mapNotNull { it.tradingName } ?: listOf(),
                event.value.split(", ").filter { it.isNotBlank() }, EvsaRiaEditFragment.SharedWithItemClickListener(), true, false)
            dialog.saveListener = SharingSaveListener(this, event.date)
            dialog.show(childFragmentManager, AssigneeSelectionDialog2::class.java.simpleName)
        } else if (event is EvsariaUiEvent.EvsariaDetailEvent) {
            setListener(EvsariaUiEvent.DueDateSelected(evsariaId, event.value, null, true))
        } else if (event is EvsariaUiEvent.DueDateSelected) {
            val dueDateRow = evsariaAdapter?.items?.firstOrNull { it.sortField == app.dalvefen.EvsariaView.SortField.DUE_DATE } ?: return
            submitEvsariaEdit(app.dalvefen.EvsariaNavState.FieldUpdateRequest(event.name, dueDateRow, event.date, event.cleared, null, null, null, null, "", 0))
        }
    }

    // The list takes no action of its own on a toolbar item: the tree names no handler for it.
    fun onEvent(event: issuelist.IssueListEvent) {
    }

    /** Re-reads the shown punch list into the activity's edit view model (called off the main thread). */
    fun refreshEvsaria() {
        val viewModel = (activity as? IssuesListActivity)?.evsaRiaEditViewModel ?: return
        evsariaId?.let { EvsaRiaEditViewModel.refreshEvsaria(viewModel, it) }
    }

    fun resetEvsariaEdit(keepChanges: Boolean) {
        evsariaAdapter?.notifyDataSetChanged()
        binding?.editDivider?.visibility = if (keepChanges) View.VISIBLE else View.GONE
    }

    /** Draws the label of a swipe action in the middle of its background. */
    fun drawCenteredText(text: String, canvas: Canvas, background: RectF, p: Paint) {
        val bounds = android.graphics.Rect()
        p.getTextBounds(text, 0, text.length, bounds)
        canvas.drawText(text, background.centerX() - bounds.width() / 2f, background.centerY() + bounds.height() / 2f, p)
    }

    // Photos of an issue

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ActivityResultRunnable(resultCode, requestCode, this, data).run()
    }

    fun requestPermissionsAndObserve() {
        if (isDirty) {
            getPhotoAndOpenMarkerUp(null)
        } else {
            lifecycle.coroutineScope.launch { TakePhotoContinuation(this@IssuesListFragment).run() }
        }
    }

    /** Picks photos from the gallery (request 1000), or marks up the given one. */
    fun getPhotoAndOpenMarkerUp(path: String?) {
        if (path != null) {
            openPhotoMarkup(path)
            return
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, 1000)
    }

    /** Opens the markup screen on the photo; its result comes back as request 1001. */
    fun openPhotoMarkup(path: String) {
        exportFile = File(path)
        val intent = Intent(activity, SoldeBexPhotoMarkupActivity::class.java)
        intent.putExtra("markup_file", path)
        startActivityForResult(intent, 1001)
    }

    fun addCapturedPhoto(status: SyncStatus, filePath: String) {
        val issueId = searchQuery ?: return
        val metadata = FileUtils.buildPhotoMetadata(FileUtils(), requireContext(), File(filePath)) ?: return
        presenter.addToRepository(issueId, arrayListOf(metadata))
        notifyIssueChanged(scrollPosition)
    }

    suspend fun handleCapturedPhoto(data: Intent?) {
        withContext(Dispatchers.Main) { CameraPhotoHandler(this@IssuesListFragment).run() }
    }

    fun handlePickedPhoto(data: Intent?) {
        ActivityResultHandler(this, data).run()
    }

    suspend fun processMarkedUpFile() {
        val file = exportFile ?: return
        withContext(Dispatchers.Main) { addCapturedPhoto(SyncStatus.AWAITING_SYNC, file.absolutePath) }
    }

    fun deleteMarkupFile() {
        exportFile?.takeIf { it.exists() }?.delete()
        exportFile = null
    }

    fun onPhotoProcessingFinish() {
        isBusy = false
        setLoadingVisibility(View.GONE)
        notifyIssueChanged(scrollPosition)
    }
}
