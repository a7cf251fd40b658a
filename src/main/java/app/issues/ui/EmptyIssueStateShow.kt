/*
 * Sets the adapter's empty flag, if an adapter exists, and shows the EMPTY_EVSARIA_ISSUES view
 * state with a new ItpAssigneeAdapter built for this fragment.
 */
package app.issues.ui

import accessibility.ViewState
import accessibility.showStateView

internal class EmptyIssueStateShow(private val fragment: IssuesListFragment) {
    fun run() {
        fragment.evsariaAdapter?.emptyState = true
        fragment.showStateView(
            fragment.context,
            ViewState.EMPTY_EVSARIA_ISSUES, ItpAssigneeAdapter(
                fragment,
                3
            )
        )
    }
}
