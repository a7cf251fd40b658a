/*
 * Clears the adapter's empty flag, if an adapter exists, and shows the EMPTY_EVSARIA_ISSUES_SHARED
 * view state on the fragment.
 */
package app.issues.ui

import accessibility.ViewState
import accessibility.showStateView

internal class EmptyIssueStateHide(private val fragment: IssuesListFragment) {
    fun run() {
        fragment.evsariaAdapter?.emptyState = false
        fragment.showStateView(
            fragment.context,
            ViewState.EMPTY_EVSARIA_ISSUES_SHARED
        )
    }
}
