package app.inspection.ui

import android.text.TextUtils
import android.view.View

/**
 * Switches the selection dialog between its results list and an empty-state panel after each
 * search, using the query text and the match count.
 */
class UpdateEmptyStateAction(private val fragment: AssigneeSelectionDialog): Function2<String?, Int, Unit> {
    override fun invoke(searchText: String?, itemCount: Int) {
        val binding = fragment.layoutDialogAssigneeSelectionBinding ?: return
        // Only a non-empty query with zero matches shows the panel. For example, "xyz" with 0
        // matches displays "xyz" in quotes, while an empty query always shows the list.
        if (!TextUtils.isEmpty(searchText) && itemCount == 0) {
            binding.emptyStateContainer.visibility = View.VISIBLE
            binding.searchQuery.text = "\"$searchText\""
            binding.recyclerView.visibility = View.GONE
        } else if (!TextUtils.isEmpty(searchText) && itemCount > 0) {
            binding.emptyStateContainer.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.emptyStateContainer.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
}
