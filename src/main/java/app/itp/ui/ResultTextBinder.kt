/*
 * Switches a ReviewerSelectFragment between its empty state and its result list, based on a search
 * query and its result count. The empty state, with the query in quotes, appears only for a
 * non-empty query with zero results.
 */
package app.itp.ui

import android.text.TextUtils
import android.view.View

class ResultTextBinder(
    private val fragment: ReviewerSelectFragment,
) : Function2<String?, Int, Unit> {

    override fun invoke(query: String?, count: Int) {
        // A null or empty query always shows the list.
        if (TextUtils.isEmpty(query).not()) {
            if (count == 0) {
                fragment.binding?.emptyState?.visibility = View.VISIBLE
                fragment.binding?.searchQuery?.text = "\"$query\""
                fragment.binding?.recyclerView?.visibility = View.GONE
            } else {
                fragment.binding?.emptyState?.visibility = View.GONE
                fragment.binding?.recyclerView?.visibility = View.VISIBLE
            }
        } else {
            fragment.binding?.emptyState?.visibility = View.GONE
            fragment.binding?.recyclerView?.visibility = View.VISIBLE
        }
    }
}
