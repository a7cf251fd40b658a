/*
 * Saves a cloned issue. It marks the issue awaiting sync and, when the page came from evsaria,
 * fills an empty evsaria id from the fragment arguments. It then submits the issue and stores its
 * area through the view model. Finally, on the main thread, it dismisses the progress dialog,
 * clears the unsaved flag and closes the page.
 */
package issues.ui

import account.model.Area
import app.base.BaseActivity
import app.common.IntentExtra
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.issues.IssueCreationPageFragment as IssueCloneFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IssueCloneSaveJob(
    issue: Issue,
    issueFragment: IssueCloneFragment,
) {
    issue.run {
        syncStatus = SyncStatus.AWAITING_SYNC.ordinal
        issueFragment.apply {
            if (arguments?.getBoolean(IntentExtra.IS_FROM_EVSARIA.value) == true) {
                // The evsaria id from the arguments fills only an empty one, so an existing id
                // is kept.
                if (issue.evsariaId.isNullOrEmpty()) {
                    issue.evsariaId =
                        arguments?.getString(IntentExtra.EVSARIA_ID.value)
                }
            }
            viewModel.submitIssue(issue)
            viewModel.persistArea(
                Area(viewModel.getIssue()?.area?.id, viewModel.getIssue()?.area?.name, "", null),
            )
            withContext(Dispatchers.Main) {
                (activity as? BaseActivity)?.dismissProgressDialog()
                viewModel.hasUnsavedChanges = false
                closePage(false, true)
            }
        }
    }
}
