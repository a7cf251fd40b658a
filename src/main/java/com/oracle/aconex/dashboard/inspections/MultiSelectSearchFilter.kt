/*
 * Filters the visible rows of a multi-select picker by the query typed into the selection dialog.
 * An empty query restores every item and clears the dialog status. Otherwise an item is kept when
 * its lowercased text contains the lowercased query, and the dialog shows a status for the query
 * when nothing matches. Every path ends with a full adapter refresh.
 */
package com.oracle.aconex.dashboard.inspections

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.assignee.AssigneeSelectionDialog2
import yk.SelectableListAdapter
import java.util.ArrayList
import java.util.Locale

class MultiSelectSearchFilter(
    private val dialog: AssigneeSelectionDialog2,
) : (RecyclerView.Adapter<*>, String) -> Unit {
    override fun invoke(adapter: RecyclerView.Adapter<*>, query: String) {
        @Suppress("UNCHECKED_CAST")
        val picker = adapter as SelectableListAdapter<String>
        if (TextUtils.isEmpty(query)) {
            picker.visibleItems.clear()
            val allItems = picker.allItems()
            picker.visibleItems.addAll(allItems)
            dialog.showStatus("", false)
            dialog.updateSearchIcon(false)
            adapter.notifyDataSetChanged()
        } else {
            val allItems = picker.allItems()
            val filtered = ArrayList<String>()
            allItems.forEach { item ->
                val value = item.toString()
                val locale = Locale.ROOT
                // Both sides are lowercased under Locale.ROOT, so query "pU" keeps "Pump".
                if (value.lowercase(locale).contains(query.lowercase(locale))) {
                    filtered.add(item)
                }
            }
            val visible = picker.visibleItems
            visible.clear()
            // On no match, visible is left empty, so the list shows no rows alongside the status.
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
