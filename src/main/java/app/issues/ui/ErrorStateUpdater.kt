/*
 * Switches the assignee dialog between its result list and its empty state. Only a non-empty query
 * with zero results shows the empty state; any other case shows the list. Nothing happens when the
 * dialog has no binding.
 */
package app.issues.ui

import android.text.TextUtils
import android.view.View

class ErrorStateUpdater(
    private val fragment: AssigneeSelectionDialog
) : kotlin.jvm.functions.Function2<String, Int, Unit> {

    override fun invoke(searchQuery: String, resultSize: Int) {
        if (!TextUtils.isEmpty(searchQuery)) {
            if (resultSize == 0) {
                fragment.getDialogBinding()?.emptyStateContainer?.visibility = View.VISIBLE
                // The query is shown in quotes; for example, abc appears as "abc".
                fragment.getDialogBinding()?.searchQuery?.text = "\"$searchQuery\""
                fragment.getDialogBinding()?.recyclerView?.visibility = View.GONE
            } else {
                fragment.getDialogBinding()?.emptyStateContainer?.visibility = View.GONE
                fragment.getDialogBinding()?.recyclerView?.visibility = View.VISIBLE
            }
        } else {
            fragment.getDialogBinding()?.emptyStateContainer?.visibility = View.GONE
            fragment.getDialogBinding()?.recyclerView?.visibility = View.VISIBLE
        }
    }
}
