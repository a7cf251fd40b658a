/*
 * Filters the rows of a single-select list picker by the dialog's search query, with the same
 * rules as the multi-select filter but on ListPickerAdapter's items list. An empty query restores
 * all items and clears the status. Otherwise only items containing the query case-insensitively
 * remain, and an empty result makes the dialog show a status for the query.
 */
package com.oracle.aconex.dashboard.inspections

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.assignee.AssigneeSelectionDialog2
import picker.ListPickerAdapter
import java.util.ArrayList
import java.util.Locale

class SingleSelectSearchFilter(
    private val dialog: AssigneeSelectionDialog2,
) : (RecyclerView.Adapter<*>, String) -> Unit {
    override fun invoke(adapter: RecyclerView.Adapter<*>, query: String) {
        // The cast throws unless the adapter is a ListPickerAdapter.
        val picker = adapter as ListPickerAdapter
        if (TextUtils.isEmpty(query)) {
            picker.items.clear()
            val allItems = picker.allItems()
            picker.items.addAll(allItems)
            dialog.showStatus("", false)
            dialog.updateSearchIcon(false)
            adapter.notifyDataSetChanged()
        } else {
            val allItems = picker.allItems()
            val filtered = ArrayList<String>()
            allItems.forEach { item ->
                val value = item.toString()
                val locale = Locale.ROOT
                // Lowercasing both sides under Locale.ROOT makes "Val" match "valve".
                if (value.lowercase(locale).contains(query.lowercase(locale))) {
                    filtered.add(item)
                }
            }
            val visible = picker.items
            visible.clear()
            if (filtered.isEmpty()) {
                dialog.showStatus(query, true)
                dialog.updateSearchIcon(true)
                adapter.notifyDataSetChanged()
            } else {
                dialog.showStatus("", false)
                visible.addAll(filtered)
                dialog.updateSearchIcon(true)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
