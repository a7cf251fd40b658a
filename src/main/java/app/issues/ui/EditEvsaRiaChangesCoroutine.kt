/*
 * Checks whether the current project grants issue creation, reading a missing project or flag as
 * false. On the main dispatcher it then swaps the adapter's two empty-state flags and redraws the
 * list.
 */
package app.issues.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditEvsaRiaChangesCoroutine(
    private val fragment: IssuesListFragment
) {

    suspend fun observeEditEvsaRiaChanges() {
        val granted = fragment.presenter.projectRepository.getCurrentProject()?.grantedCreateIssue
        withContext(Dispatchers.Main) {
            EvsaRiaRefreshAction(fragment, granted ?: false).refresh()
        }
    }

    private class EvsaRiaRefreshAction(
        private val fragment: IssuesListFragment,
        private val grantedCreateIssue: Boolean
    ) {
        fun refresh() {
            val adapter = fragment.evsariaAdapter
            // Acts only when an adapter exists, is online, is showing the no-issues state and
            // creation is granted; otherwise nothing changes and nothing is redrawn.
            if (adapter != null && !adapter.offline && adapter.showNoIssues && grantedCreateIssue) {
                if (adapter.dueDateEditable) {
                    adapter.showNoEvsaria = true
                    adapter.showNoIssues = false
                } else {
                    adapter.showNoEvsaria = false
                    adapter.showNoIssues = true
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
