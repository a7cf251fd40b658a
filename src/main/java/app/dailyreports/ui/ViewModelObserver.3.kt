package app.dailyreports.ui

import app.common.AccessibilityHelper
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import assignee.AssigneeSelectionDialog
import app.dashboard.recent.SortKeyComparator
import app.base.OneShot
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.drawing.DrawingsListActivity
import com.oracle.aconex.search.SearchActivity
import app.drawings.DrawingsListEvent
import app.drawings.DrawingsListFragment
import drawings.FilterClickListener
import app.drawings.HelpClickListener
import app.drawings.RetryClickListener
import jobs.JobManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.SyncAction
import app.state.SyncState
import accessibility.ViewState
import stateview.showState
import app.ui4.DateUtils
import app.ui4.FragmentUtils
import viewmodel.AssigneeSelectionViewModel.LoadState
import java.util.Date

// Observer that handles the assignee-selection state and the drawings list events,
// forwarding each to its fragment.
class ViewModelObserver(private val handlerType: Int, private val fragment: Any) : Observer<Any> {

    /**
     * The handler type must match the fragment's class, because each handler casts the fragment
     * without a check. An unknown type drops the value silently.
     */
    override fun onChanged(t: Any) {
        when (handlerType) {
            ASSIGNEEDIALOG_STATE -> handleAssigneeState(t)
            DRAWINGSEVENT -> handleDrawingsEvent(t)
        }
    }

    private fun handleAssigneeState(it: Any) {
        // The fragment that kicked off the observation.
        val fragment = fragment as AssigneeSelectionDialog
        // A null state, or any state other than the three below, falls into the empty else branch
        // and is ignored.
        when (val state = (it as OneShot<SyncState?>).take()) {
            is SyncState.Resume -> {
                val fieldMetaDataTask = fragment.fieldMetaDataTask
                // The fetch starts for every Resume state, before the request result is checked.
                // Its scope is not tied to the dialog's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    fieldMetaDataTask.fetchFieldMetaData()
                }
                // A LOADED result is applied only while the dialog is visible. If the activity is
                // gone, onProjectLoaded is skipped.
                if (state.request == LoadState.LOADED && fragment.isVisible) {
                    fragment.adapter?.updateLoadState(
                        state.project?.projectId.orEmpty() to LoadState.LOADED)
                    fragment.activity?.runOnUiThread {
                        fragment.onProjectLoaded(state)
                    }
                } else if (state.request == LoadState.ERROR) {
                    // On ERROR the delete is requested before the row is marked, so the request is
                    // issued even when there is no adapter.
                    fragment.viewModel?.processRequest(SyncAction.Delete(
                        state.project?.projectId.orEmpty(), LoadState.ERROR))
                    fragment.adapter?.updateLoadState(
                        state.project?.projectId.orEmpty() to LoadState.ERROR)
                    fragment.setWhiteToolbar()
                }
            }

            is SyncState.Batch -> {
                val pageRefresh = fragment.layoutDialogAssigneeSelectionBinding.pageRefresh
                if (pageRefresh != null) {
                    pageRefresh.isRefreshing = false
                }
                fragment.date = Date()
                fragment.showRefreshSnackbar()

                val adapter = fragment.adapter
                val items = state.items
                if (adapter != null) {
                    val itemList = ArrayList(items.sortedWith(SortKeyComparator()))
                    adapter.apply {
                        // Both lists are rebuilt from the sorted copy, so any filter previously
                        // applied to filteredItems is dropped.
                        this.items = ArrayList()
                        this.items.addAll(itemList)
                        filteredItems.clear()
                        filteredItems.addAll(this.items)
                        notifyDataSetChanged()
                    }
                }

                // With a null source, only items whose projectId is also null count as a match. An
                // empty item list always disables navigation.
                fun projectExists(): Boolean = run {
                    items.any { it.projectId == state.source?.projectId }
                }

                if (!projectExists()) {
                    fragment.layoutDialogAssigneeSelectionBinding.toolbarBinding.assignToolbar?.navigationIcon = null
                    fragment.isNavigationEnabled = false
                    return
                }
                fragment.isNavigationEnabled = true
                return
            }

            is SyncState.Submit -> {
                if (state.request == LoadState.LOADING) fragment.setRedwoodToolbar()
                else fragment.setWhiteToolbar()

                // The snackbar appears only when the stored date can be formatted.
                if (DateUtils.formatDate(fragment.date) != null) fragment.showRefreshSnackbar()

                val adapter = fragment.adapter
                val project = state.project
                if (adapter != null) {
                    adapter.apply {
                        this.items = ArrayList()
                        this.items.addAll(state.records)
                        filteredItems.clear()
                        filteredItems.addAll(this.items)
                        notifyDataSetChanged()
                    }
                }

                if (adapter != null) {
                    // The selected project is marked LOADED no matter which request the state
                    // carries.
                    adapter.selectedItem = project
                }
                if (adapter != null) {
                    adapter.updateLoadState(project?.projectId.orEmpty() to LoadState.LOADED)
                }

                fragment.adapter?.notifyDataSetChanged()
                // This always ends on the white toolbar, whatever was chosen above for LOADING.
                fragment.setWhiteToolbar()
            }

            else -> {}
        }
    }

    private fun handleDrawingsEvent(it: Any) {

        val fragment = fragment as DrawingsListFragment
        when (val state = it as DrawingsListEvent) {

            is DrawingsListEvent.OpenEvent -> {
                // The loading state is announced so screen readers report it.
                fragment.showState(fragment.context, ViewState.LOADING)
                AccessibilityHelper.announce(
                    fragment.context,
                    fragment.getString(R.string.loading, fragment.context?.getString(R.string.drawings)))
            }

            is DrawingsListEvent.RefreshEvent -> {
                // The lifecycle scope cancels the refresh if the fragment is destroyed first.
                fragment.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    fragment.refreshDrawings()
                }
            }

            // Toggle the visibility of the spinner.
            is DrawingsListEvent.ShowEvent -> {
                fragment.binding.pageRefresh.isRefreshing = state.visible
            }

            is DrawingsListEvent.PageEvent -> {
                if (fragment.activity is DrawingsListActivity) {
                    // The banner flag is true only when more pages exist past page 0. For example,
                    // page 0 with hasMore gives false.
                    val page = state.page
                    (fragment.activity as DrawingsListActivity).updateUnsavedBanner(page, state.hasMore && page > 0)
                }
            }

            is DrawingsListEvent.ToggleEvent -> {
                // Nothing here is touched while the fragment is detached. Freezing the layout when
                // disabled stops the list from scrolling or relaying out.
                if (FragmentUtils.isAttached(fragment)) {
                    if (fragment.activity is DrawingsListActivity) {
                        (fragment.activity as DrawingsListActivity).setToolbarActionsEnabled(state.enabled)
                    }
                    fragment.isFirstTimeLoadPending = state.enabled
                    fragment.drawingListAdapter.enabled = state.enabled
                    fragment.drawingListAdapter.notifyDataSetChanged()
                    fragment.setRefreshEnabled(state.enabled)
                    fragment.binding.itemsRecycler.setLayoutFrozen(!state.enabled)
                }
            }

            // Shows the recent drawings as a horizontal, snapping list.
            is DrawingsListEvent.SelectionEvent -> {
                val drawingIds = state.drawingIds
                fragment.drawingListAdapter.selectable = true
                // The layout and the refresh changes apply for any host, but the list contents are
                // replaced only inside SearchActivity.
                fragment.binding.itemsRecycler
                    .setLayoutManager(LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false))
                fragment.binding.itemsRecycler
                    .setBackgroundColor(fragment.requireContext().getColor(R.color.lightGray))
                fragment.binding.pageRefresh.isRefreshing = false
                fragment.setRefreshEnabled(false)
                fragment.snapHelper.attachToRecyclerView(fragment.binding.itemsRecycler)
                val drawingListAdapter = fragment.drawingListAdapter
                if (fragment.activity != null &&
                    fragment.activity is SearchActivity) {
                    if (drawingIds.size >= 0) {
                        fragment.hideStateView()
                        drawingListAdapter.items = drawingIds
                        (fragment.activity as SearchActivity).documentsBinding?.dateText?.visibility =
                            View.VISIBLE
                        (fragment.activity as SearchActivity).documentsBinding?.dateText?.setText(
                            fragment.getString(R.string.recent_drawings))
                        drawingListAdapter.notifyDataSetChanged()
                    } else if (drawingListAdapter.items.isEmpty()) {
                        drawingListAdapter.items = emptyList<Any>().toMutableSet()
                    }
                }
            }

            is DrawingsListEvent.NoOpEvent -> {
                fragment.addFooter(fragment.drawingListAdapter)
            }

            is DrawingsListEvent.MessageEvent -> {
                Thread.currentThread().name
                Thread.currentThread().id
                // The observation is bound to the view lifecycle, so it stops when the view is
                // destroyed. The fragment itself receives the job status.
                JobManager.getInstance(fragment.requireContext())
                    .getStatusLiveData(state.message)
                    .observe(fragment.viewLifecycleOwner, fragment)
            }

            is DrawingsListEvent.DataEvent -> {
                state.data.observe(fragment.viewLifecycleOwner, FragmentObserver(fragment, 12))
            }

            is DrawingsListEvent.ItemEvent -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.setDrawingList(state.drawing)
                }
                // Dispatchers.Main does not run the block immediately, so this flag is cleared
                // before setDrawingList runs.
                fragment.drawingsViewModel.isRefreshPending = false
            }

            // Shows the empty state that matches the connection and the filter.
            is DrawingsListEvent.ScrollEvent -> {
                fragment.reloadDocuments(LinkedHashSet(), DataSourceType.BLANK)
                fragment.binding.pageRefresh.visibility = View.GONE
                fragment.drawingsViewModel
                // The no-internet screen needs both no connection and no filter. Offline with a
                // filter applied shows the filter screen instead.
                val viewState = if (!fragment.networkChecker.isConnected() && !fragment.isFilterApplied)
                    ViewState.DOCUMENTS_NO_INTERNET_SCREEN
                else ViewState.NO_SEARCH_RESULTS
                // When suppressed, neither the filter reset nor any empty state is shown, though
                // the list is still cleared above.
                if (!fragment.suppressEmptyState) {
                    (fragment.activity as? DrawingsListFragment.DrawingsListHost)?.onFilterReset()
                    when {
                        viewState == ViewState.DOCUMENTS_NO_INTERNET_SCREEN ->
                            fragment.showState(
                                fragment.context,
                                ViewState.DOCUMENTS_NO_INTERNET_SCREEN,
                                RetryClickListener(fragment, 1))
                        fragment.isFilterApplied ->
                            fragment.showState(
                                fragment.context,
                                ViewState.DOCUMENTS_NO_RESULTS_ON_FILTER_SCREEN,
                                FilterClickListener(0))
                        else ->
                            fragment.showState(
                                fragment.context,
                                ViewState.EMPTY_DRAWINGS,
                                HelpClickListener(fragment, 1))
                    }
                }
            }

            is DrawingsListEvent.DownloadEvent -> {
                // If the fragment has no activity, nothing is started.
                Intent("android.settings.WIFI_SETTINGS")
                    .run { fragment.activity?.startActivity(this) }
            }

            is DrawingsListEvent.UrlEvent -> {
                // The results count is hidden only when hosted by SearchActivity. The filter state
                // is shown with the event's text either way.
                if (fragment.activity is SearchActivity) {
                    (fragment.activity as SearchActivity).hideResultsCount()
                    (fragment.activity as? DrawingsListFragment.DrawingsListHost)?.onFilterReset()
                }
                fragment.showState(
                    fragment.context,
                    ViewState.DOCUMENTS_NO_RESULTS_ON_FILTER_SCREEN,
                    null,
                    state.text)
            }

            is DrawingsListEvent.RetryEvent -> {
                fragment.view?.apply {
                    Snackbar.make(this, fragment.getString(R.string.doc_updating_text), Snackbar.LENGTH_LONG).g()
                }
            }

            is DrawingsListEvent.DefaultSpacingEvent -> {
                (fragment.binding.spacingLayout.container as LinearLayout).visibility = state.visibility
            }

            is DrawingsListEvent.SearchEvent -> {
                fragment.configureSearchLayout()
            }

            is DrawingsListEvent.ShowAllEvent -> {
                fragment.isFilterCleared = state.showAllSelected
            }

            is DrawingsListEvent.ClearFilterEvent -> {
                fragment.drawingListAdapter.notifyDataSetChanged()
            }

            is DrawingsListEvent.FilterEvent -> {
                fragment.loadDrawings(state.selectedIds, state.selectAll, state.sourceType, state.listener)
            }

            is DrawingsListEvent.BooleanEvent -> {
                fragment.setRefreshEnabled(state.value)
            }

            is DrawingsListEvent.BackEvent -> {
                fragment.reloadDocuments(LinkedHashSet(), DataSourceType.BLANK)
                fragment.binding.pageRefresh.visibility = View.GONE
                // The no-internet screen is shown here regardless of the actual connection state.
                fragment.showState(
                    fragment.context,
                    ViewState.DOCUMENTS_NO_INTERNET_SCREEN,
                    HelpClickListener(fragment, 0))
            }

            is DrawingsListEvent.EmptyEvent -> Unit // Do nothing.

            is DrawingsListEvent.CloseEvent -> {
                // An empty list gets the full-screen network error. A non-empty list keeps its
                // rows and only loses the trailing loading item.
                if (fragment.drawingListAdapter.itemCount == 0) {
                    fragment.loadDrawings(LinkedHashSet(), true, DataSourceType.BLANK, null)
                    fragment.binding.pageRefresh.visibility = View.GONE
                    fragment.showState(fragment.context, ViewState.NETWORK_ERROR, RetryClickListener(fragment, 0))
                } else {
                    DrawingsListFragment.removeLastLoadingItem(fragment.drawingListAdapter)
                    // requireView throws without a view, so the snackbar is skipped after the view
                    // is gone.
                    if (fragment.view != null) {
                        Snackbar.make(fragment.requireView(), null, Snackbar.LENGTH_LONG).g()
                    }
                }
            }

            is DrawingsListEvent.ErrorEvent -> {
                fragment.drawingListAdapter.postDownloadUpdate(state.message, state.error)
            }

            is DrawingsListEvent.ListEvent -> {
                fragment.showList(state.items)
            }

            is DrawingsListEvent.ShowResultsEvent -> {
                if (fragment.activity is SearchActivity) {
                    (fragment.activity as SearchActivity).getResultsCountView()?.visibility = View.VISIBLE
                }
            }

            is DrawingsListEvent.DefaultFilterChangedEvent -> {
                (fragment.activity as? DrawingsListActivity)?.getString(R.string.default_filter_changed)
            }

            // Refreshes the pending item and scrolls to it.
            is DrawingsListEvent.ItemChangedEvent -> {
                val presenter = fragment.drawingListAdapter.presenter
                val position = presenter.pendingPosition
                if (position != null) {
                    val intValue = position.toInt()
                    val adapter = presenter.adapter
                    if (adapter != null) {
                        adapter.notifyItemChanged(intValue)
                        adapter.recyclerView.layoutManager?.t0(intValue)
                    }
                }
                // The position is cleared even when no adapter was found, so a pending position is
                // used at most once.
                presenter.pendingPosition = null
            }
        }
    }

}
