/*
 * Holds the editing state of one saved search: the Search object, free text, filters and a sort
 * choice. sortIndex is derived from the search's sortBy and sortDirection by computeSortIndex.
 * applyFilterCount writes a count back onto the current search.
 */
package app.savedsearch

import androidx.lifecycle.ViewModel
import app.documents.task.DocumentTask
import com.oracle.aconex.data.documents.model.savedSearch.Search

class SavedSearchViewModel(private val repository: DocumentTask) : ViewModel() {
    var search: Search = Search()
    var searchText: String = ""
    var filters = HashMap<String, Any>()
    var sortState: Pair<String, Int> = Pair("", 0)

    /**
     * Runs during construction, while searchText is still empty, so computeSortIndex returns the
     * backing field's default value of 0.
     */
    var sortIndex: Int = computeSortIndex()

    // Maps the search's sort field and direction to a sort option; without search text the current option is kept.
    fun computeSortIndex(): Int {
        search.sortBy
        // Any direction other than exactly "REVERSE", including null, counts as forward. For
        // example, with text present, sortBy "doctype" gives 6 forward and 5 reversed, while
        // "docno" gives 3 forward and 4 reversed. A null or unrecognised sortBy gives 1.
        return when {
            searchText.isNotEmpty() -> search.sortBy?.let { sortBy ->
                when (sortBy) {
                    "docno" -> if ("REVERSE" != search.sortDirection) 3 else 4
                    "doctype" -> if ("REVERSE" != search.sortDirection) 6 else 5
                    "docstatus" -> if ("REVERSE" != search.sortDirection) 8 else 7
                    "revisiondate" -> if ("REVERSE" != search.sortDirection) 10 else 9
                    "discipline" -> if ("REVERSE" != search.sortDirection) 11 else 12
                    "author" -> if ("REVERSE" != search.sortDirection) 13 else 14
                    "revision" -> if ("REVERSE" != search.sortDirection) 15 else 16
                    "fileSize" -> if ("REVERSE" != search.sortDirection) 17 else 18
                    "registered" -> if ("REVERSE" != search.sortDirection) 2 else 1
                    else -> 1
                }
            } ?: 1
            else -> sortIndex
        }
    }

    fun applyFilterCount(count: Int) {
        // Sets the count on the Search instance held now, so it is lost if search is later
        // replaced.
        search.filterCount = count
    }
}
