/*
 * Handles a status pick in the issue status dialog. Picking a new status opens the comment field
 * and sets the done button; picking the current status again hides the field and disables done.
 */
package app.assignee

import android.text.TextUtils
import android.view.View
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import issues.ui.IssueStatusAdapter

class StatusChangeListener(dialog: IssueStatusDialog) : IssueStatusAdapter.OnStatusSelectedListener {
    private val dialog: IssueStatusDialog

    override fun onStatusSelected(status: String) {
        if (status != (dialog.statusAdapter?.currentStatus)) {
            dialog.layoutIssueStatusBinding?.commentsContainer?.visibility = View.VISIBLE
            val comment: String = dialog.layoutIssueStatusBinding?.commentsEdittext?.getText().toString()
            dialog.updateCommentHint(comment)
            // For the dispute status, done needs a non-empty comment, so an empty one keeps it
            // off. For any status, done stays off while isCoverVisible is true.
            dialog.doneMenuItem?.setEnabled(
                if (status.equals(IssueStatus.IN_DISPUTE.status)) !TextUtils.isEmpty(comment) && !dialog.isCoverVisible else !dialog.isCoverVisible
            )
            return
        }
        dialog.doneMenuItem?.setEnabled(false)
        dialog.layoutIssueStatusBinding?.commentsContainer?.visibility = View.GONE
    }

    init {
        this.dialog = dialog
    }
}
