/*
 * Function object that forwards each selected IssueListings to the dialog's onListingSelected
 * handler, read at call time.
 */
package app.issues.ui

import com.oracle.aconex.data.issues.issuesmodel.IssueListings

class ListingsCallback(val owner: AssigneeSelectionDialog) : (IssueListings) -> Unit {
    override fun invoke(listings: IssueListings) {
        val listener = owner.onListingSelected
        listener(listings)
    }
}
