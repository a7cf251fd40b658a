package app.issues.ui

import com.oracle.aconex.data.issues.issuesmodel.IssueListings

/**
 * A toggle filter action associated with the listings in a filter and the target dialog.
 */
class AssigneeToggleAction(
    private val  listingsHolder: IssueFilterPresenter,
    private val dialog: AssigneeSelectionDialog
) : (Any?) -> Unit {

    /**
     * A non-null argument that is not IssueListings throws ClassCastException. Null resets the
     * selection and refreshes the dialog's filters.
     */
    override fun invoke(listing: Any?) {

        // Toggle a single listing, or reset the selection when no listing is given.
        val singleListing = listing as IssueListings?
        if (singleListing != null) {
            // Toggle the selected listing.
            if (listingsHolder.listedInList.contains(singleListing)) {
                listingsHolder.listedInList.remove(singleListing)
            } else {
                listingsHolder.listedInList.add(singleListing)
            }
        } else {
            // Clear the selection.
            listingsHolder.listedInList = ArrayList()
            dialog.updateFilters(false, false)
        }

        // Copy the selection into the filter and update the listings text.
        listingsHolder.filter.getListedInList()?.clear()
        // The filter keeps its own list instance, and its contents mirror the selection after
        // every call.
        listingsHolder.filter.getListedInList()?.addAll(listingsHolder.listedInList)
        listingsHolder.updateListedInText()
        listingsHolder.updateListedInText()
    }
}
