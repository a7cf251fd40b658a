/*
 * Submits a search query through the SearchActivity held in value. It hides the results count and
 * keyboard and clears focus. It then shows the trimmed query in the search view and passes it with
 * the intent to the searchable fragment.
 */
package search

import android.content.Intent
import app.base.ValueHolder
import app.ui4.ActivityUtils
import com.oracle.aconex.search.SearchActivity
import app.issues2.IssueRemoteSource

class SearchQueryHandler(
        private val presenter: IssueRemoteSource
) : app.base.BasePresenter<SearchActivity>() {

    fun submitQuery(appSearchIntent: Intent, newQuery: String) {
        value?.hideResultsCount()
        value?.apply {
            ActivityUtils.hideKeyboard(this)
            searchEditText?.clearFocus()
        }

        // Trimming means "  pump  " is shown and searched as "pump"; each step is skipped while
        // value is null.
        val validNewQuery = newQuery.trim()

        value?.getSearchView()?.setQuery(validNewQuery)

        value?.apply {
            searchableFragment.applySearchIntent(appSearchIntent, validNewQuery)
        }
    }
}
