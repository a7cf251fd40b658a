package search

import android.content.Intent

/**
 * Receives the result of a search screen: its intent and the search term entered.
 */
interface SearchListener {
    fun onResultReturned(intent: Intent, searchTerm: String)
}
