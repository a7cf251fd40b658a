/*
 * Shows either the empty-state panel, with the quoted search text, or the assignee list in the
 * fragment's dialog binding. The choice depends on whether text is empty and on the rvVisibility
 * value.
 */
package app.issues.ui

import android.text.TextUtils
import android.view.View

internal class ErrorMessageVisibility(private val fragment: AssigneeSelectionDialogFragment) : Function2<String?, Int, Unit> {
    override operator fun invoke(text: String?, rvVisibility: Int) {
        val empty = TextUtils.isEmpty(text)
        if (!empty) {
            // The empty state replaces the list only for non-empty text with a zero rvVisibility,
            // and each binding lookup is skipped if the binding is null.
            if (rvVisibility == 0) {
                fragment.getAssigneeDialogBinding()?.emptyStateContainer?.setVisibility(View.VISIBLE)
                fragment.getAssigneeDialogBinding()?.searchQuery?.setText("\"" + text + "\"")
                fragment.getAssigneeDialogBinding()?.recyclerView?.setVisibility(View.GONE)
            } else {
                fragment.getAssigneeDialogBinding()?.emptyStateContainer?.setVisibility(View.GONE)
                fragment.getAssigneeDialogBinding()?.recyclerView?.setVisibility(View.VISIBLE)
            }
        } else {
            fragment.getAssigneeDialogBinding()?.emptyStateContainer?.setVisibility(View.GONE)
            fragment.getAssigneeDialogBinding()?.recyclerView?.setVisibility(View.VISIBLE)
        }
    }
}
