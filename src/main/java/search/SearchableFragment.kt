package search

import android.content.Intent

/**
 * A list screen that a search box can drive: the query (and the search intent, when there is one)
 * is applied to its list.
 */
interface SearchableFragment {
    fun applySearchIntent(searchIntent: Intent?, query: String?)
}
