/*
 * Shows a paged ITP list in a fragment, with pull-to-refresh, scroll-to-load and a toolbar whose
 * menu depends on the saved filter. onCreateView builds the view bindings by hand, and
 * onViewCreated wires the adapter, the listeners and an observer on the view model's uiState. Each
 * emitted ItpListUiState is turned into an ItpState and handed to a new ItpListStateHandler3.
 * Paging state lives in the view model: pageSize works as the page number, next to totalResults
 * and hasMoreItems, and every full reload resets them to 1 and 0 before calling getItpListTask.
 * viewModelFactory must be set in initialiseInjector before viewModel is first read.
 */
package com.oracle.aconex.itp.ui

import app.itp.ui.ItpListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.ui.binding.EmptyScreenBinding
import app.ui.binding.ItpListBinding
import app.ui.binding.LocationBinding
import app.ui.binding.NoNetworkBinding
import app.ui.binding.ToolbarBinding2
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper
import app.common.Navigator
import app.itp.attachments.ItpListItemDto
import app.di14.EvsariaRepositoryBuilder
import app.issues.IssueFormListener
import app.itp3.ItpMapper
import app.drawings.LoadMoreListener
import app.drawings.ScrollLoadListener
import app.ui4.ActivityUtils
import app.ui4.hide
import viewmodel.ItpListUiState
import app.documents2.ItpState
import app.itp.ui.ItpListStateHandler3
import com.oracle.aconex.data.itp.itpModels.Itp
import io.realm.RealmList
import app.itp.viewmodel.ItpListViewModel
import app.itp.ui.itpListClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItpListFragment : BaseFragment(), Navigator, OnRefreshListener, LoadMoreListener {

    lateinit var itpDataHelper: ItpMapper
    /**
     * lateinit, and read by the viewModels delegate the first time viewModel is used, so any
     * earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the filter last returned by getSavedFilterCoroutine in loadItpList, and is null when
     * no filter came back.
     */
    var itpFilter: ItpFilter? = null
    val viewModel: ItpListViewModel by viewModels { viewModelFactory }
    /**
     * Every use goes through safe calls, so the UI methods in this class do nothing while this
     * binding is null.
     */
    var fragmentItpListLayoutBinding: ItpListBinding? by viewBindingLifecycleNullable()
    /**
     * Set together with noNetworkMsg in onCreateView to the empty-screen and no-network
     * sub-bindings of the main binding.
     */
    var emptyEmptyMsg: EmptyScreenBinding? by viewBindingLifecycleNullable()
    var noNetworkMsg: NoNetworkBinding? by viewBindingLifecycleNullable()
    /**
     * Registered in a property initializer, so it is in place during fragment creation, as the
     * Activity Result API requires. A cancelled result leaves the list as it is.
     */
    val filterLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Resets paging so the reload starts at page 1.
            viewModel.apply {
                pageSize = 1
                totalResults = 0
            }
            loadItpList(true)
        }
    }

    /**
     * Offline, it only clears the spinner. Online, it fetches metadata, shows the spinner, resets
     * paging and requests page 1.
     */
    override fun onRefresh() {
        if (networkChecker.isOnline) {
            refresh()
            fragmentItpListLayoutBinding?.swipeContainer?.isRefreshing = true
            viewModel.apply {
                pageSize = 1
                totalResults = 0
            }
            // Called with no filter argument, unlike loadItpList, which passes the saved filter.
            viewModel.getItpListTask()
        } else {
            fragmentItpListLayoutBinding?.swipeContainer?.isRefreshing = false
        }
    }

    /**
     * Swaps the list for the empty screen and fills in its ITP texts. clearEmptyState undoes this.
     */
    fun showEmptyState() {
        fragmentItpListLayoutBinding?.progressBar?.hide()
        fragmentItpListLayoutBinding?.swipeContainer?.hide()
        fragmentItpListLayoutBinding?.emptyScreen?.mainLayout?.visibility = View.VISIBLE
        // The empty screen's image is hidden, so only its two text lines show.
        fragmentItpListLayoutBinding?.emptyScreen?.mainLayout?.findViewById<ImageView>(R.id.no_items_image)?.hide()
        fragmentItpListLayoutBinding?.emptyScreen?.mainLayout?.findViewById<TextView>(R.id.no_drawings_title)?.text = getString(R.string.no_itps_show)
        fragmentItpListLayoutBinding?.emptyScreen?.mainLayout?.findViewById<TextView>(R.id.no_drawings_description)?.text = getString(R.string.no_itps_desc)
    }

    /**
     * Starts a metadata fetch only. Other paths reach it too: onRefresh, setStatusBarColor and the
     * retry button in showNoNetwork.
     */
    fun refresh() {
        viewModel.fetchItpMetaDataCoroutine()
    }

    /**
     * Reads the saved filter asynchronously. Its callback decides whether the filter differs from
     * the defaults, rebuilds the toolbar to match, and reloads the list only when isReloadRequired
     * is true.
     */
    fun loadItpList(isReloadRequired: Boolean) {
        viewModel.getSavedFilterCoroutine(
                onFilterResult = { filter, filterLabel ->
                    val customFilterApplied = filter?.let { itpFilter ->
                        val managerIds = itpFilter.managerIds ?: emptySet()
                        val typeIds = itpFilter.typeIds ?: emptySet()
                        val statuses = itpFilter.status ?: emptySet()
                        // Any one of these marks the filter as custom: managedByMe, any manager
                        // ids, includeChildAreas turned off, or any type ids.
                        val hasCustomFilterValues =
                                itpFilter.managedByMe
                                        || managerIds.isNotEmpty()
                                        || !itpFilter.includeChildAreas
                                        || typeIds.isNotEmpty()
                        // True only for a non-empty set missing at least one of the five statuses.
                        // For example, {not_started, closed} gives true, while all five or an
                        // empty set give false.
                        val hasNotAllStatuses =
                                statuses.isNotEmpty() && !(statuses.contains("not_started")
                                        && statuses.contains("in_progress")
                                        && statuses.contains("submitted")
                                        && statuses.contains("readytosubmit")
                                        && statuses.contains("closed"))
                        // True only when status is non-null and empty, so an empty set marks the
                        // filter custom but a null one does not.
                        val isDefaultStatusFilter = itpFilter.status?.isEmpty() == true
                        // Any sortBy other than 2 or sortOrder other than 3 also counts. Example:
                        // all flags off, status null, sortBy 2 and sortOrder 3 give false, and a
                        // null filter falls to false through the elvis.
                        hasCustomFilterValues || hasNotAllStatuses || isDefaultStatusFilter || itpFilter.sortBy != 2 || itpFilter.sortOrder != 3

                    }
                            ?: false
                    itpFilter = filter
                    navigateTo(Navigator.Screen.ITP_LIST, customFilterApplied)
                    if (isReloadRequired) {
                        // Both branches call setStatusBarColor, which also triggers refresh. Only
                        // this branch clears pendingAttachments and requests the list with the
                        // saved filter.
                        setStatusBarColor()
                        viewModel.pendingAttachments = null
                        viewModel.getItpListTask(filter)
                    } else {
                        setStatusBarColor()
                    }
                }
        )
    }

    /**
     * Besides coloring the status bar, it starts a metadata fetch through refresh, so every
     * loadItpList result fetches metadata again.
     */
    fun setStatusBarColor() {
        refresh()
        activity?.let {
            ActivityUtils.setStatusBarColor(it,
                    R.color.home_Screen_project_tab_bg_redwood)
        }
    }

    /**
     * Needs the ItpListAdapter set in onViewCreated, because the unchecked cast throws otherwise.
     * The item is marked at once and removed by label only later, if the view model's callback
     * reports that pathId does not match.
     */
    fun applyLocationFilter(label: String, pathId: String) {
        (fragmentItpListLayoutBinding?.recyclerView?.adapter as ItpListAdapter).apply {
            setItemStatus(label, pathId)
            viewModel.matchesFilterCoroutine(pathId) { matchResult ->
                if (!matchResult) {
                    removeItemById(label)
                }
            }
        }
    }

    /**
     * Same layout that onCreateView inflates itself.
     */
    override fun getLayout() = R.layout.fragment_itp_list_layout

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return ItpListFragment::class.java.simpleName
    }

    /**
     * The context must be the application class shown, or the cast throws. The base fields copied
     * here include networkChecker, which onRefresh reads.
     */
    override fun initialiseInjector() {
        val aconexApplication = context?.applicationContext as AconexApplication
        val applicationComponent = aconexApplication.applicationComponent
        val parentComponent = EvsariaRepositoryBuilder()
                .converter(applicationComponent)
                .build()
        val injector = parentComponent.parentComponent
        screenViewTrackingTask = injector.screenViewTrackingTask
        loginTask = injector.loginTask
        networkChecker = injector.networkMonitor
        itpDataHelper = ItpMapper
        viewModelFactory = parentComponent.createViewModelFactory()
        // resolved from the component but not kept
        injector.sessionRepository()
    }

    /**
     * Views are set up in onCreateView and onViewCreated instead.
     */
    override fun initialiseView() {
    }

    /**
     * Only request code 8001 with RESULT_OK is handled. Anything else is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                8001 -> {
                    viewModel.apply {
                        pageSize = 1
                        totalResults = 0
                    }
                    loadItpList(true)
                    // The empty state is pushed right away, before the asynchronous reload can
                    // return.
                    ItpListStateHandler3(this).invoke(ItpState.ItpLoadState.ItpEmptyState())
                }
            }
        }
    }

    /**
     * Looks up each required child in a fixed order: empty message, swipe container, toolbar,
     * recycler, location selector, no-network message, progress bar. The first one missing stops
     * the chain and is reported by name.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(
                R.layout.fragment_itp_list_layout,
                container,
                false
        )
        val id: Int
        val emptyEmptyMsg = ViewBindings.findChildViewById<View?>(view, R.id.empty_empty_msg)
        if (emptyEmptyMsg == null) {
            id = R.id.empty_empty_msg
        } else {
            val emptyScreen: EmptyScreenBinding = EmptyScreenBinding.bind(emptyEmptyMsg)
            val itpListSwipeContainer = ViewBindings.findChildViewById<SwipeRefreshLayout?>(view, R.id.itp_list_swipe_container)
            if (itpListSwipeContainer == null) {
                id = R.id.itp_list_swipe_container
            } else {
                val toolbar = ViewBindings.findChildViewById<View?>(view, R.id.itp_list_toolbar)
                if (toolbar == null) {
                    id = R.id.itp_list_toolbar
                } else {
                    val toolbar3 = ToolbarBinding2.bind(toolbar)
                    val itpRecyclerView = ViewBindings.findChildViewById<RecyclerView?>(view, R.id.itp_recycler_view)
                    if (itpRecyclerView == null) {
                        id = R.id.itp_recycler_view
                    } else {
                        val locationSelector = ViewBindings.findChildViewById<View?>(view, R.id.location_selector)
                        if (locationSelector == null) {
                            id = R.id.location_selector
                        } else {
                            val location = LocationBinding.bind(locationSelector)
                            val noNetworkMsg = ViewBindings.findChildViewById<View?>(view, R.id.no_network_msg)
                            if (noNetworkMsg == null) {
                                id = R.id.no_network_msg
                            } else {
                                val noNetwork = NoNetworkBinding.bind(noNetworkMsg)
                                val progressBar = ViewBindings.findChildViewById<ProgressBar?>(view, R.id.progress_bar)
                                if (progressBar == null) {
                                    id = R.id.progress_bar
                                } else {
                                    // The inflated root must be a RelativeLayout, or this cast
                                    // throws ClassCastException.
                                    val itpListBinding = ItpListBinding(view as RelativeLayout, emptyScreen, itpListSwipeContainer, toolbar3, itpRecyclerView, location, noNetwork, progressBar)
                                    fragmentItpListLayoutBinding = itpListBinding
                                    // These fields point at the same sub-bindings that the main
                                    // binding holds.
                                    this.emptyEmptyMsg = fragmentItpListLayoutBinding?.emptyScreen
                                    this.noNetworkMsg = fragmentItpListLayoutBinding?.noNetwork
                                    return fragmentItpListLayoutBinding?.rootLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, and id was set in exactly that branch.
        val str = "Missing required view with ID: "
        val valueOf: String = java.lang.String.valueOf(view.getResources().getResourceName(id))
        throw NullPointerException(str.plus(valueOf))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the plain menu until loadItpList has read the saved filter.
        navigateTo(Navigator.Screen.ITP_LIST, false)
        fragmentItpListLayoutBinding?.recyclerView?.apply {
            // Relies on the recycler's layout manager being a LinearLayoutManager. This fragment
            // is passed as the LoadMoreListener, so loadMore below is the scroll callback.
            addOnScrollListener(ScrollLoadListener((fragmentItpListLayoutBinding?.recyclerView?.layoutManager as LinearLayoutManager), this@ItpListFragment))
        }
        // The adapter stays null if there is no activity. Clicks take effect only when the host
        // implements IssueFormListener: the host is told, the row is highlighted, and the item is
        // kept as pendingAttachments until loadItpList clears it.
        fragmentItpListLayoutBinding?.recyclerView?.adapter = activity?.let {
            ItpListAdapter(ArrayList<ItpListItemDto>(), it) { selectedItem ->
                if (activity is IssueFormListener) {
                    (activity as IssueFormListener).onAreaPicked(selectedItem)
                    (fragmentItpListLayoutBinding?.recyclerView?.adapter as ItpListAdapter).apply {
                        this.selectedId = selectedItem.id
                        notifyDataSetChanged()
                    }
                    viewModel.pendingAttachments = selectedItem
                }
            }
        }
        fragmentItpListLayoutBinding?.swipeContainer?.setOnRefreshListener(this)
        viewModel.initFieldMetadataLocationCoroutine()
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. Each state gets
        // a fresh ItpListStateHandler3 bound to this fragment.
        viewModel.uiState.observe(viewLifecycleOwner, Observer { uiState ->
            when (uiState) {
                is ItpListUiState.Initial -> {
                    // Do nothing
                }
                is ItpListUiState.DefaultFilterFetched -> {
                    // Reloads with the saved filter and shows the empty state while the request
                    // runs.
                    loadItpList(true)
                    ItpListStateHandler3(this).invoke(ItpState.ItpLoadState.ItpEmptyState())
                }
                is ItpListUiState.ErrorUiState -> {
                    ItpListStateHandler3(this).invoke(ItpState.ItpLoadState.ItpErrorState(uiState.source))
                }
                is ItpListUiState.ItpFieldLocationFetched -> {
                    ItpListStateHandler3(this).invoke(ItpState.ItpLoadState.ItpIssueAreaState(uiState.area))
                }

                is ItpListUiState.ItpListFetched -> {
                    // Copies the items into a new RealmList, and null items stay null.
                    ItpListStateHandler3(this).invoke(ItpState.ItpLoadState.ItpListState(
                        uiState.items?.let { RealmList<Itp>().apply { addAll(it) } }, uiState.source))
                }
                is ItpListUiState.BreadCrumbFetched -> {
                    ItpListStateHandler3(this).invoke(uiState.state)
                }
                is ItpListUiState.TeamAreaFetched -> {
                }
                // TeamAreaFetched and Loading change nothing here.
                ItpListUiState.Loading -> {
                }
            }
        })
        // Shows the list container and the progress bar until the first state arrives.
        clearEmptyState()
        viewModel.fetchMetaDataCoroutine()
        activity?.let {
            ActivityUtils.setStatusBarColor(it,
                    R.color.home_Screen_project_tab_bg_redwood)
        }
        // Tapping the location bar sends the activity a back press.
        fragmentItpListLayoutBinding?.locationSelector?.rootView?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Rebuilds the toolbar on every call: back icon, title, the menu chosen by
     * customFilterApplied, and its click handling. loadItpList calls it after each saved-filter
     * read.
     */
    override fun navigateTo(screen: Navigator.Screen, customFilterApplied: Boolean) {
        fragmentItpListLayoutBinding?.toolbar?.toolbar?.apply {
            setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_redwood))
            setNavigationContentDescription(getString(R.string.back_content_description))
            title = context.getString(R.string.itp_title)
            setNavigationOnClickListener {
                activity?.finish()
            }
            // The menu is cleared first, so repeated calls do not stack duplicate items.
            getMenu()?.clear()
            if (customFilterApplied) {
                inflateMenu(R.menu.evsaria_toolbar_filter_set)
            } else {
                inflateMenu(R.menu.itp_list_toolbar_menu)
            }

            // Returns true for the filter and search items and false for any other item.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_evsaria_filter -> {
                        activity?.let {
                            // The filter screen reads the saved filter itself; its result reloads
                            // the list from page 1.
                            filterLauncher.launch(Intent(it, ItpFilterAndSortActivity::class.java))
                        }

                        return@setOnMenuItemClickListener true
                    }
                    R.id.menu_evsaria_search -> {
                        activity?.let {
                            // The host opens the search list over this one (onIssueAreaChanged).
                            lifecycleScope.launch(Dispatchers.IO) { itpListClick() }
                        }
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }

            AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context,(fragmentItpListLayoutBinding?.toolbar?.toolbar),getString(R.string.search))
            // Set after the search description, using a text chosen by whether the filter is
            // custom.
            AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context,(fragmentItpListLayoutBinding?.toolbar?.toolbar),getString(if (customFilterApplied) R.string.default_filter_changed else R.string.default_filter_applied))


        }
    }

    /**
     * Returns early while hasMoreItems is true. Because this method sets it true before each
     * request, repeated scroll callbacks do not ask for the same page twice.
     */
    override fun loadMore() {
        if (viewModel.hasMoreItems)
            return
        val recyclerViewAdapter = fragmentItpListLayoutBinding?.recyclerView?.adapter as ItpListAdapter
        // Stops once the rows loaded reach totalResults, so 40 rows with totalResults 40 ask for
        // nothing. While totalResults is 0 after a reset, this always returns.
        if (recyclerViewAdapter.countItemRows() >= viewModel.totalResults) {
            return
        }
        val listOfItems = (fragmentItpListLayoutBinding?.recyclerView?.adapter as ItpListAdapter).items
        // Adds the loading footer row only once.
        if (!listOfItems.contains(ItpListAdapter.loadingItem))
            listOfItems.add(ItpListAdapter.loadingItem)
        (fragmentItpListLayoutBinding?.recyclerView?.adapter as ItpListAdapter).notifyDataSetChanged()
        viewModel.hasMoreItems = true
        viewModel.run {
            // Moves to the next page, for example from 1 to 2. The check is true only when
            // pageSize was 0 before the increment.
            pageSize += 1
            if (this.pageSize == 1) this.totalResults = 0
        }
        viewModel.getItpListTask()
    }
    /**
     * Replaces the list and empty screen with the no-network layout, while keeping the location
     * bar shown. Its retry button calls refresh, which fetches metadata only.
     */
    fun showNoNetwork() {
        fragmentItpListLayoutBinding?.progressBar?.hide()
        fragmentItpListLayoutBinding?.locationSelector?.locationContainer?.visibility = View.VISIBLE
        fragmentItpListLayoutBinding?.swipeContainer?.hide()
        emptyEmptyMsg?.mainLayout?.hide()
        noNetworkMsg?.contentLayout?.visibility = View.VISIBLE
        noNetworkMsg?.contentLayout?.findViewById<Button>(R.id.itp_no_internet_screen_action_button)
                ?.visibility = View.VISIBLE
        noNetworkMsg?.contentLayout?.findViewById<Button>(R.id.itp_no_internet_screen_action_button)
                ?.setOnClickListener {
                    refresh()
                }

    }

    /**
     * Writes the title into the location bar rather than onto the empty screen, then updates that
     * bar's accessibility description.
     */
    fun showEmptyMessage(emptyTitle: String) {
        fragmentItpListLayoutBinding?.locationSelector?.locationContainer?.visibility = View.VISIBLE
        fragmentItpListLayoutBinding?.locationSelector?.locationText?.text = emptyTitle
        AccessibilityHelper.ContentDescriptionHelper.setLocationPathDescription(context,fragmentItpListLayoutBinding?.locationSelector?.rootView)
    }

    /**
     * Undoes showEmptyState: it blanks the empty-screen texts, hides that screen, and shows the
     * list and progress bar.
     */
    fun clearEmptyState() {
        fragmentItpListLayoutBinding?.locationSelector?.locationContainer?.visibility = View.VISIBLE
        fragmentItpListLayoutBinding?.swipeContainer?.visibility = View.VISIBLE
        fragmentItpListLayoutBinding?.emptyScreen?.mainLayout?.hide()
        fragmentItpListLayoutBinding?.emptyScreen?.mainLayout?.findViewById<TextView>(R.id.no_drawings_title)?.text = ""
        fragmentItpListLayoutBinding?.emptyScreen?.mainLayout?.findViewById<TextView>(R.id.no_drawings_description)?.text = ""
        fragmentItpListLayoutBinding?.progressBar?.visibility= View.VISIBLE
    }

    companion object
}
