package searchresults

import android.content.Intent

/**
 * A list screen shown inside the search screen: told the query to search for.
 */
interface SearchResultListener {
    fun onSearchResult(uri: Intent?, queryText: String?)
}
