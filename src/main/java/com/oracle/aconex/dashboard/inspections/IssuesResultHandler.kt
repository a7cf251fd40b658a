/*
 * Handles commands from the line-item issue view model for LineItemIssueListFragment, and acts
 * only on Loaded. It first picks a screen state from the loaded page's source and the network
 * status. It then rebuilds the adapter rows from the repository's open issues and updates the
 * title. It reapplies the search term and, on tablets, scrolls to and selects an issue. Every
 * other command has no effect.
 */
package com.oracle.aconex.dashboard.inspections

import android.view.View
import com.oracle.aconex.data.utils.DataSourceType
import java.util.ArrayList
import accessibility.ViewState
import app.itp.ui.isTablet

@Suppress("DEPRECATION")
class IssuesResultHandler(private val fragment: LineItemIssueListFragment) :
	(LineItemIssueViewModel.LineItemIssueCommand) -> Unit {

	override fun invoke(command: LineItemIssueViewModel.LineItemIssueCommand) {
		when (command) {
			is LineItemIssueViewModel.LineItemIssueCommand.LoadIssuesCommand.LoadResult.Loaded -> with(fragment) {
				// The issues the repository holds (the loaded pages and the item's new issues), without
				// sentinels, are captured before the rows are cleared. Null becomes an empty list.
				val oldIssues = viewModel.repository.getOpenIssues() ?: ArrayList()
				adapter.apply {
					val loadedIssues = command.issues
					// A null result skips the state choice, but the rows are still rebuilt below.
					if (loadedIssues != null) {
						if (loadedIssues.issues.isNotEmpty()) {
							fragmentLineItemIssuesListBinding?.issueListSwipeContainer?.isRefreshing = false
							fragment.showState(context, ViewState.LOADED)
							fragment.setLoadingState(View.GONE)
						} else if (loadedIssues.dataSourceType == DataSourceType.DATABASE && !networkChecker.isConnected) {
							fragment.showState(
								context,
								ViewState.DOCUMENTS_NO_INTERNET_SCREEN,
								View.OnClickListener { onRefresh() }
							)
						} else if (loadedIssues.dataSourceType == DataSourceType.SERVER) {
							// empty cache, no internet
							val serverIssues = loadedIssues.issues
							// Offline shows the retry screen, and online shows the empty-issues
							// view.
							if (!networkChecker.isConnected && serverIssues.isEmpty()) {
								fragment.showState(
									context,
									ViewState.DOCUMENTS_NO_INTERNET_SCREEN,
									View.OnClickListener { onRefresh() }
								)
							} else if (serverIssues.isEmpty()) { // empty data set, need to show empty view here
								fragment.showState(context, ViewState.EMPTY_ISSUES)
							} else { //case data set is not empty
								fragment.showState(context, ViewState.LOADED)
								fragment.setLoadingState(View.GONE)
							}
						}
					}
					// Sentinels and rows are cleared before addIssues, so the list holds only
					// oldIssues.
					removeSentinels()
					rows.clear()
					addIssues(oldIssues, sorted)
					fragment.updateTitle(fragment.countIssues())
					refreshRows(searchTerm)
					// With no selection the first issue is used. For example, with no selection
					// and a first issue "A", a tablet selects "A".
					var issueId = selectedIssueId ?: firstIssue?.issueId
					if (fragment.isTablet && issueId != null) {
						LineItemIssueListFragment.scrollToIssue(fragment, issueId)
						fragment.issueSelectionListener?.onIssueSelected(issueId, checklistId, itemId)
					}
					// The posted block runs later on the UI thread, after the refresh. It repeats
					// the scroll only for an explicit selection, never for the first-issue
					// fallback.
					fragmentLineItemIssuesListBinding?.root?.post {
						if (fragment.isTablet && !selectedIssueId.isNullOrEmpty()) {
							LineItemIssueListFragment.scrollToIssue(fragment,
								selectedIssueId!!
							)
						}
					}
					// This runs after the branch above, so it replaces any state chosen there. For
					// example, a SERVER page with no issues first shows EMPTY_ISSUES and then
					// LOADED.
					if (oldIssues.isNotEmpty() || loadedIssues?.dataSourceType == DataSourceType.SERVER) {
						fragmentLineItemIssuesListBinding?.issueListSwipeContainer?.isRefreshing = false
						fragment.showState(context, ViewState.LOADED)
					}
				}
			}
			else -> fragment::class.simpleName
		}
	}
}
