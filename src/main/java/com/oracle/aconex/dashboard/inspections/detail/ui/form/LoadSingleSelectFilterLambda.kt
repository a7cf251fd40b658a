/*
 * Filters a ListPickerAdapter's items by case-insensitive substring and updates the dialog header
 * and clear button. An empty query restores all items and hides the header. A query with matches
 * replaces the items with those matches. A query with no match leaves the items empty and shows
 * the query in the header.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.assignee.AssigneeSelectionDialog
import picker.ListPickerAdapter
import java.util.Locale

class LoadSingleSelectFilterLambda(val dialog: AssigneeSelectionDialog) : (RecyclerView.Adapter<*>, String) -> Unit {

    override fun invoke(adapter: RecyclerView.Adapter<*>, filterText: String) {
        // This cast is unchecked, so any other adapter type throws ClassCastException.
        val listPickerAdapter = adapter as ListPickerAdapter
        if (TextUtils.isEmpty(filterText)) {
            listPickerAdapter.items.clear()
            val allItems = listPickerAdapter.allItems()
            listPickerAdapter.items.addAll(allItems)
            dialog.showHeader("", false)
            dialog.updateClearButton(false)
        } else {
            // Items are compared directly as strings, with both sides lowercased using
            // Locale.ROOT.
            val filteredText = listPickerAdapter.allItems().filter {
                it.lowercase(Locale.ROOT).contains(filterText.lowercase(Locale.ROOT), false)
            }
            listPickerAdapter.items.clear()
            // With no match, items stay cleared and the header shows the query; the adapter is
            // notified before the method returns.
            if (filteredText.isEmpty()) {
                dialog.showHeader(filterText, true)
                dialog.updateClearButton(true)
                adapter.notifyDataSetChanged()
                return
            }
            dialog.showHeader("", false)
            listPickerAdapter.items.addAll(filteredText)
            dialog.updateClearButton(true)
        }
        adapter.notifyDataSetChanged()
    }
}
