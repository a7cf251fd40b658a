/*
 * Forwards every finished edit of the search field to the owner's connectivityMonitor as a
 * ProjectListResultWithTitle carrying the whole text; the two earlier callbacks do nothing.
 */
package app.lobby.state

import android.text.Editable
import android.text.TextWatcher
import app.scp.selection.ProjectListResult

/**
 * Passes the entered search text to the list adapter.
 */
class SearchTextWatcher(
    @JvmField val owner: ProjectSelectionFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(
        s: CharSequence?, start: Int, before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Kotlin's nullable toString turns a null Editable into the text "null".
        val searchText = s.toString()
        val action = ProjectListResult.ProjectListResultWithTitle(searchText)
        owner.connectivityMonitor.applyState(action)
    }
}
