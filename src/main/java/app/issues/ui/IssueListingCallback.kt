package app.issues.ui

import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource

/**
 * Forwards each listing result unchanged to the owner's listener.
 */
class IssueListingCallback(private val owner: AssigneeSelectionDialog2) : (IssueListingSource) -> Unit {
    override fun invoke(result: IssueListingSource) {
        owner.listener(result)
    }
}
