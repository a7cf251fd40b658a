/*
 * Narrows the custom-field value list in a selection dialog to entries whose display name contains
 * the search text, ignoring case. Called with the adapter and the text, it rebuilds the adapter's
 * displayed list from its full list, then sets the dialog header and clear button and refreshes
 * the list. Empty text restores every item and hides the clear button. Non-empty text shows the
 * clear button, and when nothing matches the text goes into the header with a true flag.
 */
package com.oracle.aconex.issues

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import issues.AssigneeSelectionDialog
import app.issues.customfield.IssueCustomFieldAdapter

class CustomFieldSearchFilter(val dialog: AssigneeSelectionDialog) :
    (RecyclerView.Adapter<*>, String) -> Unit {
    override fun invoke(recyclerAdapter: RecyclerView.Adapter<*>, filterText: String) {
        // The cast throws ClassCastException for any adapter that is not an
        // IssueCustomFieldAdapter.
        val adapter = recyclerAdapter as IssueCustomFieldAdapter
        if (!TextUtils.isEmpty(filterText)) {
            val contacts = ArrayList<IssueCustomFieldValueContent>()
            contacts.addAll(adapter.allItems)
            val filteredContacts = ArrayList<IssueCustomFieldValueContent>()
            //fetch the list of contacts that are filtered using the search text
            for (c in contacts) {
                // Both sides are lowercased, so "PUMP" matches "Water pump"; null entries or null
                // display names never match.
                if (c?.displayName?.lowercase()
                        ?.contains(filterText.lowercase(), false) == true) {
                    filteredContacts.add(c)
                }
            }
            val displayedContacts: MutableList<IssueCustomFieldValueContent?> = adapter.displayedItems
            // displayedItems is changed in place so the adapter sees the new contents; it is
            // cleared first so earlier results do not linger.
            displayedContacts.clear()
            if (filteredContacts.isEmpty()) {
                //no contact matches the search text
                dialog.setHeaderText(filterText, true)
                dialog.setClearVisible(true)
                recyclerAdapter.notifyDataSetChanged()
            } else {
                dialog.setHeaderText("", false)
                displayedContacts.addAll(filteredContacts)
                dialog.setClearVisible(true)
                recyclerAdapter.notifyDataSetChanged()
            }
        } else {
            // Refills the displayed list with a copy of every item, undoing any earlier filtering.
            adapter.displayedItems.clear()
            val contacts = ArrayList<IssueCustomFieldValueContent>()
            contacts.addAll(adapter.allItems)
            adapter.displayedItems.addAll(contacts)
            dialog.setHeaderText("", false)
            dialog.setClearVisible(false)
            recyclerAdapter.notifyDataSetChanged()
        }
    }
}
