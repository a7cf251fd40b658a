/*
 * Shows the daily-report list in a RecyclerView with pull-to-refresh, swipe gestures on rows and a
 * toolbar that offers back navigation and a filter action. initialiseInjector supplies the factory
 * and mapper, so it must run before onViewCreated. onViewCreated gets a fragment-scoped view model
 * and one shared with the activity, builds the adapter and listeners, registers observers and only
 * then sends its first state actions. Row clicks, selection after removal and the results of the
 * create and filter screens are turned into ViewEvent actions on the shared view model, so other
 * views in the same activity can react.
 */
package com.oracle.aconex.dailyReports.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.dailyreports.ResultListener
import app.common.AccessibilityHelper
import app.common.Navigator
import app.dailyreports.DailyReportMapper
import accessibility.StatefulView
import app.dailyreports.ui.DailyReportObserver
import app.dailyreports.ui.DailyReportsListAdapter
import app.dailyreports.ui.MenuItemClickListener
import com.oracle.aconex.dailyReports.ui.RefreshListener
import app.dailyreports.ui.ViewModelObserver
import app.events2.ReportItemClick
import app.di24.ComponentBuilder
import app.listeners.NavigationClickListener
import app.di20.ViewModelScopes
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.FragmentDRListBinding
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import androidx.appcompat.content.res.AppCompatResources
import app.callbacks.ViewFinder

/**
 * Acts as Navigator to rebuild its own toolbar, as StatefulView by handing out its parent view as
 * the state container, and as ResultListener for row clicks.
 */
internal class DailyReportListFragment : BaseFragment(),
    Navigator, StatefulView, ResultListener {

    /**
     * Null until onViewCreated; every use goes through a safe call, so earlier calls change
     * nothing.
     */
    var adapter: DailyReportsListAdapter? = null
    /**
     * Fragment-scoped; receives the DailyReportState actions sent from onViewCreated and onResume.
     */
    var viewModel: DailyReportListViewModel2? = null
    /**
     * Taken from the activity's ViewModelStore, so it is the same instance for every fragment of
     * that activity and receives the ViewEvent actions.
     */
    var sharedViewModel: DailyReportListViewModel? = null
    /** What the shown list allows; the toolbar's filter item acts only while filtering is enabled. */
    var listState: ListState? = null
    /**
     * Assigned in initialiseInjector; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var uiHelper: DailyReportMapper
    /**
     * Every view access goes through safe calls on this binding, so those lines do nothing while
     * it is null.
     */
    var itemListBinding: FragmentDRListBinding? by viewBindingLifecycleNullable()

    @LayoutRes
    override fun getLayout(): Int = R.layout.fragment_d_r_list

    /**
     * Casting a null activity's application fails here, so the fragment must be attached first;
     * each dependency from the app component goes through ViewFinder.checkNotNull before it is
     * stored.
     */
    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.viewModelScopes = ViewModelScopes()
        val component = builder.build()

        val appComponent = component.component
        val trackingTask = appComponent.screenViewTrackingTask()
        ViewFinder.checkNotNull(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = appComponent.loginTask()
        ViewFinder.checkNotNull(login)
        loginTask = login
        val monitor = appComponent.networkMonitor()
        ViewFinder.checkNotNull(monitor)
        networkChecker = monitor
        viewModelFactory = component.provideViewModelFactory()
        uiHelper = component.provideFileStorage()
    }

    override fun getPresenter() = FragmentValueHolder()
    override fun initialiseView() {}
    override fun getTrackingName() = DailyReportListFragment::class.java.simpleName
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that getLayout reports; the returned root is the view just
        // bound.
        val rootView = inflater.inflate(R.layout.fragment_d_r_list, container, false)
        itemListBinding = FragmentDRListBinding.bind(rootView)

        return itemListBinding?.root
    }

    override fun onPause() {
        super.onPause()
        // Stops the refresh spinner and loader footer so neither stays visible while the fragment
        // is paused.
        hideProgress()
    }

    override fun getStateContainer(): ViewGroup = FragmentUtils.getParentView(this)

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one, which follows onViewCreated.
        viewModel?.handleAction(DailyReportState.Closed.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DailyReportListViewModel2::class.java)
        sharedViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                DailyReportListViewModel::class.java
            )
        // The adapter is assigned only below, so at this call adapter?.active is null and the back
        // listener gets true.
        navigateTo(Navigator.Screen.DAILY_REPORTS_LIST, false)
        val list = itemListBinding?.drItemList
        // Starts with an empty list; the coroutine scope follows the fragment's lifecycle, not the
        // view's.
        adapter = DailyReportsListAdapter(
            ArrayList(),
            this,
            uiHelper,
            networkChecker,
            lifecycle.coroutineScope
        )
        list?.adapter = adapter
        list?.addOnScrollListener(ScrollListener(this))
        itemListBinding?.drListSwipeContainer?.setOnRefreshListener(RefreshListener(this))
        // Sets up the empty layout as a "no filter results" message with its image hidden;
        // showEmptyView is what makes it visible.
        itemListBinding?.drEmptyLayout?.imageView?.setImageResource(R.drawable.ic_no_inspections)
        itemListBinding?.drEmptyLayout?.imageView?.visibility = View.GONE
        itemListBinding?.drEmptyLayout?.descriptionText?.text = getString(R.string.dr_filter_msg)
        itemListBinding?.drEmptyLayout?.descriptionText?.contentDescription =
            getString(R.string.dr_filter_msg)
        itemListBinding?.drEmptyLayout?.titleText?.text = getString(R.string.dr_filter_no_result)
        itemListBinding?.drEmptyLayout?.titleText?.contentDescription =
            getString(R.string.dr_filter_no_result)
        // Also sets the adapter's selectable flag to false, because setRefreshing ties it to the
        // refresh flag.
        setRefreshing(false)
        // Pull-to-refresh stays off until hideProgress turns it back on.
        itemListBinding?.drListSwipeContainer?.isEnabled = false
        itemListBinding?.drListSwipeContainer?.setColorSchemeResources(R.color.blue500)
        itemListBinding?.drListSwipeContainer?.setOnRefreshListener(RefreshListener(this))

        val swipeCallback = SwipeCallback(this)
        val futureTaskSwipeHelper = ItemTouchHelper(swipeCallback)
        // Attaches the swipe gesture handling in SwipeCallback to the list rows.
        futureTaskSwipeHelper.attachToRecyclerView(itemListBinding?.drItemList)

        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and not added twice when it is recreated.
        viewModel?.viewStateLiveData?.observe(viewLifecycleOwner, DailyReportObserver(this, 1))
        sharedViewModel?.uiEventLiveData?.observe(
            viewLifecycleOwner,
            ViewModelObserver(this, 0)
        )
        // Sent after both observers are registered, so the states these actions produce reach the
        // observer; Dismissed goes before Empty.
        viewModel?.handleAction(DailyReportState.Dismissed.INSTANCE)
        viewModel?.handleAction(DailyReportState.Empty.INSTANCE)
    }

    /**
     * reset chooses the "filter set" menu and its accessibility text; otherwise the default menu
     * is used. The menu is cleared first so that repeated calls don't add items twice.
     */
    override fun navigateTo(screen: Navigator.Screen, reset: Boolean) {

        /* Set up toolbar */
        val isCurrentUserActive = adapter?.active ?: true
        (itemListBinding?.dailyReportsToolbar?.toolbar as Toolbar).apply {
            navigationIcon =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_back_redwood)
            navigationContentDescription = getString(R.string.back_content_description)
            title = context.getString(R.string.daily_reports)
            // The listener keeps the active flag from this call; a later change to adapter.active
            // reaches it only when navigateTo runs again.
            setNavigationOnClickListener(NavigationClickListener(isCurrentUserActive, this@DailyReportListFragment, 2))
            menu?.clear()
            if (reset) {
                inflateMenu(R.menu.daily_reports_listing_toolbar_filter_set)
                AccessibilityHelper.setToolbarDescription(requireContext(), itemListBinding?.dailyReportsToolbar?.toolbar, getString(R.string.default_dr_filter_changed))
            } else {
                inflateMenu(R.menu.daily_reports_listing_toolbar)
                AccessibilityHelper.setToolbarDescription(requireContext(), itemListBinding?.dailyReportsToolbar?.toolbar, getString(R.string.default_dr_filter_applied))
            }
            setOnMenuItemClickListener(
                MenuItemClickListener(this@DailyReportListFragment, 0)
            )
            // Both menu resources must contain action_filter; otherwise findItem returns null and
            // this line throws. The filter action is enabled only while listState allows filtering.
            val filterEnabled = listState?.isFilterEnabled == true
            menu.findItem(R.id.action_filter).isEnabled = filterEnabled
            menu.findItem(R.id.action_filter).setIcon(if (filterEnabled) R.drawable.ic_filter else R.drawable.ic_filter_disabled)
        }
    }

    private fun showEmptyView() {
        hideProgress()
        hideNoInternetLayout()
        itemListBinding?.drEmptyLayout?.root?.visibility = View.VISIBLE
        // Tells the shared view model whether the screen is a tablet layout once the list has
        // nothing to show.
        sharedViewModel?.handleAction(ViewEvent.Flag(FragmentUtils.isTablet(this)))
    }

    /**
     * Passes the adapter an update only for SYNCED, NON_TRANSIENT_ERROR and AWAITING_SYNC, matched
     * by status value; any other status gives no adapter update.
     */
    internal fun updateSyncStatuses(reportList: List<DailyReportDto>) {
        for (report in reportList) {
            if (report.syncStatus == SyncStatus.SYNCED.status) {
                adapter?.applySyncUpdate(SyncStatus.SYNCED, report)
            } else if (report.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status) {
                adapter?.applySyncUpdate(SyncStatus.NON_TRANSIENT_ERROR, report)
            } else if (report.syncStatus == SyncStatus.AWAITING_SYNC.status) {
                adapter?.applySyncUpdate(SyncStatus.AWAITING_SYNC, report)
            } else {
                tag
            }

            if (report.id != null) {
                FragmentUtils.isTablet(this)
            }
        }
    }

    internal fun setRefreshing(refreshing: Boolean) {
        itemListBinding?.drListSwipeContainer?.isRefreshing = refreshing
        // Rows are selectable only while the refresh flag is true.
        adapter?.selectable = refreshing
    }

    /**
     * For each given report, removes its row and moves the selection to the row above it, or keeps
     * it at 0. On a tablet the report then selected is published; if the list has emptied, the
     * empty view is shown.
     */
    internal fun removeItemsAndSelectNext(mutableList: List<DailyReportDto>) {
        val list = adapter
        val item: DailyReportListDto? = when {
            list == null -> null
            else -> {
                var emptyList = false
                for (report in mutableList) {
                    // Reports with a null id, or with no matching row, are skipped.
                    val position = report.id?.let { list.indexOfReport(it) } ?: NOT_FOUND
                    if (position == NOT_FOUND) continue
                    val reports = list.reports
                    if (position > NOT_FOUND && position < list.itemCount) {
                        list.notifyItemRemoved(position)
                        reports.removeAt(position)
                    }

                    // Only removing row 0 can empty the list, because any higher position leaves
                    // at least one row above it. Example: removing row 3 selects row 2, while
                    // removing row 0 keeps row 0, which now holds the former row 1.
                    if (position == 0) {
                        if (reports.isEmpty()) {
                            emptyList = true
                            break
                        }

                        list.selectedPosition = 0
                        list.notifyItemChanged(0)
                    } else {
                        list.selectedPosition = position - 1
                    }

                    list.notifyItemChanged(list.selectedPosition)
                }
                if (emptyList) {
                    null
                } else list.getReportAt(list.selectedPosition)
            }
        }
        // On a phone a non-null result only changes the adapter's selection; nothing is published.
        if (item == null) {
            showEmptyView()
        } else if (FragmentUtils.isTablet(this)) {
            sharedViewModel?.handleAction(ViewEvent.ReportSelected(item))
        }
    }

    internal fun hideNoInternetLayout() {
        itemListBinding?.noInternetLayout?.root?.visibility = View.GONE
    }

    /**
     * Stops refreshing, hides the loader and, if the adapter was showing its loading row, removes
     * it. That row sits after the last report, so with 5 reports it is removed at index 5.
     */
    internal fun hideProgress() {
        setRefreshing(false)
        itemListBinding?.drLoader?.let { ViewUtils.hide(it) }
        val list = adapter
        if (list != null) {
            networkChecker.isOnline()
            val wasLoading = list.showProgress
            list.showProgress = false
            if (wasLoading) {
                val index = list.reports.size
                if (wasLoading) {
                    list.notifyItemRemoved(index)
                } else {
                    list.notifyItemInserted(index)
                }
            }
        }
        // Within this class, this is the only place that turns pull-to-refresh back on after
        // onViewCreated turns it off.
        itemListBinding?.drListSwipeContainer?.isEnabled = true
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * created, as registerForActivityResult requires. On RESULT_OK the result must carry a
     * ViewEvent under Constants.INTENT_EVENT, or the cast throws; any other result code sends
     * AddDailyReport(false).
     */
    private val createItemLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                val event = intent?.getSerializableExtra(Constants.INTENT_EVENT) as ViewEvent
                sharedViewModel?.handleAction(event)
            } else {
                val event = ViewEvent.AddDailyReport(false)
                sharedViewModel?.handleAction(event)
            }
        }

    override fun onResult(event: ReportItemClick.Clicked) {
        // Clicks that carry no report are ignored.
        event.report?.let {
            sharedViewModel?.handleAction(
                ViewEvent.ReportSelected(it)
            )
        }
    }

    /**
     * Same handling as the create launcher, except that a result code other than RESULT_OK sends
     * FilterDailyReports(false).
     */
    val filterLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                val event = intent?.getSerializableExtra(Constants.INTENT_EVENT) as ViewEvent
                sharedViewModel?.handleAction(event)
            } else {
                val event = ViewEvent.FilterDailyReports(false)
                sharedViewModel?.handleAction(event)
            }
        }

    /** The filter screen; its result (the stored filter) is applied by the list's filter result handler. */
    val filterResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.sync.CallbackDispatcher(this, 7))

    /**
     * navigateTo reads the flag only while it builds the toolbar, so a change shows on the next
     * navigateTo call.
     */
    class ListState(var isFilterEnabled: Boolean)

    companion object {
        // Sentinel compared against the index found for a report; rows at this value are skipped.
        private const val NOT_FOUND = -1
    }
}
