/*
 * Shows a paged, filterable list of inspections in a RecyclerView, either as the list for one
 * selected location area or, when isSearchScreen is set, as search results under tabs.
 * initialiseInjector builds the dependencies by hand, and initialiseView then wires the adapter,
 * swipe refresh, infinite scroll and queue listeners and starts background presenter calls.
 * onStart sets the fragment as presenter.value, and the presenter reports back through
 * applyInspectionsResult, showNetworkError and the loading helpers. The presenter's requestedPage
 * and total and the adapter's items and count form shared paging state, which resetList clears
 * before each fresh load. Filter results, picked locations and repeated searches come back through
 * onActivityResult.
 */
package com.oracle.aconex.dashboard.inspections

import app.dialog.AlertDialogBuilder
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import account.model.Area
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.BasePresenter
import app.dto.ChecklistDto
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.locations.LocationsActivity
import com.oracle.aconex.data.inspection.model.InspectionsFilter
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.search.SearchActivity
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper
import common.InspectionExtras
import app.common.Navigator
import app.common.InspectionStatus
import app.issues.ui.IssueSyncHelper
import com.oracle.aconex.databinding.FragmentInspectionListBinding
import com.oracle.aconex.databinding.IssueSearchTabScreenBinding
import com.oracle.aconex.databinding.LocationTabBinding
import app.callbacks.FileExtensions
import app.di14.EvsariaRepositoryBuilder
import app.di22.ServiceModuleBuilder
import app.dialog.TwoActionDialogBuilder
import app.ui4.DateUtils
import app.ui4.FragmentUtils
import app.inspections.InspectionListAdapter
import app.inspections.ItemRowActionHandler
import app.inspections.InspectionListViewModel2
import app.inspections.UnsavedBannerUpdater
import app.locations.LocationSelectionListener
import app.inspections.QueueResponseHandler
import app.inspections.RateAppDialogListener
import app.inspections.TabSelectionListener
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.drawings.InfiniteScrollListener
import app.drawings.LoadMoreListener
import app.evsaria.ui.QueueTagConfigurator
import searchresults.SearchResultListener
import search.SearchableFragment
import accessibility.StatefulView
import accessibility.ViewState

/**
 * Acts as the scroll listener's LoadMoreListener for paging, as the swipe layout's refresh
 * listener, and as the search screen's result target. Most view work goes through nullable
 * bindings, so calls made with no view held do nothing.
 */
class InspectionListFragment : BaseFragment(), LoadMoreListener, StatefulView,
    SwipeRefreshLayout.OnRefreshListener, SearchResultListener, SearchableFragment {
    /**
     * Assigned in initialiseInjector. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inspectionListPresenter: InspectionListPresenter
    /**
     * Created in initialiseView from viewModelFactory and scoped to this fragment, so it survives
     * configuration changes.
     */
    lateinit var viewModel: InspectionListViewModel2
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the rows, the loaded count, the selected id and the visible id. The fragment edits
     * these directly, then notifies the adapter itself.
     */
    lateinit var inspectionListAdapter: InspectionListAdapter

    /**
     * Filled in onAttach. It is null when the host does not implement InspectionListCallbacks.
     * showState and scrollToInspection cast the activity instead of using this field.
     */
    var callbacks: InspectionListCallbacks? = null

    private var filter: InspectionsFilter? = null
    /**
     * Stops loadMore from issuing a second page request while one is running. loadMore sets it. A
     * non-empty result, loadInspections and showNetworkError clear it.
     */
    var loadingMore: Boolean = false
    private var savedLayoutState: Parcelable? = null
    /**
     * Set only when a non-empty page comes from the server. The last-updated snackbar and onResume
     * read it.
     */
    private var lastRefreshDate: Date? = null
    var selectedArea: Area? = null
    /**
     * Set when loadMore sends a page request, and cleared by showNetworkError.
     */
    private var pendingLoadMore: Boolean = false
    /**
     * Passed as the isFilterActive argument of onInspectionOpened.
     */
    private var filterChanged: Boolean = false
    /**
     * Result of updateFilterState. applyFilters announces it and hands it to the Navigator.
     */
    var isFilterActive: Boolean = false
    /**
     * Switches the screen into search mode: refresh is off, the search tabs show instead of the
     * location tab, and paging runs the search request.
     */
    var isSearchScreen = false
    /**
     * Reposts the last-updated snackbar. onStop removes every callback it holds.
     */
    private val handler = Handler()
    /**
     * Filter values returned by the filter screen under string keys. updateFilterState reads them,
     * and an empty map means no filter.
     */
    var filterParams = hashMapOf<String, Any?>()

    // The filter last applied to the list; the filter loader writes and resets it.
    var inspectionFilterObject = InspectionsFilter()
    /**
     * Read from the "isFromUnsavedTasks" argument. When true, the FAB and location tab are hidden,
     * and the flag is passed to every list fetch.
     */
    @JvmField var fromUnsavedTasks: Boolean = false
    /**
     * Sentinel for an unset date filter. A map value equals it only when it is a Long of -1, so an
     * Int -1 does not match.
     */
    val noDateValue: Long = -1L
    override fun getLayout(): Int = R.layout.fragment_inspection_list
    /**
     * The bindings are nullable, so every use goes through ?. and does nothing while no binding is
     * held.
     */
    var fragmentInspectionListBinding: FragmentInspectionListBinding? by viewBindingLifecycleNullable()
    /**
     * Both are set in onCreateView from the included layouts of the main binding.
     */
    private var locationTabBinding: LocationTabBinding? by viewBindingLifecycleNullable()
    private var issueSearchTabScreenBinding: IssueSearchTabScreenBinding? by viewBindingLifecycleNullable()

    override fun getPresenter(): BasePresenter<*>? {
        return inspectionListPresenter
    }

    override fun getTrackingName(): String? {
        return "Inspection list"
    }

    override fun getStateContainer(): ViewGroup? {
        return if (fragmentInspectionListBinding?.stateContainer != null) fragmentInspectionListBinding?.stateContainer else null
    }

    /**
     * The application object's main presenter, whose inspectionSyncState the list turns on and
     * off. It is null when the context is gone or the application is of another class.
     */
    fun getDashboardHost(): IssueSyncHelper? {
        return (context?.applicationContext as? AconexApplication)?.mainPresenter
    }

    /**
     * Builds a repository builder and a service module builder from the application component,
     * then takes tracking, login, network monitor, presenter, view model factory and adapter from
     * the built component. It must run while attached: with a null context the non-null cast
     * throws.
     */
    override fun initialiseInjector() {
        val applicationComponent =
            (context?.applicationContext as AconexApplication).applicationComponent

        val evsariaRepositoryBuilder = EvsariaRepositoryBuilder()
        evsariaRepositoryBuilder.converter = applicationComponent
        val builder = ServiceModuleBuilder()
        builder.serviceModule = FileExtensions()
        builder.appComponent = (activity?.applicationContext as AconexApplication).applicationComponent
        builder.networkModule = evsariaRepositoryBuilder.build()
        val component = builder.build()

        // These fields come from the base fragment and are filled here from the inner component.
        screenViewTrackingTask = component.component.screenViewTrackingTask
        loginTask = component.component.loginTask
        networkChecker = component.component.networkMonitor
        inspectionListPresenter = component.viewModelSource.get()
        viewModelFactory = component.createViewModelFactory()
        inspectionListAdapter = component.calendarLazy.get()
    }

    override fun initialiseView() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(InspectionListViewModel2::class.java)

        // Each new resultCount value redraws every row. The second observer also runs for that
        // value and feeds the banner.
        viewModel.resultCount.observe(viewLifecycleOwner) {
            inspectionListAdapter.notifyDataSetChanged()
        }
        // The count of the project's unpublished inspections shows on the list's unsaved banner.
        viewModel.resultCount.observe(viewLifecycleOwner) { UnsavedBannerUpdater(this)(it) }
        // Runs in viewModelScope on IO, so it lasts as long as the view model, not the view.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.observeErroredInspectionsIdList()
        }
        // Only on the first load. A bare CoroutineScope is tied to no lifecycle, so this call and
        // the others launched this way run to completion even after the view is gone.
        if (isFirstTimeLoad) {
            CoroutineScope(Dispatchers.IO).launch {
                inspectionListPresenter.getSearchResultLocation()
            }
        }

        // The FAB starts hidden. setFabVisibility(true) shows it only when the list is not from
        // unsaved tasks and has no offlineStatus.
        setFabVisibility(false)
        CoroutineScope(Dispatchers.IO).launch {
            inspectionListPresenter.getPotentialAssignees()
        }

        fragmentInspectionListBinding?.recyclerView?.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = inspectionListAdapter
            // Rows send their actions through ItemRowActionHandler with this fragment. Rows are
            // highlighted only on tablets, where selecting a row also opens it beside the list.
            inspectionListAdapter.activityProvider = ItemRowActionHandler(this)
            inspectionListAdapter.highlightSelection = FragmentUtils.isTablet(this)

            // Keeps 10 off-screen row views for reuse.
            recyclerView.setItemViewCacheSize(10)

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // The listener gets this fragment as its LoadMoreListener, and loadMore requests the
            // next page.
            recyclerView.addOnScrollListener(InfiniteScrollListener(layoutManager, this))
        }
        fragmentInspectionListBinding?.swipeRefresh?.let {
            // The search screen never refreshes by pulling. setRefreshEnabled also leaves the
            // control alone there.
            if (isSearchScreen) {
                it.isRefreshing = false
                it.isEnabled = false
            } else {
                it.setColorSchemeResources(R.color.blue500)
                it.setOnRefreshListener(this)
            }
        }

        // filterParams is still empty here, so applyFilters marks the filter inactive and
        // announces the default filter.
        applyFilters()
        initSearchTabs()
        CoroutineScope(Dispatchers.IO).launch {
            inspectionListPresenter.collectInspectionAPICalls()
        }
        // The same handler type listens under two queue tags, so responses for either tag reach
        // the presenter.
        inspectionListPresenter.queueFacade.listenQueueResponse(
            QueueTagConfigurator("id_issue_tag"),
            QueueResponseHandler(inspectionListPresenter)
        )
        inspectionListPresenter.queueFacade.listenQueueResponse(
            QueueTagConfigurator("checklist_tag"),
            QueueResponseHandler(inspectionListPresenter)
        )
        CoroutineScope(Dispatchers.IO).launch {
            inspectionListPresenter.getPotentialAssignees()
        }
    }

    /**
     * Online, it empties the list, blocks further pulls, and shows the loading state when the
     * reset page counts as first. It then fetches again on IO. Offline, it stops the spinner and
     * shows a toast instead.
     */
    override fun onRefresh() {
        if (networkChecker.isConnected) {
            callbacks?.showProgress()
            resetList()
            val presenter = inspectionListPresenter
            // Copied into a local so the coroutine uses the flag's value at the moment of the
            // refresh.
            val isFromUnsavedTasks = fromUnsavedTasks
            presenter.value?.setRefreshEnabled(false)
            // resetList has just set requestedPage to 0, so the presenter's isFirstPage(0) decides
            // whether loading shows.
            if (presenter.isFirstPage(presenter.requestedPage)) {
                presenter.value?.showLoading()
            }
            CoroutineScope(Dispatchers.IO).launch {
                presenter.fetchInspections(isFromUnsavedTasks)
            }
            inspectionListAdapter.count = 0
        } else {
            stopRefreshing(false)
            Toast.makeText(
                activity,
                R.string.no_internet_export_description, Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun showState(
        context: Context?,
        state: ViewState,
        listener: View.OnClickListener?,
        title: String?,
        message: String?,
        showAction: Boolean?
    ) {
        // The interface's default draws the state first. The activity is then told: LOADING starts
        // loading, the three empty or error states report an empty list, and other states tell it
        // nothing.
        super<StatefulView>.showState(context, state, listener, title, message, showAction)
        when (state) {
            ViewState.LOADING -> (activity as? InspectionListCallbacks)?.onLoadingStarted()
            ViewState.EMPTY, ViewState.NETWORK_ERROR, ViewState.EMPTY_INSPECTIONS ->
                (activity as? InspectionListCallbacks)?.onEmptyList()
            else -> {
            }
        }
    }

    /**
     * Asks for the next page only when online, when there is more than one page and requestedPage
     * <= totalPages, when no page is in flight, and when fewer items than total are held. With
     * totalPages 3, requestedPage 2 passes and requestedPage 4 stops. After resetList, total is
     * -1, so no count passes until a new total arrives.
     */
    override fun loadMore() {
        if (!networkChecker.isConnected) return
        if (inspectionListPresenter.totalPages > 1 && inspectionListPresenter.requestedPage <= inspectionListPresenter.totalPages) {
            if (loadingMore) return
            val layoutManager = fragmentInspectionListBinding?.recyclerView?.layoutManager as LinearLayoutManager
            layoutManager.findLastVisibleItemPosition()
            loadingMore = true
            // Posted so the swipe control is changed after the current scroll callback.
            fragmentInspectionListBinding?.recyclerView?.post { setRefreshEnabled(false) }
            if (inspectionListAdapter.count < inspectionListPresenter.total) {
                pendingLoadMore = true
                // Search continues with the stored key. The second argument is false here and true
                // in onSearchResult, which starts a new search.
                if (isSearchScreen) {
                    inspectionListPresenter.searchKey?.let {
                        inspectionListPresenter.getInspectionsSearchList(
                            inspectionListPresenter.buildRequestParams(it, false, isInspectionTabSelected())
                        )
                    }
                } else {
                    inspectionListPresenter.getInspectionsList(
                        false,
                        fromUnsavedTasks,
                        false
                    )
                }
            }
        }
    }

    /** The search screen's query runs through the same search request as onSearchResult. */
    override fun applySearchIntent(searchIntent: Intent?, query: String?) = onSearchResult(searchIntent, query)

    /**
     * Always clears the list. A request is built and sent only for a non-null query, so
     * onSearchResult(null, null), as request 1002 uses, just empties the list and hides the empty
     * state.
     */
    override fun onSearchResult(uri: Intent?, queryText: String?) {
        resetList()
        val requestParams = queryText?.let {
            inspectionListPresenter.buildRequestParams(it, true, isInspectionTabSelected())
        }

        (activity as? SearchActivity)?.getSearchView()?.setQuery(queryText)

        requestParams?.let {
            inspectionListPresenter.getInspectionsSearchList(it)
        }
        setEmptyStateVisibility(false)
    }

    /**
     * Select a location
     * @param sync whether the list is reloaded for the selected area
     * @param fetchFromCache delays the reload while a network connection is available
     */
    fun selectLocation(area: Area?, sync: Boolean = true, fetchFromCache: Boolean = false) {
        if (!isSearchScreen) {
            if (inspectionListPresenter.locationRepository.getDefaultArea().id != area?.id) {
                getDashboardHost()?.inspectionSyncState?.let {
                    val statusText = inspectionListPresenter.offlineStatus?.value
                    it.hasChanges = false
                    it.lastQuery = statusText
                }
            }
            selectedArea = area
            if (sync) {
                locationTabBinding?.locationName?.setText(area?.name)
                CoroutineScope(Dispatchers.IO).launch {
                    inspectionListPresenter.getBreadcrumb(area)
                }

                showLoading()
                resetList()
                // The delayed fetch passes true as its first argument unless the
                // setLocationsUpdated coroutine has returned by the time it runs.
                var isFirstLoad = true
                CoroutineScope(Dispatchers.IO).launch {
                    inspectionListPresenter.setLocationsUpdated(this@InspectionListFragment)
                    isFirstLoad = false
                }
                // The delay is 2000 ms when online with fetchFromCache set, and 1 ms in every
                // other case.
                val wait: Long = if (inspectionListPresenter.networkMonitor.isConnected && fetchFromCache) 2000L else 1L
                view?.postDelayed({
                    inspectionListPresenter.getInspectionsList(isFirstLoad, fromUnsavedTasks, false)
                }, wait)

                // Tapping the tab opens LocationsActivity with this area, and the result comes
                // back as request 995.
                fragmentInspectionListBinding?.locationTab?.root?.setOnClickListener { launchLocations(area) }

                AccessibilityHelper.setAccessibilityFocus(context, fragmentInspectionListBinding?.locationTab?.root)
            }
        } else {
            setSearchContainerVisibility(false)
        }
    }

    /**
     * Main landing point for fetched pages. Server results set the assignee-downloaded preference,
     * and the loading state is hidden. A non-empty page is merged through updateAdapterList. An
     * empty page either restarts loading, when nothing is held, or tidies the indicators. The
     * selection is then restored or moved to the first row.
     */
    fun applyInspectionsResult(
        pagedInspectionsList: List<ChecklistDto>,
        confirmedList: Boolean = false,
        dataSource: DataSourceType = DataSourceType.SERVER,
        isSearch: Boolean = false
    ) {
        val isUpdateRequired: Boolean? = null
        if (isUpdateRequired == true && !updatePromptShown) {
            val twoActionDialogBuilder = AlertDialogBuilder(TwoActionDialogBuilder())
            twoActionDialogBuilder.setTitle(context?.getString(R.string.not_supported) ?: "")
            twoActionDialogBuilder.setMessage(context?.getString(R.string.hold_points_bridging_list_message) ?: "")
            twoActionDialogBuilder.setPositiveText(context?.getString(R.string.update) ?: "")
            twoActionDialogBuilder.setNegativeText(context?.getString(R.string.later) ?: "")
            twoActionDialogBuilder.setListener(RateAppDialogListener(this))
            val twoActionDialog = twoActionDialogBuilder.build()
            twoActionDialog?.isCancelable = false
            twoActionDialog?.show(childFragmentManager, getString(R.string.Alert))

            updatePromptShown = true
        }

        // Only server results set this preference; cached results leave it alone. The host must be
        // a BaseActivity, or the cast throws.
        if (dataSource == DataSourceType.SERVER) {
            context?.let {
                (activity as BaseActivity).sharedPrefsManager.setInspectionAssigneeDownloaded(it, true)
            }
        }

        // Passing GONE shows the list and hides the state container; see setLoadingVisibility.
        setLoadingVisibility(View.GONE)
        if (pagedInspectionsList.isNotEmpty()) {
            if (dataSource == DataSourceType.SERVER) {
                lastRefreshDate = Date()
                // The snackbar shows once per fresh load, when requestedPage is 1. Each showing
                // also schedules the next one three minutes later, until onStop.
                if (inspectionListPresenter.requestedPage == 1) {
                    showLastUpdatedSnackbar()
                }
            }
            showState(context, ViewState.LOADED)
            loadingMore = false
            updateAdapterList(pagedInspectionsList, confirmedList, isSearch)
            fragmentInspectionListBinding?.stateContainer?.visibility = View.GONE

            // On a tablet search screen, the first result opens beside the list. It counts as a
            // draft when its baseTemplateFile has a non-null code.
            if (isSearchScreen) {
                initSearchTabs()
                if (FragmentUtils.isTablet(this)) {
                    val firstItem = pagedInspectionsList.firstOrNull()
                    val hasDraft = firstItem?.baseTemplateFile?.code != null
                    (activity as? InspectionListCallbacks)?.onInspectionOpened(
                        pagedInspectionsList.firstOrNull()?.id,
                        filterChanged,
                        hasDraft
                    )
                }
                if ((isSearch && pagedInspectionsList.isEmpty()) || !isSearch) {
                    setEmptyStateVisibility(false)
                } else if (isSearch && pagedInspectionsList.isNotEmpty()) {
                    setEmptyStateVisibility(true)
                }
            } else {
                // The normal list turns the host's sync state back on once rows are present.
                getDashboardHost()?.inspectionSyncState?.let {
                    it.enabled = true
                }
            }

            // Search results with a non-empty key send the total and the key to the SearchActivity
            // header.
            if (isSearchScreen && inspectionListPresenter.searchKey.isNullOrEmpty().not()) {
                val resultTitle = inspectionListPresenter.searchKey.orEmpty()
                val totalSearchCount = inspectionListPresenter.total
                if (activity is SearchActivity) {
                    (activity as SearchActivity).updateResultsCount(totalSearchCount, resultTitle)
                }
            }
        } else {
            // With nothing held, loadInspections picks the next state: no internet, no search
            // results, or a new load.
            if (inspectionListAdapter.itemCount <= 0) {
                loadInspections()
            } else {
                if (dataSource == DataSourceType.SERVER) {
                    inspectionListAdapter.items.remove(InspectionListAdapter.EMPTY_STATE_INDICATOR)
                    inspectionListAdapter.items.remove(InspectionListAdapter.PROGRESS_INDICATOR)
                    // The progress row is added back only when itemCount equals the presenter's
                    // total. For example, with total 25 and 25 items held, it is appended.
                    if (inspectionListAdapter.itemCount == inspectionListPresenter.total) {
                        inspectionListAdapter.items.add(InspectionListAdapter.PROGRESS_INDICATOR)
                    }
                    inspectionListAdapter.notifyDataSetChanged()
                }
            }
            setEmptyStateVisibility(false)
        }

        // For an unconfirmed list, the old selection is applied now, when that id is still among
        // the items, and again after layout, without scrolling. For a confirmed list, the first
        // row is selected and scrolled to, unless the user is editing.
        if (!confirmedList) {
            scrollToInspection(
                inspectionListAdapter.items.find {
                    it.checklistItem?.id == inspectionListAdapter.selectedItemId
                }?.checklistItem?.id,
                false
            )

            fragmentInspectionListBinding?.recyclerView?.post {
                scrollToInspection(inspectionListAdapter.selectedItemId, false)
            }
        } else if (pagedInspectionsList.isNotEmpty() && callbacks?.isUserEditing != true) {
            scrollToInspection(inspectionListAdapter.items.firstOrNull()?.checklistItem?.id, true)
        }
    }

    fun isInspectionTabSelected(): Boolean {
        // Tab 0 is the inspections tab. With no binding, null == 0 is false.
        return issueSearchTabScreenBinding?.tabLayout?.selectedTabPosition == 0
    }

    /**
     * Moves the adapter's selection to inspectionId and redraws the old and new rows. Returns the
     * new row's position for scrolling.
     */
    fun setSelectedInspection(inspectionId: String?): Int {
        val previousPosition = inspectionListAdapter.indexOfId(inspectionListAdapter.selectedItemId)
        val currentPos = inspectionListAdapter.indexOfId(inspectionId)
        inspectionListAdapter.selectedItemId = inspectionId
        inspectionListAdapter.notifyItemChanged(previousPosition)
        inspectionListAdapter.notifyItemChanged(currentPos)
        return currentPos
    }

    /**
     * Acts only on checklists whose status equals AWAITING_SYNC. The row is replaced, and
     * adjustPosition gives the row to show next. At -1, a tablet reports an empty list and a phone
     * reloads; otherwise that row is selected and scrolled to.
     */
    fun onInspectionSynced(checklist: ChecklistDto) {
        if (checklist.syncStatus == SyncStatus.AWAITING_SYNC.status) {
            val checkIndex = inspectionListAdapter.indexOfId(checklist.id)
            inspectionListAdapter.updateItem(checklist)

            val selectedInspectionPosition = inspectionListAdapter.adjustPosition(checkIndex)

            if (selectedInspectionPosition == -1) {
                if (FragmentUtils.isTablet(this)) {
                    callbacks?.onEmptyList()
                } else {
                    loadInspections()
                }
            } else {
                inspectionListAdapter.getInspectionAt(selectedInspectionPosition)?.let {
                    scrollToInspection(it.id, true)
                }
            }
        }
    }

    /**
     * Returns paging to page 0 with total -1 and empties the adapter. While total is -1,
     * loadMore's count < total check fails for any count.
     */
    fun resetList() {
        inspectionListAdapter.selectedItemId = null
        inspectionListPresenter.requestedPage = 0
        inspectionListPresenter.total = -1
        inspectionListAdapter.items.clear()
        inspectionListAdapter.count = 0
        inspectionListAdapter.notifyDataSetChanged()
    }

    /**
     * Does nothing without a LinearLayoutManager or an id. Otherwise the selection always moves.
     * The list jumps to the row only when smoothScroll is true, and on a tablet outside search the
     * row opens beside the list.
     */
    fun scrollToInspection(inspectionId: String?, smoothScroll: Boolean) {
        val layoutManager = fragmentInspectionListBinding?.recyclerView?.layoutManager as? LinearLayoutManager
        if (layoutManager != null && inspectionId != null) {
            try {
                val currentPos = setSelectedInspection(inspectionId)
                if (smoothScroll) {
                    layoutManager.scrollToPosition(currentPos)
                }
                if (FragmentUtils.isTablet(this)) {
                    val hasDraft = inspectionListAdapter.items.find {
                        it.checklistItem?.id == inspectionId
                    }?.checklistItem?.baseTemplateFile?.code != null
                    if (!isSearchScreen) {
                        (activity as? InspectionListCallbacks)?.onInspectionOpened(inspectionId, filterChanged, hasDraft)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Appends when the list is not confirmed and requestedPage > 1, for example on page 2, after
     * stripping the empty and progress rows. Any other case, such as page 1 or a confirmed list,
     * replaces all items. Either way, the progress row is re-added when itemCount equals total,
     * and the adapter is re-sorted.
     */
    fun updateAdapterList(pagedInspectionsList: List<ChecklistDto>, confirmedList: Boolean, isSearch: Boolean) {
        val adapter = inspectionListAdapter
        if (!confirmedList && inspectionListPresenter.requestedPage > 1) {
            adapter.items.remove(InspectionListAdapter.EMPTY_STATE_INDICATOR)
            adapter.items.remove(InspectionListAdapter.PROGRESS_INDICATOR)
            adapter.addItems(pagedInspectionsList)

            if (adapter.itemCount == inspectionListPresenter.total) {
                adapter.items.add(InspectionListAdapter.PROGRESS_INDICATOR)
            }
        } else {
            adapter.items.clear()
            adapter.count = 0
            adapter.addItems(pagedInspectionsList)

            if (adapter.itemCount == inspectionListPresenter.total) {
                adapter.items.add(InspectionListAdapter.PROGRESS_INDICATOR)
            }
        }
        adapter.sortAndRebuild(isSearch)
    }

    /**
     * The two containers swap. VISIBLE shows the state container and hides the list; GONE does the
     * reverse.
     */
    fun setLoadingVisibility(visibility: Int) {
        fragmentInspectionListBinding?.listContainer?.visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
        fragmentInspectionListBinding?.stateContainer?.visibility = visibility
    }

    @SuppressLint("RestrictedApi")
    fun setFabVisibility(visibility: Boolean) {
        // The FAB shows only when asked for, when not from unsaved tasks, and with no
        // offlineStatus.
        if (visibility && !fromUnsavedTasks && inspectionListPresenter.offlineStatus == null) {
            fragmentInspectionListBinding?.fabCreate?.visibility = View.VISIBLE
        } else {
            fragmentInspectionListBinding?.fabCreate?.visibility = View.GONE
        }
    }

    fun showNoInternetScreen() {
        // The retry click runs loadInspections again.
        showState(context, ViewState.DOCUMENTS_NO_INTERNET_SCREEN, View.OnClickListener {
            loadInspections()
        })
    }

    fun setSearchContainerVisibility(visibility: Boolean) {
        // The location tab follows the same rule as the FAB.
        val viewVisibility = if (visibility && !fromUnsavedTasks && inspectionListPresenter.offlineStatus == null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        fragmentInspectionListBinding?.locationTab?.root?.visibility = viewVisibility
    }

    fun setEmptyStateVisibility(visibility: Boolean) {
        // A visible empty state turns the host's sync state off, and hiding it turns the sync
        // state back on.
        val viewVisibility = if (visibility) {
            getDashboardHost()?.inspectionSyncState?.enabled = false
            View.VISIBLE
        } else {
            getDashboardHost()?.inspectionSyncState?.enabled = true
            View.GONE
        }
        fragmentInspectionListBinding?.emptyStateView?.visibility = viewVisibility
    }

    /**
     * The empty-inspections state's action (InspectionListClickListener action 1). The tree holds no
     * list export, and an empty list has nothing to export: the click is taken and nothing runs.
     */
    fun exportInspections() {
    }

    fun setToolbarTitle(title: String?) {
        locationTabBinding?.title?.setText(title)
    }

    /**
     * Does nothing on the search screen, so refresh stays off there.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        if (!isSearchScreen) {
            fragmentInspectionListBinding?.swipeRefresh?.isEnabled = enabled
        }
    }

    /**
     * The state is worked out first, so the announcement and the navigation both see the new
     * isFilterActive.
     */
    fun applyFilters() {
        updateFilterState()
        announceFilterStatus()
        (activity as? Navigator)?.navigateTo(Navigator.Screen.INSPECTION_LIST, isFilterActive)
    }

    fun announceFilterStatus() {
        // getString throws IllegalStateException when the fragment is not attached. Runtime
        // exceptions are caught, and no announcement is made.
        try {
            if (fragmentInspectionListBinding != null) {
                fragmentInspectionListBinding?.swipeRefresh?.let {
                    val announcement = if (isFilterActive) {
                        getString(R.string.changed_filter)
                    } else {
                        getString(R.string.default_dr_filter_applied)
                    }
                    it.announceForAccessibility(announcement)
                }
            }
        } catch (e: RuntimeException) {
        }
    }

    fun stopRefreshing(success: Boolean) {
        fragmentInspectionListBinding?.swipeRefresh?.isRefreshing = false
    }

    /**
     * Loading ended: the refresh spinner stops and the list shows again; update also redraws the
     * rows already held.
     */
    fun finishLoading(update: Boolean, success: Boolean) {
        stopRefreshing(success)
        setLoadingVisibility(View.GONE)
        if (update) inspectionListAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the held rows: with confirmedList false and requestedPage > 1, only the indicators
     * are removed. It then shows the state container. Search picks a no-internet, no-results or
     * loaded state. The normal list shows the no-internet screen offline, or asks the presenter to
     * load on the main thread.
     */
    fun loadInspections(confirmedList: Boolean = false, isSearch: Boolean = false) {
        loadingMore = false
        updateAdapterList(
            emptyList(),
            confirmedList,
            false
        )
        setLoadingVisibility(View.VISIBLE)
        if (isSearchScreen) {
            if (!isSearch) {
                if (!networkChecker.isConnected) {
                    showState(context, ViewState.NO_INTERNET_SCREEN_ISSUES, View.OnClickListener {
                        loadInspections()
                    })
                } else {
                    showState(context, ViewState.NO_SEARCH_INSPECTIONS)
                }
            } else {
                showState(context, ViewState.LOADED)
            }
        } else if (!networkChecker.isConnected) {
            showNoInternetScreen()
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                inspectionListPresenter.loadInspectionsList()
            }
        }
    }

    fun showNetworkError() {
        loadingMore = false
        // Runs the empty-result path with the default SERVER source. That path may call
        // loadInspections, but the NETWORK_ERROR state below is shown last.
        applyInspectionsResult(emptyList())
        if (pendingLoadMore) {
            pendingLoadMore = false
        }
        fragmentInspectionListBinding?.stateContainer?.visibility = View.VISIBLE
        showState(context, ViewState.NETWORK_ERROR, View.OnClickListener {
            loadInspections()
        })
    }

    fun showLoading() {
        setLoadingVisibility(View.VISIBLE)
        showState(context, ViewState.LOADING)
    }

    fun showLastUpdatedSnackbar() {
        // Each call posts the next one, so the snackbar repeats every three minutes until onStop
        // clears the handler.
        val date = DateUtils.getUpdatedAtText(context, lastRefreshDate)
        view?.let {
            Snackbar.make(
                it,
                date, Snackbar.LENGTH_SHORT
            ).show()
        }
        // Shows the last update time again after three minutes
        handler.postDelayed({ showLastUpdatedSnackbar() }, 180000L)
    }

    /**
     * In search mode, the first load selects the most recent area. The location tab is then hidden
     * and the tabs shown, the default location loaded, the tab listener replaced and the FAB
     * hidden. Sync status is shown only while the inspections tab is selected. In normal mode, the
     * location tab comes back, the tabs and empty state are hidden, and the sync state is cleared.
     */
    fun initSearchTabs() {
        if (isSearchScreen) {
            if (isFirstTimeLoad) {
                val presenter = inspectionListPresenter
                val locationRepository = presenter.locationRepository
                if (locationRepository.getRecentAreas().isNotEmpty()) {
                    // getRecentAreas is called twice. Its first entry is cast to Area, and the
                    // cast throws if the entry is not one.
                    val areaId = (locationRepository.getRecentAreas()[0] as Area).id
                    if (areaId != null) {
                        presenter.value?.showLoading()
                        CoroutineScope(Dispatchers.IO).launch {
                            presenter.selectRecentLocation(areaId)
                        }
                    }
                }
            }

            setSearchContainerVisibility(false)
            fragmentInspectionListBinding?.searchTabs?.root?.let {
                it.visibility = View.VISIBLE
            }
            inspectionListPresenter.getDefaultLocation(networkChecker, true)

            issueSearchTabScreenBinding?.tabLayout?.let {
                // The old listener is cleared first, because initSearchTabs runs again on every
                // non-empty search result.
                it.clearOnTabSelectedListeners()
                it.addOnTabSelectedListener(TabSelectionListener(this))
            }

            setFabVisibility(false)
            getDashboardHost()?.inspectionSyncState?.let {
                val isStatusVisible = isSearchScreen && isInspectionTabSelected()
                val statusText = inspectionListPresenter.offlineStatus?.value
                it.hasChanges = isStatusVisible
                it.lastQuery = statusText
            }
        } else {
            getDashboardHost()?.inspectionSyncState?.let {
                val statusText = inspectionListPresenter.offlineStatus?.value
                it.hasChanges = false
                it.lastQuery = statusText
            }
            setEmptyStateVisibility(false)
            setSearchContainerVisibility(true)
            fragmentInspectionListBinding?.searchTabs?.root?.let {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * The host must be an InspectionListActivity, or the cast throws. The extra holds
     * selectedArea's id, and it is added only when area is non-null. Request code 995 is handled
     * in onActivityResult.
     */
    fun launchLocations(area: Area?) {
        (activity as InspectionListActivity).pendingFlag = false
        val bundle = Bundle()
        if (area != null) {
            bundle.putString("areaId", selectedArea?.id)
        }
        val intent = Intent(context, LocationsActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 995)
    }

    interface InspectionListCallbacks {
        fun onInspectionOpened(inspectionId: String?, isFilterActive: Boolean, isDraft: Boolean)
        fun onEmptyList()
        fun onLoadingStarted()
        fun showProgress()
        val isUserEditing: Boolean
    }

    companion object {
        var isListStale = false

        // Set once the app update prompt has been shown; the presenter clears it on reload.
        @JvmField
        var updatePromptShown = false
    }

    /**
     * After [checklist] was saved on its form, the held list takes the saved checklist in place of
     * the listed one with the same id, and the filter state is worked out again on the main thread.
     */
    suspend fun verifyFilters(checklist: ChecklistDto) {
        val cached = inspectionListPresenter.task.cachedChecklists
        val index = cached.indexOfFirst { it.id == checklist.id }
        if (index >= 0) cached[index] = checklist
        withContext(Dispatchers.Main) { updateFilterState() }
    }

    // The filter counts as active unless it matches the default filter without templates
    fun updateFilterState() {
        var isActive = true
        // An empty map means inactive. For example, only_me false, in_progress and not_started
        // true, Closed, shared_inspections and assigned_to_me false, no org or user, all four
        // dates -1L, no due date and no templates gives false. Closed true gives true.
        if (filterParams.isNotEmpty()) {
            if (filterParams["only_me"] == false
                && filterParams["in_progress"] == true
                && filterParams["not_started"] == true
                && filterParams["Closed"] == false
                && filterParams["shared_inspections"] == false
                && filterParams["assigned_to_me"] == false
                && filterParams["assigned_to_org"] == null
                && filterParams["assigned_to_user"] == null
            ) {
                if (filterParams["inspection_modified_on_from_date"] == noDateValue
                    && filterParams["inspection_modified_on_to_date"] == noDateValue
                    && filterParams["inspection_created_on_from_date"] == noDateValue
                    && filterParams["inspection_created_on_to_date"] == noDateValue
                    && (filterParams["due_date"].toString().isEmpty() ||
                            filterParams.containsKey("due_date").not())
                ) {
                    val hasTemplates = filterParams.containsKey("inspection_filter_template") &&
                            (filterParams["inspection_filter_template"] as? List<*>)?.isNotEmpty() == true
                    if (!hasTemplates) {
                        isActive = false
                    }
                }
            }
        } else {
            isActive = false
        }
        isFilterActive = isActive
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement InspectionListCallbacks.
        this.callbacks = host as? InspectionListCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A variant type that matches no InspectionStatus value leaves offlineStatus null. A
        // non-null offlineStatus hides the FAB and the location tab.
        fromUnsavedTasks = arguments?.getBoolean("isFromUnsavedTasks") ?: false
        arguments?.getString(InspectionExtras.INSPECTION_VARIANT_TYPE.value)?.let { type ->
            inspectionListPresenter.offlineStatus = InspectionStatus.values().firstOrNull { it.value == type }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1 brings a new filter map: when its inspection_filter_changed flag is true, filters
        // are applied and the list refetched from the start. Tablets apply filters again either
        // way. Code 995 restores the selection after 250 ms and picks the returned area. Code 1002
        // clears the search list after 500 ms.
        when (requestCode) {
            1 -> {
                // inspection filter result
                if (data != null && data.extras?.get("inspection_filter") != null) {
                    filterParams = hashMapOf()
                    filterParams = data.extras?.get("inspection_filter") as HashMap<String, Any?>
                    if (filterParams["inspection_filter_changed"] as Boolean) {
                        applyFilters()
                        resetList()
                        inspectionListPresenter.getInspectionsList(true, fromUnsavedTasks, false)
                    }
                }
                if (FragmentUtils.isTablet(this))
                    applyFilters()
            }
            995 -> {
                fragmentInspectionListBinding?.recyclerView?.postDelayed({
                    scrollToInspection(inspectionListAdapter.selectedItemId, false)
                }, 250L)

                val projectAreaLabel = data?.getStringExtra("areaName") ?: ""
                val projectAreaId = data?.getStringExtra("areaId") ?: ""
                val areaPath = data?.getStringExtra("areaPath") ?: ""

                // An empty or missing areaId leaves the area unchanged.
                if (!TextUtils.isEmpty(projectAreaId)) {
                    selectedArea = Area(projectAreaId, projectAreaLabel, areaPath, null)
                    inspectionListPresenter.selectedArea = selectedArea
                    selectLocation(selectedArea)
                }
            }
            1002 -> {
                view?.postDelayed({
                    onSearchResult(null, null)
                }, 500L)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // On IO, it points the prefs manager at the named preferences file. When the assignee flag
        // there is true and an area is selected, it sends the location project call on Main.
        CoroutineScope(Dispatchers.IO).launch {
            if (context != null) {
                val prefsManager = (activity as BaseActivity).sharedPrefsManager
                val preferences = requireContext().getSharedPreferences(
                    "aconex_shared_preferences.info",
                    Context.MODE_PRIVATE
                )
                prefsManager.preferenceManager = preferences
                if (preferences.getBoolean("InspectionAssigneeDownloaded", false)
                    && inspectionListPresenter.selectedArea != null
                ) {
                    withContext(Dispatchers.Main) {
                        inspectionListPresenter.sendLocationProjectApiCall()
                    }
                }
            }
        }
        (activity as? InspectionListActivity)?.supportActionBar?.title = "Inspections"
        // The snackbar shows on resume only after the first load, with a known elapsed time since
        // the last refresh, and on page 1.
        val showLastUpdated =
            !isFirstTimeLoad && DateUtils.getElapsedTime(lastRefreshDate) != null && inspectionListPresenter.requestedPage == 1

        if (showLastUpdated) {
            showLastUpdatedSnackbar()
        }
    }

    override fun onStart() {
        super.onStart()
        // From here on, presenter callbacks reach this instance.
        inspectionListPresenter.value = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lifecycle.coroutineScope follows the fragment's lifecycle, not the view's, and is
        // cancelled when the fragment is destroyed.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            inspectionListPresenter.resumeRefreshInspectionList(this@InspectionListFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentInspectionListBinding = FragmentInspectionListBinding.inflate(inflater, container, false)
        locationTabBinding = fragmentInspectionListBinding?.locationTab
        issueSearchTabScreenBinding = fragmentInspectionListBinding?.searchTabs

        return fragmentInspectionListBinding?.root
    }

    /**
     * Records which inspection is in view at the given position, when the adapter has one there.
     */
    override fun onPositionChanged(position: Int) {
        inspectionListAdapter.getInspectionAt(position)?.let {
            inspectionListAdapter.visibleInspectionId = it.id
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // The layout manager's scroll state is captured before the base class saves.
        savedLayoutState = fragmentInspectionListBinding?.recyclerView?.layoutManager?.onSaveInstanceState()
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onStop() {
        // Removes every pending callback, which ends the repeating snackbar.
        handler.removeCallbacksAndMessages(null)
        super.onStop()
    }
}
