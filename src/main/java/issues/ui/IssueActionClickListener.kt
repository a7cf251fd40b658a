/*
 * Handles a tap on an issue-detail control and runs one of four actions picked by the integer
 * actionType given at construction: 2 opens the attachments screen, 1 opens the assignee search
 * dialog, 0 opens the issue type picker, and any other value updates the due date. Every branch
 * reads and acts on the same fragment, so edit permissions, the issue and the loading state always
 * come from that fragment's current state.
 */
package issues.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.common.IssueField
import app.inspection.ui.AssigneeSearchDialog
import app.photodetail.PhotoSourceType
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity
import com.oracle.aconex.issues.IssueDetailBaseFragment

class IssueActionClickListener constructor(val fragment: IssueDetailBaseFragment<*>, val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            // attachments
            2 -> {
                val intent = Intent(fragment.activity, IssuesAttachmentTabActivity::class.java)
                val args = Bundle()
                args.putString("issue_id", (fragment.originalIssue?.issueId ?: ""))
                // The attachments screen gets shouldDisable set to true when the view model
                // refuses edits to the PHOTO field of the current issue.
                args.putBoolean("shouldDisable", !fragment.viewModel.canEdit(fragment.issue, IssueField.PHOTO))
                // Checks run in order, so saving takes priority over loading: if both flags are
                // true the source is RECENT, and only when neither is set does it fall back to
                // ISSUE_LIST.
                val viewIssuesScreen = when {
                    fragment.isSaving -> PhotoSourceType.RECENT
                    fragment.isLoading -> PhotoSourceType.SEARCH
                    else -> PhotoSourceType.ISSUE_LIST
                }
                args.putString("issue_source_screen", viewIssuesScreen.getStatus())
                // The issueSource key is added only when a source exists, so the receiving screen
                // finds no such extra otherwise.
                if (fragment.issueSource != null) {
                    args.putInt("issueSource", fragment.issueSource!!.value)
                }
                intent.putExtras(args)
                // The attachments screen's result returns to the fragment's onActivityResult under
                // request code 2991.
                fragment.startActivityForResult(intent, 2991)
            }
            // assignee
            1 -> {
                // When assignee editing is not allowed, the tap does nothing.
                if (fragment.viewModel.canEdit(fragment.issue, IssueField.ASSIGNEE)) {
                    val dialog = AssigneeSearchDialog()
                    val viewModel = fragment.viewModel
                    // Only the issue's creator or a member of the creator's organization may add participants
                    val createdBy = viewModel.getIssue()?.metaData?.createdBy
                    val user = viewModel.currentUser
                    // The add button shows if any of the three comparisons matches; the
                    // organization check is tried against both user fields that can hold an
                    // organization id.
                    dialog.showAddButton = createdBy?.id == user?.userId ||
                            createdBy?.organization?.id == user?.organizationId ||
                            createdBy?.organization?.id == user?.organization?.id
                    dialog.title = fragment.getString(R.string.assigned_to)
                    dialog.issue = fragment.issue
                    // The background is dimmed only when the fragment is in detail mode.
                    dialog.dimEnabled = fragment.isDetailMode
                    dialog.listener = AssigneeSelectedHandler(fragment)
                    dialog.show(fragment.childFragmentManager, "DialogFragment")
                }
            }
            // issue type
            0 -> {
                fragment.showIssueTypePicker()
            }
            else -> fragment.updateDueDate(false)
        }
    }

}
