/*
 * Shows or hides the assignee search empty state. An empty or null query always shows the list; a
 * non-empty query with zero results shows the empty state instead of the list.
 */
package app.itp.ui

import android.text.TextUtils
import android.view.View

class ToggleVisibilityLambda(val fragment:AssigneeSelectFragment) : (String?, Int) -> Unit {
    override fun invoke(query: String?, count: Int) {
        val binding = fragment.binding
        if (TextUtils.isEmpty(query)) {
            binding?.emptyState?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        } else {
            if (count == 0) {
                binding?.emptyState?.visibility = View.VISIBLE
                // The query is shown inside literal double quotes, so abc appears as "abc".
                binding?.searchQuery?.text = "\"$query\""
                binding?.recyclerView?.visibility = View.GONE
            } else {
                binding?.emptyState?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
            }
        }
    }
}
