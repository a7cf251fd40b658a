/*
 * Switches the source selector dialog between its result list and an empty-state message. Only a
 * non-empty query with zero results shows the empty state with the quoted query; every other case
 * shows the list.
 */
package app.issues.ui

import android.text.TextUtils
import android.view.View

// Function for toggling error view visibility
class ToggleErrorViewVisibility(val owner: SourceSelectorDialog
): (String, Int) ->Unit {

    override fun invoke(query: String, resultCount: Int) {
        val isEmptyResults = TextUtils.isEmpty(query)
        if (!isEmptyResults) {
            if (resultCount == 0) {
                owner.getDialogBinding()?.emptyStateContainer?.visibility = View.VISIBLE

                // The query is shown in double quotes, so site becomes "site".
                owner.getDialogBinding()?.searchQuery?.text = "\"${query}\""

                owner.getDialogBinding()?.recyclerView?.visibility = View.GONE
            } else {
                owner.getDialogBinding()?.emptyStateContainer?.visibility = View.GONE
                owner.getDialogBinding()?.recyclerView?.visibility = View.VISIBLE
            }
        } else {
            owner.getDialogBinding()?.emptyStateContainer?.visibility = View.GONE
            owner.getDialogBinding()?.recyclerView?.visibility = View.VISIBLE
        }
    }
}
