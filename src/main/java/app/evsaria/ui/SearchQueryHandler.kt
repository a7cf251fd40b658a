/*
 * Updates the selected-issues screen's result views after a query: a non-empty query with zero
 * hits shows the query in quotes and hides the empty view, and any other case hides the results
 * line and shows the empty view.
 */
package app.evsaria.ui

import android.text.TextUtils
import android.view.View

class SearchQueryHandler(private val fragment: EvsariaSelectedIssuesFragment) :
    (String, Int) -> Unit {

    override fun invoke(s: String, hitCount: Int) {
        if (!TextUtils.isEmpty(s)) {
            if (hitCount == 0) {
                fragment.binding?.searchResults?.visibility = View.VISIBLE
                // Example: s = pump gives the text "pump" with the quote marks included.
                val results = "\"" + s + "\""
                fragment.binding?.searchCountView?.text = results
                fragment.binding?.emptyView?.visibility = View.GONE
            } else {
                fragment.binding?.searchResults?.visibility = View.GONE
                fragment.binding?.emptyView?.visibility = View.VISIBLE
            }
        } else {
            fragment.binding?.searchResults?.visibility = View.GONE
            fragment.binding?.emptyView?.visibility = View.VISIBLE
        }
    }
}
