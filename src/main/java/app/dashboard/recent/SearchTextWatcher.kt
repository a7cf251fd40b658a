/*
 * Forwards each edit in the dialog's search box to the filter of the list's ProjectSearchAdapter,
 * looking the adapter up through the dialog's binding on every change.
 */
package app.dashboard.recent

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(val dialog: AssigneeSelectionDialog) : TextWatcher {
    /**
     * The as? cast makes this do nothing when the list has no ProjectSearchAdapter attached.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (dialog.layoutDialogAssigneeSelectionBinding.recyclerView?.adapter as? ProjectSearchAdapter)?.let { adapter ->
            val filter = adapter.filter

            filter.filter(s.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
