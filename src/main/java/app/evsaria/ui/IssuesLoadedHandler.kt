/*
 * Merges a loaded page of issues into the export adapter, then shows the empty state or clears it.
 * Loading and end marker rows are removed and new issues appended as ITEM rows; with a pending
 * query, the list is rebuilt with sync-errored issues first, each group sorted.
 */
package app.evsaria.ui

import accessibility.ViewState
import app.issues.ui.IssueListItem
import app.issues.ui.ListRowType
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.IssueList

class IssuesLoadedHandler(
    private val owner: EvsariaSelectedIssuesExportFragment
) : Function1<IssueList?, Unit> {
    override fun invoke(value: IssueList?) {
        if (owner.getBinding()?.recyclerView != null) {
            val adapter = owner.issueExportListAdapter
            adapter.items.remove(IssueExportListAdapter.LOADING_ITEM)
            adapter.items.remove(IssueExportListAdapter.END_ITEM)

            value?.issues?.forEach { issue ->
                adapter.items.add(IssueListItem(issue, ListRowType.ITEM))
            }

            val sortedQuery = adapter.pendingQuery
            val retrieved = ArrayList<IssueListItem>()
            // With a pending query only ITEM rows survive the rebuild; without one every remaining
            // row keeps its order.
            val current = adapter.items.filter { it.itemType == ListRowType.ITEM }

            if (sortedQuery != null) {
                // Items that failed to sync are listed first, each group sorted by the query
                val errored = current.filter { it.issue?.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status }
                // contains compares by equality, so an item equal to an errored one is also left
                // out of this group.
                val pristine = current.filterNot { errored.contains(it) }
                errored.let { IssueExportListAdapter.sortIssues(sortedQuery, it) }.let(retrieved::addAll)
                pristine.let { IssueExportListAdapter.sortIssues(sortedQuery, it) }.let(retrieved::addAll)
            } else {
                retrieved.addAll(adapter.items)
            }

            adapter.items.clear()
            adapter.items.addAll(retrieved)
            adapter.notifyDataSetChanged()
        }

        // A null list clears the state rather than showing it as empty; this step runs even when
        // the recycler view is missing.
        if (value?.issues?.isEmpty() == true) {
            owner.showState(owner.context, ViewState.EMPTY_ISSUES, null, null, null, null)
        } else {
            owner.clearState()
        }
    }
}
