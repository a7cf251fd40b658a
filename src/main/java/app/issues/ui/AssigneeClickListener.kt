package app.issues.ui

import com.oracle.aconex.data.issues.issuesmodel.IssueListings

/** Row tap of the listing picker: hands the tapped listing to the dialog's onListingSelected. */
class AssigneeClickListener(private val dialog: AssigneeSelectionDialog) : (IssueListings) -> Unit {
    override fun invoke(listing: IssueListings) {
        dialog.onListingSelected(listing)
    }
}
