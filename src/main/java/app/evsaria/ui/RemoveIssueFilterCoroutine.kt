/*
 * Reloads the REMOVE_ISSUE issues filter into the view model, then runs onComplete on the main
 * dispatcher so the callback can update views.
 */
package app.evsaria.ui

import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun removeIssueFilterCoroutine(viewModel: EvsaRiaIssueExportViewModel, onComplete: () -> Unit) {
    viewModel.issuesFilter = viewModel.issueRepository.loadFilter(IssuesFilter.Source.REMOVE_ISSUE)
    withContext(Dispatchers.Main) {
        onComplete()
    }
}
