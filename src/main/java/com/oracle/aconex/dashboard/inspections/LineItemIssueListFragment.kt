/*
 * Shows the issues recorded against one checklist line item, reading the checklist, item, area and
 * description values from the fragment arguments. On view creation it connects the recycler list
 * to an injected adapter with infinite scroll and swipe refresh, subscribes to the upload queue on
 * an IO coroutine when a sync helper exists, and sends arguments, load and loading commands to the
 * view model. The view model's responses and UI state are handled by separate handler objects
 * bound to the view lifecycle. Issue creation and detail callbacks add or update adapter rows and
 * recompute the toolbar count. On phones each resume replays stored issues into the view model,
 * while on tablets the host is notified and the creation button setup runs in the background.
 */
package com.oracle.aconex.dashboard.inspections

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import account.model.Area
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.LineItemIssueViewModel.LineItemIssueCommand
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.issues.IssueCreationFragment
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.BackPressListener
import com.oracle.aconex.databinding.FragmentLineItemIssuesListBinding
import attachment.dialog.DaggerLineItemIssueListComponent
import app.ui4.FragmentUtils
import app.itp.ui.isTablet
import app.inspections.LineItemUploadQueueSubscriber
import app.inspections.ThrottledClickListener
import app.issues.ui.IssuesListAdapter
import app.issues.ui.ListRowType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.drawings.InfiniteScrollListener
import app.drawings.LoadMoreListener
import app.core.builder.MediaPicker
import accessibility.StatefulView
import accessibility.ViewState
import app.issues2.IssuesTask

class LineItemIssueListFragment : BaseFragment(), StatefulView, LoadMoreListener, OnRefreshListener,
    IssueCreationFragment.IssueCreateListener, IssueDetailPageFragment.IssueDetailCallbacks, BackPressListener {

    /**
     * Returned from getTrackingName as the fixed name for this screen.
     */
    private val trackingName: String = "Line Item Issue List Fragment"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily from the injected factory, so the first read must come after initialiseInjector
     * has filled viewModelFactory.
     */
    val viewModel by viewModels<LineItemIssueViewModel> { viewModelFactory }

    @Inject
    lateinit var issueListAdapter: IssuesListAdapter

    private lateinit var builder: MediaPicker

    /**
     * A missing arguments bundle or key yields an empty string rather than null, as does itemId
     * below.
     */
    val checklistId: String
        get() = arguments?.getString("checklist_id").orEmpty()

    val itemId: String
        get() = arguments?.getString("item_id").orEmpty()

    /**
     * This is null when the application is not an AconexApplication, and every use is null-guarded.
     */
    private val syncHelper get() = (activity?.applicationContext as? AconexApplication)?.mainPresenter

    init {
        // Runs at construction, once per fragment instance, before any arguments or context are
        // attached.
        builder = MediaPicker
            .Builder(
                "media",
                "fieldapp"
            ).build()
    }

    /**
     * Every access below uses safe calls, so while the binding is null the view updates silently
     * do nothing.
     */
    var fragmentLineItemIssuesListBinding: FragmentLineItemIssuesListBinding? by viewBindingLifecycleNullable()

    private val eventChannel = Channel<Unit>(Channel.BUFFERED)

    /**
     * Always reports the back press as handled; the pop is skipped when fragmentManager is null.
     */
    override fun onBackPressed(): Boolean {
        fragmentManager?.popBackStack()
        return true
    }

    override fun getTrackingName(): String? {
        return trackingName
    }

    override fun onIssueCreate(
        createAnother: Boolean,
        issue: Issue?,
        area: Area?,
        isDraft: Boolean,
        issueId: String?
    ) {
        // A null issue adds no row, but the list is still redrawn and the title recounted.
        issue?.let { adapter.addOrUpdateIssue(it) }
        adapter.notifyDataSetChanged()
        updateTitle(countIssues())
        // Creating another reopens the creation dialog; otherwise the shared IssuesTask processing
        // flag is cleared.
        if (createAnother) {
            showCreateIssueDialog(this)
        } else {
            IssuesTask.isProcessing = false
        }
    }

    override fun onIssueSaved(issue: Issue?, issueId: String?) {
        // The detail callback's issue is nullable; a missing issue adds no row.
        onIssueLoaded(issue ?: return)
    }

    fun onIssueLoaded(issue: Issue) {
        // Passing GONE hides the error layout and shows the swipe container, as traced in
        // setLoadingState.
        setLoadingState(View.GONE)
        showState(context, ViewState.LOADED)
        adapter.addOrUpdateIssue(issue)
        updateTitle(countIssues())
    }

    override fun getStateContainer(): ViewGroup? = FragmentUtils.getParentView(this)

    override fun getLayout(): Int    = R.layout.fragment_line_item_issues_list
    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    override fun initialiseInjector() {
        // Builds the component from the application's component and fills this fragment's injected
        // fields.
        DaggerLineItemIssueListComponent.builder()
            .appComponent((context?.applicationContext as AconexApplication).applicationComponent)
            .build()
            .inject(this)
    }


    override fun initialiseView() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        fragmentLineItemIssuesListBinding = FragmentLineItemIssuesListBinding.inflate(inflater, container, false)
        return fragmentLineItemIssuesListBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model state held by the repository when the fragment itself is
        // destroyed, not only its view.
        viewModel.repository.clearViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Each stored issue matching the view model's item id is sent as an OpenIssue response
        // with the current UI state, then the title is recounted.
        if (!isTablet) {
            // Reload the stored issues of this line item into the list
            viewModel
                .repository
                .getIssuesByFilter(viewModel.getItemId().orEmpty())
                .forEach { issue ->
                    viewModel.sendResponse(
                        LineItemIssueCommand.OpenIssue(
                            issue
                        ),
                        viewModel.uiState
                    )
                }

            updateTitle(countIssues())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Points the sync helper at this line item and switches it to inspection mode; both steps
        // are skipped without a helper.
        syncHelper?.let { it.issueId = itemId }
        syncHelper?.let { it.inspectionMode = true }
        adapter.canAddPhotos = false
        fragmentLineItemIssuesListBinding?.lineItemDescBanner?.detailLayout?.isVisible = true
        fragmentLineItemIssuesListBinding?.lineItemDescBanner?.descriptionText?.let {
            it.text =
                "${arguments?.getString(ARG_ITEM_NUMBER)} ${arguments?.getString("line_item_description")}"
        }
        fragmentLineItemIssuesListBinding?.issuesListRecyclerView?.let {
            it.adapter = adapter
            // The selection handler receives the adapter's count updates.
            adapter.countListener = IssueSelectionHandler(this)
            adapter.isLoading = true
            // The presenter's loading flag is kept equal to the adapter's.
            adapter.issuesListAdapterPresenter.isLoading = adapter.isLoading
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            val layoutManager = it.layoutManager as LinearLayoutManager
            // The scroll listener calls loadMore on this fragment, which acts as the
            // LoadMoreListener.
            it.addOnScrollListener(
                InfiniteScrollListener(
                    layoutManager,
                    this
                )
            )
        }
        fragmentLineItemIssuesListBinding?.issueListSwipeContainer?.let {
            it.setColorSchemeResources(R.color.blue500)
            it.setOnRefreshListener(this)
        }
        viewModel.dispatchCommand(LineItemIssueCommand.Loading(true))
        fragmentLineItemIssuesListBinding?.addIssue?.setOnClickListener(ThrottledClickListener(this))
        // Observing with the view lifecycle owner ends delivery when the view is destroyed.
        viewModel.responses.observe(viewLifecycleOwner, Observer(IssuesResultHandler(this)))
        // The UI state observer is added only when the view model's events have no observers.
        if (!viewModel.events.hasObservers()) {
            viewModel.uiState.observe(
                viewLifecycleOwner,
                Observer(LorleTiaEventHandler(this))
            )
        }
        showState(context, ViewState.LOADING)

        syncHelper?.let {
            // Local copy so the coroutine captures the view model instance read here.
            val viewModel = viewModel
            // Runs on a newly created IO-dispatcher scope rather than one taken from the fragment.
            CoroutineScope(Dispatchers.IO).launch {
                LineItemUploadQueueSubscriber(it, viewModel).subscribeForUploadQueue()
            }
        }
        // Commands go in this order: arguments, a load with both flags true, then loading again.
        viewModel.dispatchCommand(
            LineItemIssueCommand.SetArguments(
                arguments
            )
        )
        viewModel.dispatchCommand(
            LineItemIssueCommand.LoadIssuesCommand.Load(
                true,
                true
            )
        )
        viewModel.dispatchCommand(LineItemIssueCommand.Loading(true))
        if (isTablet) {
            // On tablets the host, when it implements Callbacks, is told creation was dismissed.
            listener?.onCreateDismissed()
        }
        setLoadingState(View.VISIBLE)
        showState(context, ViewState.LOADING)
        if (isTablet) {
            val viewModel = viewModel
            CoroutineScope(Dispatchers.IO).launch {
                IssueCreationFabInit(viewModel).run()
            }
        }
    }

    /**
     * The state applies to the error layout and the swipe container gets the opposite: GONE shows
     * the list, VISIBLE shows the error layout, and any other value also hides the list.
     */
    fun setLoadingState(state: Int) {
        fragmentLineItemIssuesListBinding?.issueListSwipeContainer?.visibility =
            if (state == View.GONE) View.VISIBLE else View.GONE
        fragmentLineItemIssuesListBinding?.errorLayout?.visibility = state
    }

    override fun onRefresh() {
        // Offline, only the refresh spinner is stopped and nothing is loaded.
        if (networkChecker.isConnected) {
            showState(context, ViewState.LOADING)
            viewModel.dispatchCommand(LineItemIssueCommand.LoadIssuesCommand.Load(true, false))
        } else {
            fragmentLineItemIssuesListBinding?.issueListSwipeContainer?.isRefreshing = false
        }
    }

    /**
     * Assumes the host activity is a LineItemIssueListActivity; a count of 3 gives the issues
     * string followed by " (3) ", trailing space included.
     */
    fun updateTitle(i: Int) {
        (activity as LineItemIssueListActivity).layoutActivityListBinding.toolbarBinding.toolbar.title =
            "${getString(R.string.issues)} ($i) "
    }

    /**
     * Adds locally new item rows to the view model's page count, e.g. pageCount 10 plus two new
     * item rows gives 12.
     */
    fun countIssues(): Int =
            viewModel.pageCount + adapter.rows.count { it.itemType == ListRowType.ITEM && it.issue?.isNew() == true }

    /**
     * The issue at the new position becomes the adapter's search query; an empty position leaves
     * the query unchanged.
     */
    override fun onPositionChanged(index: Int) {
        val issue = adapter.getIssueAt(index)
        if (issue != null) {
            adapter.searchQuery = issue.issueId
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun loadMore() {
        // Paging is skipped offline.
        if (!networkChecker.isConnected) {
            return
        }
        fragmentLineItemIssuesListBinding?.issuesListRecyclerView?.let {
            // Posted so the redraw and page request run on a later turn of the main loop, not
            // inside the scroll callback.
            it.post(Runnable
            {
                adapter.notifyDataSetChanged()
                if (isTablet) {
                    // Tablets pass the view model's page count, phones the index of the last
                    // adapter item.
                    viewModel.getNextPageIfNeeded(viewModel.pageCount)
                } else {
                    viewModel.getNextPageIfNeeded(adapter.itemCount - 1)
                }
            })
        }
    }



    /**
     * Null whenever the host does not implement Callbacks.
     */
    val listener get() = host as? Callbacks
    val adapter get() = issueListAdapter

    /** The host told of an issue selected on tablets, with its inspection and line item; null when the host is not one. */
    val issueSelectionListener get() = host as? IssueSelectionListener

    /**
     * Implemented by a host that shows the selected issue alongside the list.
     */
    interface IssueSelectionListener {
        fun onIssueSelected(issueId: String?, inspectionId: String, lineItemId: String)
    }

    interface Callbacks {
        fun onIssueCreated(id: String?, projectId: String?, title: String?)
        fun onCreateDismissed()
        /** An issue of this checklist item failed to sync. */
        fun onIssueError(issueId: String?, checklistId: String?, itemId: String?)
    }

    /**
     * Callbacks for a host that manages a detail pane beside the list.
     */
    interface LineItemIssueListCallbacks {
        fun clearDetailPane()
        fun showIssue(projectId: String, areaName: String, issueId: String)
    }

    companion object {

        /**
         * Argument key for the item number shown before the description in the banner.
         */
        val ARG_ITEM_NUMBER = "item_number"

        fun showCreateIssueDialog(listFragment: LineItemIssueListFragment) {
            // Builds the creation dialog from the list's arguments as an inspection-sourced issue
            // and shows it in the child fragment manager.
            IssueCreationFragment.newInstance(IssueSource.SOURCE_INSPECTION, listFragment.arguments?.getString("area_id").orEmpty(), listFragment.arguments?.getString("area_name").orEmpty(),listFragment.arguments?.getString("issue_line_item_description"),null, listFragment.itemId, listFragment.checklistId ).show(listFragment.childFragmentManager, "IssueCreationFragment")
        }


        fun scrollToIssue(listFragment: LineItemIssueListFragment, issueId: String?) {
            val layoutManager = listFragment.fragmentLineItemIssuesListBinding?.issuesListRecyclerView?.layoutManager
            val manager = layoutManager as? LinearLayoutManager
            // Does nothing unless the list has a linear layout manager and an issue id is given.
            if (manager != null && issueId != null) {
                val itemPosition = listFragment.adapter.indexOfIssue(issueId)
                manager.scrollToPosition(itemPosition)
                // Reads the old selected position before selectedIssueId changes, so both the old
                // and new rows are refreshed before the whole list is redrawn.
                val view = listFragment.adapter.isSelectedIssueVisible
                listFragment.adapter.selectedIssueId = issueId
                listFragment.adapter.notifyItemChanged(view)
                listFragment.adapter.notifyItemChanged(listFragment.adapter.isSelectedIssueVisible)
                listFragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
