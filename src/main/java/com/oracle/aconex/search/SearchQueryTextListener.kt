package com.oracle.aconex.search

import android.widget.SearchView

/**
 * Query listener of the search screen's search view: a submitted query goes to the screen's
 * presenter with the intent that opened the screen; typing alone starts no search.
 */
class SearchQueryTextListener(private val activity: SearchActivity) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        activity.createPresenter().submitQuery(activity.intent, query.orEmpty())
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean = false
}
