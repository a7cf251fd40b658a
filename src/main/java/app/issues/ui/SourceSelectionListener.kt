/*
 * Forwards a chosen listing source to the dialog's onAssigneeSelected callback, doing nothing when
 * that callback is null.
 */
package app.issues.ui

import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource

internal class SourceSelectionListener(private val host: SourceSelectorDialog) :
    (IssueListingSource) -> Unit {
    override fun invoke(p1: IssueListingSource) {
        host.onAssigneeSelected?.invoke(p1)
    }
}
