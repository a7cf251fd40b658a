/*
 * Switches the select-manager dialog between its result list and an empty-state view after a
 * search, based on the search text and the result count. Every binding access is null-safe, so
 * nothing changes once the dialog's binding is null.
 */
package app.itp.ui

import android.text.TextUtils
import android.view.View

internal class ItpStatusViewUpdater(
    private val owner: ItpSelectManagerDialogFragment,
) : Function2<String, Int, Unit> {
    override fun invoke(searchText: String, searchCount: Int) {
        if (!TextUtils.isEmpty(searchText)) {
            // Text "abc" with 0 results shows the empty state quoting "abc" and hides the list.
            // Empty text always shows the list.
            if (searchCount == 0) {
                owner.fragmentItpSelectManagerDialogBinding?.emptyState?.visibility = View.VISIBLE
                owner.fragmentItpSelectManagerDialogBinding?.searchQuery?.text = "\"$searchText\""
                owner.fragmentItpSelectManagerDialogBinding?.recyclerView?.visibility = View.GONE
            } else {
                owner.fragmentItpSelectManagerDialogBinding?.emptyState?.visibility = View.GONE
                owner.fragmentItpSelectManagerDialogBinding?.recyclerView?.visibility = View.VISIBLE
            }
        } else {
            owner.fragmentItpSelectManagerDialogBinding?.emptyState?.visibility = View.GONE
            owner.fragmentItpSelectManagerDialogBinding?.recyclerView?.visibility = View.VISIBLE
        }
    }
}
