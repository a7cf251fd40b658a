/*
 * Saves a newly created issue. For the evsaria source it first records the issue's area as a
 * recent area for the project. It then marks the issue awaiting sync, submits it and stores its
 * area through the view model. On the main thread it dismisses the progress dialog and calls
 * saveIssue, resetting the form only when the view model reports changes.
 */
package issues.ui

import account.model.Area
import app.base.BaseActivity
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.issues.IssueCreationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IssueCreateSaveJob(
    fragment: IssueCreationFragment,
    issue: Issue,
) {
    fragment.apply {
        // Only the evsaria source records a recent area. A missing area saves an Area with null
        // id and name.
        if (issueSource == IssueSource.SOURCE_EVSARIA) {
            val issueArea = issue.area
            viewModel.areaRepository.saveRecentArea(
                Area().apply {
                    id = issueArea?.id
                    name = issueArea?.name
                },
                issue.projectId,
            )
        }
        // This is set after the recent-area save and before submitting, so the submitted issue
        // carries the awaiting-sync status.
        issue.syncStatus = SyncStatus.AWAITING_SYNC.ordinal

        viewModel.submitIssue(issue)
        viewModel.storeIssueArea(
            Area(viewModel.getIssue()?.area?.id, viewModel.getIssue()?.area?.name, "", null),
        )
        withContext(Dispatchers.Main) {
            (activity as? BaseActivity)?.dismissProgressDialog()
            saveIssue(
                resetForm = viewModel.hasChanges(),
                continueCapturing = true,
            )
        }
    }
}
