package app.inspection.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Filters the assignee list (or, in search mode, the searchable list) of [dialog] by the text typed in its search field.
 */
class AssigneeSearchTextWatcher(private val dialog: AssigneeSelectionDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val adapter = dialog.layoutDialogAssigneeSelectionBinding?.recyclerView?.adapter as? AssigneeSelectionAdapter
        adapter?.filter(s?.toString().orEmpty())
        // in search mode the list is the searchable users and organisations
        (dialog.layoutDialogAssigneeSelectionBinding?.recyclerView?.adapter as? android.widget.Filterable)?.filter?.filter(s)
    }

    override fun afterTextChanged(s: Editable?) {}
}
