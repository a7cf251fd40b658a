/*
 * Switches the dialog between its list and its empty state based on the search text and the
 * current item count. An empty search always shows the list, and a non-empty search with items
 * also shows the list. A non-empty search with zero items shows the empty-state container with the
 * query in quotes. If the binding is null, every step does nothing through the safe calls.
 */
package app.inspection.ui

import android.text.TextUtils
import android.view.View

class SearchTextVisibilityHandler(private val dialog: AssigneeSearchDialog) : (String, Int) -> Unit {
    override fun invoke(text: String, count: Int) {
        val empty = TextUtils.isEmpty(text)

        if (empty || count == 0) {
            // either they deleted the search field or they searched for something that doesn't exist.
            if (!empty) {
                dialog.layoutDialogAssigneeSelectionBinding?.emptyStateContainer?.visibility = View.VISIBLE
                // Example: text abc with count 0 sets the query label to "abc" with the quotes and
                // hides the list.
                dialog.layoutDialogAssigneeSelectionBinding?.searchQuery?.text = "\"$text\""
                dialog.layoutDialogAssigneeSelectionBinding?.recyclerView?.visibility = View.GONE
            } else {
                dialog.layoutDialogAssigneeSelectionBinding?.emptyStateContainer?.visibility = View.GONE
                dialog.layoutDialogAssigneeSelectionBinding?.recyclerView?.visibility = View.VISIBLE
            }
        } else {
            dialog.layoutDialogAssigneeSelectionBinding?.emptyStateContainer?.visibility = View.GONE
            dialog.layoutDialogAssigneeSelectionBinding?.recyclerView?.visibility = View.VISIBLE
        }
    }
}
