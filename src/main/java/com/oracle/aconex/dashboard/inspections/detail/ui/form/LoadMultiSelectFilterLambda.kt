/*
 * Filters a SelectableListAdapter's visible items by case-insensitive substring and updates the
 * dialog's status text and search icon to match. An empty query restores all items and hides the
 * status. A query with matches shows only those matches. A query with no match leaves the list
 * empty and shows the query in the status. Every path ends with notifyDataSetChanged.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.assignee.AssigneeSelectionDialog2
import yk.SelectableListAdapter
import java.util.Locale

class LoadMultiSelectFilterLambda(val dialog: AssigneeSelectionDialog2) : (RecyclerView.Adapter<*>, String) -> Unit {

    override fun invoke(adapter: RecyclerView.Adapter<*>, filterText: String) {
        // The cast throws ClassCastException if the adapter is any other type.
        @Suppress("UNCHECKED_CAST")
        val selectionAdapter = adapter as SelectableListAdapter<String>
        if (TextUtils.isEmpty(filterText)) {
            selectionAdapter.visibleItems.clear()
            val allItems = selectionAdapter.allItems()
            selectionAdapter.visibleItems.addAll(allItems)
            dialog.showStatus("", false)
            dialog.updateSearchIcon(false)
        } else {
            // Each item's toString and the query are both lowercased with Locale.ROOT, so "Crane"
            // matches the query "RAN".
            val filteredDataSource = selectionAdapter.allItems().filter {
                it.toString().lowercase(Locale.ROOT).contains(filterText.lowercase(Locale.ROOT), false)
            }
            selectionAdapter.visibleItems.clear()
            // With no match, items stay cleared and the status shows the query; the method notifies
            // the adapter and returns early.
            if (filteredDataSource.isEmpty()) {
                dialog.showStatus(filterText, true)
                dialog.updateSearchIcon(true)
                adapter.notifyDataSetChanged()
                return
            }
            dialog.showStatus("", false)
            selectionAdapter.visibleItems.addAll(filteredDataSource)
            dialog.updateSearchIcon(true)
        }
        adapter.notifyDataSetChanged()
    }
}
