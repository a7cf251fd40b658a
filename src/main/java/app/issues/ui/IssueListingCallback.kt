/*
 * Forwards a chosen IssueListingSource to the owner dialog's onAssigneeSelected handler, and does
 * nothing when that handler is null.
 */
package app.issues.ui

import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource

class IssueListingCallback(private val owner: SourceSelectorDialog) : (IssueListingSource) -> Unit {
    override fun invoke(result: IssueListingSource) {
        owner.onAssigneeSelected?.invoke(result)
    }
}
