/*
 * Keeps an issue status dialog's comment hint and done button in step with the comment field,
 * calling back into the dialog on every text change.
 */
package app.assignee

import android.text.Editable
import android.text.TextWatcher
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus

class CommentTextWatcher(dialog:IssueStatusDialog) : TextWatcher {
    private val dialog:IssueStatusDialog

    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val comments = text.toString()
        dialog.updateCommentHint(comments)
        if (dialog.doneMenuItem != null) {
            val isDispute: Boolean =
                dialog.statusAdapter?.selectedStatus.equals(IssueStatus.IN_DISPUTE.status)
            // Done is disabled while the selected status equals the dispute status and the comment
            // is blank, so a comment of only spaces keeps it off. In every other case it is
            // enabled only while the dialog's isCoverVisible is false.
            dialog.doneMenuItem!!.setEnabled(
                if (isDispute && dialog.layoutIssueStatusBinding?.commentsEdittext?.text?.isBlank() == true) {
                    false
                } else {
                    !dialog.isCoverVisible
                }
            )
        }
    }

    init {
        this.dialog = dialog
    }
}
