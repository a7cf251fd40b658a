/*
 * Forwards each IssueListings it is invoked with to the dialog's onListingSelected handler.
 */
package app.issues.ui

import com.oracle.aconex.data.issues.issuesmodel.IssueListings

class ListingsCallback2(private val dialog: AssigneeSelectionDialog) : (IssueListings)-> Unit {
    override fun invoke(it: IssueListings) {
        dialog.onListingSelected(it)
    }
}
